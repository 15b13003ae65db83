/*
 * Follows one after-sales request from the list to its details and enters the return waybill. The
 * list and details are Compose screens reached through an empty compose rule. The waybill form is
 * a dialog whose courier list loads asynchronously and whose picker is confirmed with
 * confirmPicker. After confirming, the test waits for the loaded request's state to change, then
 * checks the backend row and which texts the details screen now shows.
 */
package com.telrevan.shian.order

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.store.confirmPicker
import com.telrevan.shian.nextStarted
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.user.order.AfterSalesOrderDetailsActivity
import com.telrevan.shian.ui.user.order.AfterSalesOrdersActivity
import com.telrevan.shian.utils.InputExpressTokenDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AfterSalesDetailsTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anAfterSalesRequestShowsItsProgressAndTakesTheReturnWaybill() {
        signIn()
        // The list activity is built only so its Compose content is shown; the reference is not
        // kept.
        Robolectric.buildActivity(AfterSalesOrdersActivity::class.java).setup().get()
        // Waits until exactly one node carries this status text before clicking, since
        // onNodeWithText fails when the text is missing or on several nodes.
        waitUntil { compose.onAllNodesWithText("用户待发货").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("用户待发货").performClick()
        val next = nextStarted()
        assertEquals(AfterSalesOrderDetailsActivity::class.java.name, next.component?.className)
        assertEquals("OS000001", next.getStringExtra("osId"))

        val details = Robolectric.buildActivity(AfterSalesOrderDetailsActivity::class.java, next).setup().get()
        // details.data stays null until the request has loaded.
        waitUntil { details.data != null }
        compose.onNodeWithText("请在7天内寄回商品").assertExists()
        compose.onNodeWithText("包装破损，米粉受潮").assertExists()
        compose.onNodeWithText("填写运单号").performClick()
        val dialog = ShadowDialog.getLatestDialog() as InputExpressTokenDialog
        // The courier picker is opened only once the dialog holds its three couriers.
        waitUntil { dialog.tagList.size == 3 }
        dialog.findViewById<TextView>(R.id.etExpressType)!!.performClick()
        confirmPicker()
        // The waybill number is set directly on the dialog's text view.
        dialog.findViewById<TextView>(R.id.etExpressToken)!!.text = "SF000111"
        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        // The dialog's confirm sends the waybill. The test waits until the request held by the
        // screen reports state "3".
        waitUntil { details.data?.osState == "3" }

        val request = BackendServer.store.find("afterSales", "osId", "OS000001")!!
        // The picked courier's name and code are stored next to the number.
        assertEquals("顺丰速运", request.get("recCompany").asString)
        assertEquals("SF000111", request.get("recNumber").asString)
        assertEquals("SF", request.get("recCourier").asString)
        compose.onNodeWithText("商品已寄回").assertExists()
        // Once the waybill is in, the status text changes and the link for entering a waybill is
        // gone.
        compose.onNodeWithText("填写运单号").assertDoesNotExist()
    }
}
