package com.telrevan.shian.live

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.easemob.fastlive.FastLiveHelper
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.utils.LiveDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.telrevan.shian.app
import com.telrevan.shian.waitUntil
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class HostLiveTest : BackendTest() {

    @Test
    fun theHostReopeningAnOwnShowBroadcastsAndEndsItThroughTheDialog() {
        signIn("13800000003")
        chatSignIn("100003")
        grantPermissions()
        // As the host's list (MyLiveAdapter) opens a show: the show alone, no isSelfLive flag.
        val intent = Intent(app, LiveDetailActivity::class.java).putExtra("pageData", liveShow("c1007"))
        val controller = open<LiveDetailActivity>(intent)
        val live = controller.get()
        val course = BackendServer.store.find("courses", "couId", "c1007")!!
        waitUntil { course.get("liveState").asString == "2" }
        assertEquals("c1007", FastLiveHelper.getInstance().engineConfig.channelName)
        assertEquals(1, live.binding.vgContainer.childCount)
        assertEquals(View.VISIBLE, live.binding.hostTools.visibility)

        live.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as LiveDialog
        assertTrue(dialog.isShowing)
        dialog.btntowechat!!.performClick()
        waitUntil { live.isFinishing }
        assertEquals("3", course.get("liveState").asString)
        assertTrue(course.get("liveEndtime").asString.isNotEmpty())
        controller.destroy()
    }
}
