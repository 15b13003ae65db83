/*
 * Confirms receipt of orders by two routes. The first is the list page of UserOrdersActivity,
 * opened at the tab index passed as initIndex; the second is an order's details screen. Both
 * routes show ConfirmReceiptDialog, whose yes button sends the confirmation. The test then reads
 * the order's olState from the backend store.
 */
package com.telrevan.shian.order

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.app
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.user.order.OrderDetailsActivity
import com.telrevan.shian.ui.user.order.OrderListFragment
import com.telrevan.shian.ui.user.order.UserOrdersActivity
import com.telrevan.shian.utils.ConfirmReceiptDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConfirmReceiptTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Reads an order's olState straight from the backend store. The !! fails the test if no order
     * has that olId.
     */
    private fun state(olId: String) = BackendServer.store.find("orders", "olId", olId)!!.get("olState").asString

    @Test
    fun confirmReceiptFromTheListAndFromTheDetails() {
        signIn()
        // initIndex 3 opens the tab whose page is tagged tabWaitReceipt.
        val intent = Intent(app, UserOrdersActivity::class.java).putExtra("initIndex", 3)
        val orders = Robolectric.buildActivity(UserOrdersActivity::class.java, intent).setup().get()
        val page = orders.supportFragmentManager.findFragmentByTag("tabWaitReceipt") as OrderListFragment
        waitUntil { page.datalist.size == 2 }
        // onNodeWithText needs exactly one match, so of the two listed orders only one may show
        // the confirm-receipt button. It is scrolled into view before the click.
        compose.onNodeWithText("确认收货").performScrollTo().performClick()
        (ShadowDialog.getLatestDialog() as ConfirmReceiptDialog).btnYes!!.performClick()
        // Both the toast and the list shrinking to one order are awaited, so the list reloads
        // after the confirmation.
        waitUntil { ShadowToast.getTextOfLatestToast() == "已确认收货" && page.datalist.size == 1 }
        assertEquals("4", state("OL000001"))

        // The platform ships another order.
        BackendServer.store.find("orders", "olId", "OL000003")!!.addProperty("olState", "3")
        // The details screen is built after the backend edit, so it must load the changed state
        // and show 待收货.
        val details = Robolectric.buildActivity(
            OrderDetailsActivity::class.java, Intent(app, OrderDetailsActivity::class.java).putExtra("olId", "OL000003")
        ).setup().get()
        waitUntil { details.binding.tvStu.text.toString() == "待收货" }
        details.binding.tvReceiving.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmReceiptDialog).btnYes!!.performClick()
        // After confirming, the same screen shows 待评价 and the backend state is "4", as for the
        // first order.
        waitUntil { details.binding.tvStu.text.toString() == "待评价" }
        assertEquals("4", state("OL000003"))
    }
}
