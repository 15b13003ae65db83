/*
 * Pays for an order of two p6003-1 items with the WeChat option and marks it paid in the backend.
 * It then hands the SDK result ERR_OK to the app and checks that the pay screen closes and
 * launches the success page with the pay id. The success page shows points, the first item, the
 * price and the order number, and recommends other products, none of them the one just bought.
 * Tapping the first recommendation opens its details.
 */
package com.telrevan.shian.store

import android.content.Intent
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.ui.store.PayOrderSuccessActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.app
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class PaySuccessTest : BackendTest() {

    @Test
    fun aPaidOrderOpensTheSuccessPageWithWhatElseToBuy() {
        signIn()
        val payId = placeOrder("p6003", "p6003-1", 2)
        // payCount 258.0 matches 2 × 129 for the two items, and the success page shows 258.00.
        val intent = Intent(app, PayOrderActivity::class.java).putExtra("payCount", 258.0).putExtra("alipayOrderId", payId)
        val pay = Robolectric.buildActivity(PayOrderActivity::class.java, intent).setup().get()
        pay.binding.itemWechat.performClick()
        pay.binding.btnPayNow.performClick()
        // payMethod "2" is stored once the WeChat request has been made, so the result is given
        // only after it appears.
        waitUntil { ordersOf(payId).single().get("payMethod").asString == "2" }

        // The order is marked paid before the SDK result arrives, so the success path finds
        // olState "2".
        assertTrue(BackendServer.markPaid(payId))
        assertEquals("2", ordersOf(payId).single().get("olState").asString)
        // Passes ERR_OK as the payment result.
        wechatAnswersPay(BaseResp.ErrCode.ERR_OK)
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付成功" }
        assertTrue(pay.isFinishing)
        val next = nextStarted()
        assertEquals(PayOrderSuccessActivity::class.java.name, next.component?.className)
        assertEquals(payId, next.getStringExtra("orderid"))

        val success = Robolectric.buildActivity(PayOrderSuccessActivity::class.java, next).setup().get()
        waitUntil { success.datalist.isNotEmpty() }
        // This payment earns 10 points.
        assertEquals("恭喜您获得10积分", success.binding.tvIntegral.text.toString())
        assertEquals("木质益智积木", success.binding.tvName.text.toString())
        assertEquals("258.00", success.binding.tvPrice.text.toString())
        assertEquals(ordersOf(payId).single().get("orderId").asString, success.binding.tvOrderid.text.toString())
        // The recommendations leave out the product just bought.
        assertTrue(success.datalist.none { it.cdyId == "p6003" })
        success.binding.rvList.tapItem(0)
        val product = nextStarted()
        assertEquals(ProductDetailsActivity::class.java.name, product.component?.className)
        assertEquals(success.datalist[0].cdyId, product.getStringExtra("id"))
    }
}
