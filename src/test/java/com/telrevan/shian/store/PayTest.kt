/*
 * Takes one pay screen through three outcomes: paying with no method chosen, an Alipay attempt
 * that leaves the order unpaid, and a WeChat request the user cancels. The order stays in state
 * "1" throughout. The test then moves the main looper clock forward to show that the screen stays
 * open through 14 minutes and finishes by the 15th.
 */
package com.telrevan.shian.store

import android.content.Intent
import android.os.Looper
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.store.PayOrderActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.telrevan.shian.app

@RunWith(RobolectricTestRunner::class)
class PayTest : BackendTest() {

    @Test
    fun alipayStaysUnpaidWechatIsAskedAndTheCountdownClosesTheScreen() {
        signIn()
        val payId = placeOrder("p6003", "p6003-1")
        val intent = Intent(app, PayOrderActivity::class.java).putExtra("payCount", 129.0).putExtra("alipayOrderId", payId)
        val pay = Robolectric.buildActivity(PayOrderActivity::class.java, intent).setup().get()
        // The payCount extra is shown with two decimals.
        assertEquals("129.00", pay.binding.tvPriceSum.text.toString())
        pay.binding.btnPayNow.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请选择支付方式" }

        pay.binding.itemAlipay.performClick()
        pay.binding.btnPayNow.performClick()
        // The Alipay attempt reports that payment was not finished and keeps the screen open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "您未完成付款" }
        assertEquals("1", ordersOf(payId).single().get("olState").asString)
        assertFalse(pay.isFinishing)

        pay.binding.itemWechat.performClick()
        pay.binding.btnPayNow.performClick()
        // payMethod "2" on the stored order shows that the WeChat request went out before the
        // cancel is given.
        waitUntil { ordersOf(payId).single().get("payMethod").asString == "2" }
        wechatAnswersPay(BaseResp.ErrCode.ERR_USER_CANCEL)
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户取消" }
        assertEquals("1", ordersOf(payId).single().get("olState").asString)

        // idleFor moves Robolectric's main-looper clock forward and runs the tasks due in that
        // time; after 14 minutes the countdown has not run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertFalse(pay.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // One more minute, 15 in all, and the screen finishes.
        assertTrue(pay.isFinishing)
    }
}
