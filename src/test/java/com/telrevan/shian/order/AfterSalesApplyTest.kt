/*
 * Applies for a return on an order. The order details screen shows an after-sales link once
 * loaded, and the link starts OrderAfterActivity with a type extra. That screen loads the reasons,
 * takes a picked reason and a description, and submits. The test then reads the backend's
 * afterSales table and orders row to check what the submit stored.
 */
package com.telrevan.shian.order

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.app
import com.telrevan.shian.store.confirmPicker
import com.telrevan.shian.nextStarted
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.user.order.OrderAfterActivity
import com.telrevan.shian.ui.user.order.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AfterSalesApplyTest : BackendTest() {

    @Test
    fun applyForAReturnWithAReasonAndADescription() {
        signIn()
        val details = Robolectric.buildActivity(
            OrderDetailsActivity::class.java, Intent(app, OrderDetailsActivity::class.java).putExtra("olId", "OL000001")
        ).setup().get()
        // The after-sales link becomes visible only after the order has loaded, so the click waits
        // for it.
        waitUntil { details.binding.tvAfter.visibility == View.VISIBLE }
        details.binding.tvAfter.performClick()
        val next = nextStarted()
        assertEquals(OrderAfterActivity::class.java.name, next.component?.className)
        // The link passes type 2, which reaches the stored request as osType "2".
        assertEquals(2, next.getIntExtra("type", 0))

        val after = Robolectric.buildActivity(OrderAfterActivity::class.java, next).setup().get()
        // The product name is shown at once from the started intent, before any wait.
        assertEquals("木质益智积木", after.binding.tvname.text.toString())
        // The reason picker is opened only once its four reasons have loaded.
        waitUntil { after.tagList.size == 4 }
        after.binding.tvreason.performClick()
        // confirmPicker accepts the picker's current choice, and the screen must then show it as
        // the reason.
        confirmPicker()
        assertEquals("商品质量问题", after.binding.tvreason.text.toString())
        after.binding.tvTuiHuo.performClick()
        after.binding.etContent.setText("有一块积木裂开了")
        after.binding.btnCommit.performClick()
        // Submitting is asynchronous, so the test waits for the screen to finish before reading
        // the toast and the backend.
        waitUntil { after.isFinishing }
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast())

        // The newest afterSales row is the one just submitted. Its osState and the order's osState
        // both read "1".
        val request = BackendServer.store.table("afterSales").last()
        assertEquals("OL000001", request.get("olId").asString)
        assertEquals("2", request.get("osType").asString)
        assertEquals("商品质量问题", request.get("reason").asString)
        assertEquals("有一块积木裂开了", request.get("describes").asString)
        assertEquals("1", request.get("osState").asString)
        assertEquals("1", BackendServer.store.find("orders", "olId", "OL000001")!!.get("osState").asString)
    }
}
