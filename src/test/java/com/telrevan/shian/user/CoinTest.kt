/*
 * Checks the coin page reached from the user tab. After signing in it waits for a balance of 300
 * coins, picks the 30 yuan option and recharges, which must start PayOrderActivity with type coin
 * and a payCount of 30.0. The details button then opens CoinDetailsActivity, whose list must show
 * one spent entry and one earned entry. Both screens are checked through the empty compose rule,
 * which reads whatever Compose content the opened activity sets.
 */
package com.telrevan.shian.user

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.ui.user.coin.CoinActivity
import com.telrevan.shian.ui.user.coin.CoinDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class CoinTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun rechargeOpensThePaymentAndDetailsListTheCoins() {
        signIn("13800000001")
        UserTab().binding.itemCoin.performClick()
        // The activity is kept so that its view binding's details button can be clicked after the
        // Compose steps.
        val coin = open<CoinActivity>(nextStarted()).get()
        waitUntil { compose.shows("300圈币") }
        compose.onNodeWithText("50").assertExists()
        // The option must be chosen before recharging, because payCount is expected to carry its
        // 30.0.
        compose.onNodeWithText("30元").performClick()
        compose.onNodeWithText("充值").performClick()
        val pay = nextStarted()
        assertEquals(PayOrderActivity::class.java.name, pay.component?.className)
        assertEquals("coin", pay.getStringExtra("type"))
        assertEquals(30.0, pay.getDoubleExtra("payCount", 0.0), 0.0)

        coin.binding.btnDetails.performClick()
        val details = nextStarted()
        assertEquals(CoinDetailsActivity::class.java.name, details.component?.className)
        // The details screen is opened from its intent but not kept, since only its Compose text
        // is checked.
        open<CoinDetailsActivity>(details)
        waitUntil { compose.shows("打赏礼物") }
        compose.onNodeWithText("-10圈币").assertExists()
        compose.onNodeWithText("+60圈币").assertExists()
    }
}
