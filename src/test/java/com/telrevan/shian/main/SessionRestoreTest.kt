/*
 * Checks what the main screen does at start when only a saved session remains, and that it
 * registers a broadcast receiver once. The first test clears the cached user from DataSync and
 * logs out of chat, then changes the user on the backend. The new nickname and grade can then only
 * come from a fresh fetch. The second test counts receivers for one intent action across pause and
 * resume cycles and after destroy.
 */
package com.telrevan.shian.main

import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.hyphenate.chat.EMClient
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.waitUntil
import com.telrevan.shian.app
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionRestoreTest : BackendTest() {

    @Test
    fun keptTokenRefreshesTheUserAndLogsInToChat() {
        signIn("13800000002")
        // A later start of the app keeps only the token; the user changed meanwhile on the server.
        DataSync.userSharedFlow.resetReplayCache()
        EMClient.getInstance().logout(true)
        BackendServer.store.find("users", "uid", "U100002")!!.apply {
            addProperty("nickname", "小雨老师")
            addProperty("grade", 2)
        }

        // Building the main screen must fetch the user again, log back in to chat as that uid and
        // store the new grade in MMKV.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.userInfo?.nickname == "小雨老师" }
        assertEquals("U100002", EMClient.getInstance().currentUser)
        assertEquals(2, MMKV.defaultMMKV()!!.decodeInt("grade", 0))

        // With the session restored, the user tab opens in place and starts no sign-in activity.
        main.binding.btnTabUser.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        val userTab = main.supportFragmentManager.findFragmentByTag("User")!!
        val name = userTab.requireView().findViewById<TextView>(R.id.tvUserName)!!
        // The user page shows the refreshed nickname once it has loaded.
        waitUntil { name.text.toString() == "小雨老师" }
    }

    @Test
    fun returningToTheMainScreenKeepsOneWechatReceiver() {
        signIn("13800000002")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Two pause and resume cycles: registering on resume without unregistering on pause would
        // leave more than one receiver.
        controller.pause().resume().pause().resume()
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        assertEquals(1, shadowOf(app).getReceiversForIntent(refresh).size)
        // After destroy, the receiver count for that action is back to zero.
        controller.pause().stop().destroy()
        assertEquals(0, shadowOf(app).getReceiversForIntent(refresh).size)
    }
}
