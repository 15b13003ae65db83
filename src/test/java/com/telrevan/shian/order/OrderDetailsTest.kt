/*
 * Opens the order details screen for several orders and checks how the layout follows the order. A
 * shipped goods order shows the logistics and receive buttons, and a voucher order shows a code
 * image and a store while hiding the address. An order whose track is emptied shows a blank
 * express line and a comment button, and a freshly placed unpaid order shows a countdown. A second
 * test buys a course, sets its state and checks that the refund button launches the after-sales
 * form.
 */
package com.telrevan.shian.order

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.google.gson.JsonArray
import com.telrevan.shian.BackendTest
import com.telrevan.shian.app
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.nextStarted
import com.telrevan.shian.store.ordersOf
import com.telrevan.shian.store.placeOrder
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.user.order.OrderAfterActivity
import com.telrevan.shian.ui.user.order.OrderDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : BackendTest() {

    /**
     * setup() runs create, start and resume, but the data still loads afterwards, so callers must
     * wait on a view before asserting.
     */
    private fun open(olId: String): OrderDetailsActivity {
        val intent = Intent(app, OrderDetailsActivity::class.java).putExtra("olId", olId)
        return Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailsShowStateGoodsAmountsPaymentAndAddressOrVoucher() {
        signIn()
        val posted = open("OL000001")
        // The other fields are asserted right after the state label appears; the express line has
        // its own wait below.
        waitUntil { posted.binding.tvStu.text.toString() == "待收货" }
        with(posted.binding) {
            assertEquals("木质益智积木", tvgoodsName.text.toString())
            assertEquals("x2", tvgoodsNum.text.toString())
            assertEquals("¥258.00", tvpayprice.text.toString())
            assertEquals("20250102000001", tvOrderid.text.toString())
            assertEquals("林女士", tvName.text.toString())
            assertEquals("支付宝", tvpaystype.text.toString())
            assertEquals(View.VISIBLE, tvWuLiu.visibility)
            assertEquals(View.VISIBLE, tvReceiving.visibility)
            waitUntil { tvexpress.text.toString() == "【成都】快件已到达武侯营业点，派送中" }
        }

        val voucher = open("OL000002")
        waitUntil { voucher.binding.llcoupon.visibility == View.VISIBLE }
        with(voucher.binding) {
            assertEquals("券码：5012345678", tverweicode.text.toString())
            assertNotNull(iverwei.drawable)
            assertEquals("贝乐成长·武侯店", tvStoreName.text.toString())
            assertEquals(View.GONE, llAddr.visibility)
        }

        // Empties the order's track in the backend store before the screen opens, so the express
        // area shows with no text.
        BackendServer.store.find("orders", "olId", "OL000003")!!.add("track", JsonArray())
        val noTrack = open("OL000003")
        // The express text is expected to be empty and can't be waited on, so the visibility of
        // llexpress marks the end of loading.
        waitUntil { noTrack.binding.llexpress.visibility == View.VISIBLE }
        assertEquals("待评价", noTrack.binding.tvStu.text.toString())
        assertEquals("", noTrack.binding.tvexpress.text.toString())
        assertEquals(View.VISIBLE, noTrack.binding.tvComment.visibility)

        // placeOrder returns a pay id and ordersOf turns it into order rows; single() requires the
        // placement to have made exactly one order.
        val unpaid = open(ordersOf(placeOrder("p6001", "p6001-1")).single().get("olId").asString)
        waitUntil { unpaid.binding.tvStu.text.toString() == "待付款" }
        // Only the prefix is matched: a fresh order has just under the 15-minute window left, so
        // the minutes read 14 while the seconds keep changing.
        waitUntil { unpaid.binding.tvlefttime.text.startsWith("剩余14:") }
    }

    @Test
    fun refundOfACourseOrderOpensTheAfterSalesForm() {
        signIn()
        // The cast to NetworkResponse.Success fails the test with a ClassCastException if the
        // purchase returns any other response; data is the pay id.
        val payId = runBlocking { (getAppApi().alipay_buyCourse("c1005", "", 0) as NetworkResponse.Success).body.data!! }
        // The state is set to "3" before the screen opens, so the details load the order in the
        // state where the refund button is expected.
        val order = ordersOf(payId).single().apply { addProperty("olState", "3") }
        val details = open(order.get("olId").asString)
        waitUntil { details.binding.tvrefund.visibility == View.VISIBLE }
        details.binding.tvrefund.performClick()
        val form = nextStarted()
        assertEquals(OrderAfterActivity::class.java.name, form.component?.className)
        // The form receives the course title under the strname extra.
        assertEquals("宝宝睡整觉的秘密", form.getStringExtra("strname"))
    }
}
