/*
 * A new user signs up, passes the real-name check, creates a course and opens it as a host without
 * the isSelfLive flag. Opening is expected to start the broadcast: the course's liveState turns 2,
 * the streaming channel is named after the course, and the host tools show. Going back asks for
 * confirmation, and confirming finishes the screen, sets liveState to 3 and records an end time.
 * The ended show, opened again, is expected to load its replay video.
 */
package com.telrevan.shian.live

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.easemob.fastlive.FastLiveHelper
import com.google.gson.JsonObject
import com.telrevan.shian.BackendTest
import com.telrevan.shian.account.signUp
import com.telrevan.shian.course.videosPlayable
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.utils.LiveDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import xyz.doikki.videoplayer.player.BaseVideoView
import com.telrevan.shian.app
import com.telrevan.shian.waitUntil
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class HostLiveTest : BackendTest() {

    @Test
    fun aNewHostReopeningAnOwnShowBroadcastsEndsItThroughTheDialogAndLeavesAReplay() {
        // A user new to the app signs up; the platform passes the real-name verification; the user opens a show.
        val uid = signUp("13900000013")
        chatSignIn(uid)
        grantPermissions()
        BackendServer.store.insert("auths", JsonObject().apply { addProperty("uid", uid); addProperty("state", "2") })
        // The new course id comes from the create call's response and is used for everything
        // below.
        val couId = runBlocking { getAppApi().course_insertCourse("周末辅食课", "/files/c1007.png", "32", "11") as NetworkResponse.Success }.body.data.couId
        // As the host's list (MyLiveAdapter) opens a show: the show alone, no isSelfLive flag.
        val intent = Intent(app, LiveDetailActivity::class.java).putExtra("pageData", liveShow(couId))
        val controller = open<LiveDetailActivity>(intent)
        val live = controller.get()
        val course = BackendServer.store.find("courses", "couId", couId)!!
        // The broadcast state is written to the backend asynchronously after the screen opens.
        waitUntil { course.get("liveState").asString == "2" }
        assertEquals(couId, FastLiveHelper.getInstance().engineConfig.channelName)
        assertEquals(1, live.binding.vgContainer.childCount)
        assertEquals(View.VISIBLE, live.binding.hostTools.visibility)

        // Back does not leave right away: it is expected to ask through LiveDialog whether to end
        // the show.
        live.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as LiveDialog
        assertTrue(dialog.isShowing)
        assertEquals("确定结束直播吗？", dialog.tvContent!!.text.toString())
        // In this dialog btntowechat is the confirming button; the screen finishes only after the
        // end is saved.
        dialog.btntowechat!!.performClick()
        waitUntil { live.isFinishing }
        assertEquals("3", course.get("liveState").asString)
        assertTrue(course.get("liveEndtime").asString.isNotEmpty())
        controller.destroy()

        // The ended show opens as its recording.
        videosPlayable("$couId-replay.mp4")
        val replay = open<LiveDetailActivity>(Intent(app, LiveDetailActivity::class.java).putExtra("pageData", liveShow(couId)))
        // The player URL is read reflectively from BaseVideoView's declared mUrl field.
        val url = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(replay.get().binding.videoView) as String
        assertTrue(url.endsWith("/files/$couId-replay.mp4"))
        replay.destroy()
    }
}
