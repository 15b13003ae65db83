/*
 * Runs the logistics flow end to end under Robolectric. It signs in, opens the orders screen at
 * initIndex 3 and taps the logistics button on an order in the tabWaitReceipt list, then checks
 * the intent that was launched. It then builds the logistics screen from that same intent and
 * checks the carrier line, the first track entry and what the copy button puts on the clipboard.
 */
package com.telrevan.shian.order

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.telrevan.shian.BackendTest
import com.telrevan.shian.app
import com.telrevan.shian.nextStarted
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.user.order.LogisticsActivity
import com.telrevan.shian.ui.user.order.OrderListFragment
import com.telrevan.shian.ui.user.order.UserOrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LogisticsTest : BackendTest() {

    /**
     * createEmptyComposeRule sets no content of its own; it only lets the test find Compose nodes
     * inside activities that Robolectric builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun logisticsShowCompanyNumberAndTrackAndCopyTheNumber() {
        signIn()
        val intent = Intent(app, UserOrdersActivity::class.java).putExtra("initIndex", 3)
        val orders = Robolectric.buildActivity(UserOrdersActivity::class.java, intent).setup().get()
        // The fragment is found by its tag, so the tag used by the orders screen must stay
        // "tabWaitReceipt" or this cast fails.
        val page = orders.supportFragmentManager.findFragmentByTag("tabWaitReceipt") as OrderListFragment
        waitUntil { page.datalist.isNotEmpty() }
        // performScrollTo brings the button into view before the click, since it may sit below the
        // visible part of the list.
        compose.onNodeWithText("查看物流").performScrollTo().performClick()
        val next = nextStarted()
        assertEquals(LogisticsActivity::class.java.name, next.component?.className)
        assertEquals("OL000001", next.getStringExtra("id"))

        // The logistics screen is built from the intent the list launched, so it reads the same id
        // extra that was asserted above.
        val logistics = Robolectric.buildActivity(LogisticsActivity::class.java, next).setup().get()
        waitUntil { logistics.datalist.size == 2 }
        // The carrier name and the tracking number are joined with a colon in one text view.
        assertEquals("顺丰速运:SF1234567890", logistics.binding.tvNu.text.toString())
        assertEquals("【成都】快件已到达武侯营业点，派送中", logistics.datalist[0].context)
        logistics.binding.tvCopy.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "复制成功" }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the part after the colon reaches the clipboard.
        assertEquals("SF1234567890", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
