/*
 * Exercises the settings screen after sign-in. The first test binds WeChat through a simulated
 * auth answer and then checks the links to the agreement, privacy, address and about screens. The
 * second checks that destroying settings unregisters its broadcast receivers. The first test keeps
 * the controller so it can pause and resume settings and see the refreshed binding state.
 */
package com.telrevan.shian.account

import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.user.address.AddressListActivity
import com.telrevan.shian.ui.user.setting.AboutActivity
import com.telrevan.shian.ui.user.setting.SettingActivity
import com.telrevan.shian.ui.welcome.AgreementActivity
import com.telrevan.shian.ui.welcome.AgreementActivity2
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telrevan.shian.app
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class SettingTest : BackendTest() {

    @Test
    fun bindWechatThenOpenTheOtherSettings() {
        signIn("13800000001")
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val setting = controller.get()
        waitUntil { setting.binding.tvphone.text.toString() == "138****0001" }
        // Before binding, the WeChat row offers 去绑定; after binding, the same TextView is expected
        // to read 已绑.
        assertEquals("去绑定", setting.binding.tvwchat.text.toString())

        setting.binding.tvwchat.performClick()
        // wechatAnswersAuth delivers code bind-1, and the backend is expected to store openid
        // wx-openid-bind-1 on the signed-in user U100001.
        wechatAnswersAuth("bind-1")
        waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertEquals("wx-openid-bind-1", BackendServer.store.find("users", "uid", "U100001")!!.get("openid").asString)
        controller.pause().resume()
        waitUntil { setting.binding.tvwchat.text.toString() == "已绑" }

        val links = listOf(
            setting.binding.toAgreement to AgreementActivity::class.java,
            setting.binding.toAgreementtwo to AgreementActivity2::class.java,
            setting.binding.itemAddress to AddressListActivity::class.java,
            setting.binding.toAbout to AboutActivity::class.java,
        )
        // Each link is clicked in turn and must start exactly its paired screen. nextStarted is
        // read once per click, so the started intents line up with the list order.
        for ((view, screen) in links) {
            view.performClick()
            assertEquals(screen.name, nextStarted().component?.className)
        }
    }

    @Test
    fun leavingTheSettingsReleasesItsWechatReceivers() {
        signIn("13800000001")
        Robolectric.buildActivity(SettingActivity::class.java).setup().destroy()
        // Any receiver still registered after destroy makes the list non-empty. The assertion
        // message names the action that failed.
        for (action in listOf("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP", "wxAuthCallBack")) {
            assertTrue(action, shadowOf(app).getReceiversForIntent(Intent(action)).isEmpty())
        }
    }
}
