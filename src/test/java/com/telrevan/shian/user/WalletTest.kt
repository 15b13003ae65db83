/*
 * Checks a withdrawal and its record. The wallet, opened from the user tab, must show a balance of
 * 36.5, and the withdraw screen must cap the amount at that balance. Switching the method to the
 * second entry of its dialog must show Alipay. Submitting 10 must leave 26.5 in the user row. The
 * wallet details must then list the withdrawal at -10.00 while leaving out an older commission
 * entry.
 */
package com.telrevan.shian.user

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import backend.BackendServer
import backend.double
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.user.wallet.WalletActivity
import com.telrevan.shian.ui.user.wallet.WalletDetailsActivity
import com.telrevan.shian.ui.user.wallet.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class WalletTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun withdrawToAlipayThenSeeItInThisMonthsDetails() {
        signIn("13800000001")
        UserTab().binding.itemWallet.performClick()
        val wallet = open<WalletActivity>(nextStarted()).get()
        waitUntil { wallet.binding.tvAmount.text.toString() == "36.5" }

        wallet.binding.btnWithDraw.performClick()
        val withdraw = nextStarted()
        assertEquals(WithdrawActivity::class.java.name, withdraw.component?.className)
        open<WithdrawActivity>(withdraw)
        waitUntil { compose.shows("您最多可提现36.5元") }
        compose.onNodeWithText("微信").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertTrue(compose.shows("支付宝"))
        // onNode fails unless exactly one node has a set-text action, so this must be the amount
        // field. Replacing the text, rather than typing, clears anything already in it.
        compose.onNode(hasSetTextAction()).performTextReplacement("10")
        compose.onNodeWithText("提交").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // The 0.001 tolerance allows for double arithmetic: 36.5 minus 10 is expected as 26.5.
        assertEquals(26.5, BackendServer.store.find("users", "uid", "U100001")!!.double("balance"), 0.001)

        wallet.binding.btnDetails.performClick()
        val details = nextStarted()
        assertEquals(WalletDetailsActivity::class.java.name, details.component?.className)
        open<WalletDetailsActivity>(details)
        // Waits for the new withdrawal's line before checking its amount, which is shown with two
        // decimals.
        waitUntil { compose.shows("提现到支付宝") }
        assertTrue(compose.shows("-10.00"))
        // December 2024's commission is not of this month.
        assertFalse(compose.shows("分销佣金"))
    }
}
