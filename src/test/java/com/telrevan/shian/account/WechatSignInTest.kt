/*
 * Tests WeChat sign-in for a WeChat account that has no phone yet. After the login button is
 * pressed, wechatAnswersAuth simulates WeChat's reply. SignInActivity is then expected to start
 * SignInBindActivity for a result, passing the openid. The bind screen signs a phone up with an
 * SMS code, and its RESULT_OK is fed back to SignInActivity, which then finishes. The second test
 * checks that both screens unregister their WeChat receivers on destroy.
 */
package com.telrevan.shian.account

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.account.SignInBindActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telrevan.shian.waitUntil
import com.telrevan.shian.app

@RunWith(RobolectricTestRunner::class)
class WechatSignInTest : BackendTest() {

    @Test
    fun wechatSignInWithoutPhoneBindsOne() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // The agreement box is ticked before the WeChat button is pressed.
        signIn.binding.cbxieyi.isChecked = true
        signIn.binding.btnWechatLogin.performClick()

        // The user allows the request in WeChat; WeChat answers through the app's entry activity.
        val entry = wechatAnswersAuth("auth-7")
        assertTrue(entry.isFinishing)
        // The bind screen starts only after the auth answer is handled, so the test polls with
        // peek. Peek leaves the intent in place for nextStartedActivityForResult to take.
        waitUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        val bindIntent = shadowOf(signIn).nextStartedActivityForResult
        assertEquals(SignInBindActivity::class.java.name, bindIntent.intent.component?.className)
        assertEquals(100, bindIntent.requestCode)
        // Auth code auth-7 is expected to come back as openid wx-openid-auth-7, passed to the bind
        // screen under the extra name token, with request code 100.
        assertEquals("wx-openid-auth-7", bindIntent.intent.getStringExtra("token"))

        val bind = Robolectric.buildActivity(SignInBindActivity::class.java, bindIntent.intent).setup().get()
        with(bind.binding) {
            // The bind screen has the same phone, code and agreement fields as sign-in but must
            // not show the WeChat button.
            assertFalse(btnWechatLogin.isShown)
            etPhone.setText("13900000007")
            btnGetCode.performClick()
            waitUntil { BackendServer.lastSmsCode("13900000007") != null }
            etVerifyCode.setText(BackendServer.lastSmsCode("13900000007"))
            cbxieyi.isChecked = true
            btnCommit.performClick()
        }
        waitUntil { bind.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(bind).resultCode)
        // Robolectric does not route results between activities, so the bind screen's result is
        // handed to SignInActivity by hand. receiveResult matches it by the same intent.
        shadowOf(signIn).receiveResult(bindIntent.intent, Activity.RESULT_OK, null)
        assertTrue(signIn.isFinishing)

        val user = BackendServer.store.find("users", "account", "13900000007")!!
        // The new user row for 13900000007 must carry the WeChat openid, and its token and uid
        // must be the ones the app keeps.
        assertEquals("wx-openid-auth-7", user.get("openid").asString)
        waitUntil { DataSync.token == user.get("token").asString }
        assertEquals(user.get("uid").asString, MMKV.defaultMMKV()!!.decodeString("uid"))
    }

    @Test
    fun leavingTheSignInScreensReleasesTheirWechatReceivers() {
        Robolectric.buildActivity(SignInActivity::class.java).setup().destroy()
        Robolectric.buildActivity(SignInBindActivity::class.java).setup().destroy()
        for (action in listOf("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP", "wxAuthCallBack")) {
            assertTrue(action, shadowOf(app).getReceiversForIntent(Intent(action)).isEmpty())
        }
    }
}
