/*
 * Follows a first phone sign-in that begins at the user tab of MainActivity. The tab starts
 * SignInActivity, the code button starts a countdown, and commit is refused until the agreement
 * box is ticked. On success, sign-in finishes with RESULT_OK. The test then checks the token in
 * DataSync and in the database, the uid and username kept in MMKV, and that the user tab now opens
 * in place and shows the name.
 */
package com.telrevan.shian.account

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.appDb
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class SignInTest : BackendTest() {

    @Test
    fun signInByPhoneAndSmsCodeOpensTheUserTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnTabUser.performClick()
        val intent = nextStarted()
        assertEquals(SignInActivity::class.java.name, intent.component?.className)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()

        with(signIn.binding) {
            etPhone.setText("13800000001")
            btnGetCode.performClick()
            // The button turns disabled when the countdown starts, and its first text already
            // shows 59 seconds. Idling the main looper for 60 seconds of virtual time runs the
            // countdown out, so the button returns to 重新发送 and is enabled again.
            waitUntil { !btnGetCode.isEnabled }
            assertEquals("59s后重试", btnGetCode.text.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            assertEquals("重新发送", btnGetCode.text.toString())
            assertTrue(btnGetCode.isEnabled)

            etVerifyCode.setText(BackendServer.lastSmsCode("13800000001"))
            btnCommit.performClick()
            // With cbxieyi unchecked, commit only shows this toast and sign-in stays open. Ticking
            // the box and committing again is the path that succeeds.
            assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
            assertFalse(signIn.isFinishing)
            cbxieyi.isChecked = true
            btnCommit.performClick()
        }
        waitUntil { signIn.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)

        val stored = BackendServer.store.find("users", "account", "13800000001")!!
        // The test waits on both places because the token reaching DataSync and its row being
        // written to the kv table can happen at different times.
        waitUntil { DataSync.token.isNotEmpty() && appDb.kvDao.get("token")?.value == DataSync.token }
        assertEquals(stored.get("token").asString, DataSync.token)
        assertEquals("U100001", MMKV.defaultMMKV()!!.decodeString("uid"))
        assertEquals("小林妈妈", MMKV.defaultMMKV()!!.decodeString("username"))

        // Queued main-looper work from the sign-in runs first. After that, tapping the tab must
        // start no activity and must show the fragment tagged User instead.
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.btnTabUser.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        val userTab = main.supportFragmentManager.findFragmentByTag("User")!!
        assertTrue(userTab.isVisible)
        val userName = userTab.requireView().findViewById<TextView>(R.id.tvUserName)
        waitUntil { userName.text.toString() == "小林妈妈" }
    }
}
