/*
 * Checks the VIP page from the user tab. Once the plan prices have loaded, the greeting must carry
 * the user's nickname. Choosing plan one and pressing the button must start PayOrderActivity with
 * type vip, vipType 1 and a payCount of 9.0. The agreement link must open a page whose WebView is
 * loaded with the agreement text.
 */
package com.telrevan.shian.user

import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.ui.user.vip.AgreementActivity3
import com.telrevan.shian.ui.user.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class VipTest : BackendTest() {

    @Test
    fun plansLeadToPaymentAndTheAgreementOpens() {
        signIn("13800000001")
        UserTab().binding.itemVIP.performClick()
        val vip = open<VipActivity>(nextStarted()).get()
        // Only the second price is waited on. The first price and the title are then read
        // directly.
        waitUntil { vip.binding.tvVipPrice2.text.toString() == "99.0" }
        assertEquals("9.0", vip.binding.tvVipPrice1.text.toString())
        assertEquals("小林妈妈，你好！", vip.binding.tvTitle.text.toString())

        // The plan is chosen before the button is pressed, since vipType and payCount are expected
        // to match it.
        vip.binding.llVip1.performClick()
        vip.binding.StvBtn.performClick()
        val pay = nextStarted()
        assertEquals(PayOrderActivity::class.java.name, pay.component?.className)
        assertEquals("vip", pay.getStringExtra("type"))
        assertEquals("1", pay.getStringExtra("vipType"))
        assertEquals(9.0, pay.getDoubleExtra("payCount", 0.0), 0.0)

        vip.binding.tvXieYi.performClick()
        val agreement = open<AgreementActivity3>(nextStarted()).get()
        // The agreement is passed to the WebView as data through loadDataWithBaseURL, so the
        // shadow's last load holds its text rather than a URL.
        waitUntil { shadowOf(agreement.binding.web).lastLoadDataWithBaseURL?.data?.contains("会员服务协议") == true }
    }
}
