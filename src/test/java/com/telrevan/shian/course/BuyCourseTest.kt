/*
 * Buys course c1001 using points, then makes an Alipay attempt that stays unpaid. The details
 * screen starts ConfirmPurchaseActivity, where the points row toggles a 1.00 deduction. Paying
 * creates an order at 98.00 and changes the user's integral, and PayCourseOrderActivity then
 * reports the payment as not done. Only after BackendServer.markPaid and a resume of the kept
 * details controller is the buy button expected to disappear and the course to be owned.
 */
package com.telrevan.shian.course

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.hasCourse
import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.ui.course.ConfirmPurchaseActivity
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.store.PayCourseOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.awaitStarted

@RunWith(RobolectricTestRunner::class)
class BuyCourseTest : BackendTest() {

    @Test
    fun buyWithPointsThenPaidCourseIsBought() {
        signIn("13800000001")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseDetailsActivity::class.java)
            .putExtras(bundleOf("pageData" to courseOf("c1001")))
        val controller = Robolectric.buildActivity(CourseDetailsActivity::class.java, intent).setup()
        val details = controller.get()
        waitUntil { details.binding.sub.text.toString() == "立即购买" }
        details.binding.sub.performClick()
        val confirmIntent = nextStarted()
        assertEquals(ConfirmPurchaseActivity::class.java.name, confirmIntent.component?.className)

        val confirm = Robolectric.buildActivity(ConfirmPurchaseActivity::class.java, confirmIntent).setup().get()
        with(confirm.binding) {
            waitUntil { tvPrice.text.toString() == "99.00" }
            assertEquals("总课时：3课时", course.binding.tvLesson.text.toString())
            // 100 points are shown as worth 1.0, so the 99.00 price becomes 98.00 while the
            // deduction is on.
            assertEquals("共100积分，可抵扣1.0元", tvJifen.text.toString())
            // Each click flips the deduction: on gives 98.00, off restores 99.00, and the third
            // click leaves it on for payment.
            llJf.performClick()
            assertEquals("98.00", tvPrice.text.toString())
            llJf.performClick()
            assertEquals("99.00", tvPrice.text.toString())
            llJf.performClick()
            assertEquals("98.00", tvPrice.text.toString())
            btnPayNow.performClick()
        }
        val payIntent = awaitStarted()
        assertEquals(PayCourseOrderActivity::class.java.name, payIntent.component?.className)
        // The pay screen gets the amount as a float extra, 98f. It gets the order id under
        // alipayOrderId, which must match an order's payId.
        assertEquals(98f, payIntent.getFloatExtra("payCount", 0f))
        val orderId = payIntent.getStringExtra("alipayOrderId")!!
        val order = BackendServer.store.table("orders").single { it.get("payId").asString == orderId }
        assertEquals("98.00", order.get("olPrice").asString)
        // The user's remaining integral is checked as soon as the order exists, before any
        // payment.
        assertEquals(20, BackendServer.store.find("users", "uid", "U100001")!!.get("integral").asInt)

        val pay = Robolectric.buildActivity(PayCourseOrderActivity::class.java, payIntent).setup().get()
        with(pay.binding) {
            // The pay screen prints the amount as 98.0, not in the two-decimal form of the confirm
            // screen.
            assertEquals("98.0", tvPriceSum.text.toString())
            itemAlipay.performClick()
            btnPayNow.performClick()
        }
        // The Alipay attempt is expected to end in the 您未完成付款 toast, leaving the pay screen open
        // and the course not yet owned.
        waitUntil { ShadowToast.getTextOfLatestToast() == "您未完成付款" }
        assertFalse(pay.isFinishing)
        assertFalse(BackendServer.store.hasCourse("U100001", "c1001"))

        // markPaid must report success for this order id. Settling it on the backend is what the
        // details screen is expected to reflect after resume.
        assertTrue(BackendServer.markPaid(orderId))
        controller.pause().resume()
        waitUntil { details.binding.sub.visibility == View.GONE }
        assertTrue(BackendServer.store.hasCourse("U100001", "c1001"))
    }
}
