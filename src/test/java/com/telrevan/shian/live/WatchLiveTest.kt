/*
 * Covers a viewer joining a running show from a store's page, then playing a replay found through
 * course search. The store's live entry opens the live page, which shows the show's first goods
 * with name and price. The page hides the host tools, shows the chat input and sets the streaming
 * helper's channel to the course id. The replay part searches courses, taps the one result and
 * checks that the video view's url is the show's playback address.
 */
package com.telrevan.shian.live

import android.content.Intent
import android.view.View
import com.easemob.fastlive.FastLiveHelper
import com.telrevan.shian.BackendTest
import com.telrevan.shian.course.videosPlayable
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.search.CourseFragment
import com.telrevan.shian.ui.store.StoreDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.BaseVideoView
import com.telrevan.shian.app
import com.telrevan.shian.waitUntil
import com.telrevan.shian.awaitStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class WatchLiveTest : BackendTest() {

    @Test
    fun aViewerJoinsAShowWithItsFirstGoodsAndPlaysAReplay() {
        signIn("13800000004")
        chatSignIn("100004")
        grantPermissions()
        // A store's page shows the live show running there.
        val store = open<StoreDetailsActivity>(Intent(app, StoreDetailsActivity::class.java).putExtra("id", "s5001")).get()
        // The store's data loads after the page opens, and the live entry becomes visible once it
        // has.
        waitUntil { store.binding.llLive.visibility == View.VISIBLE }
        store.binding.llLive.performClick()
        val streaming = open<LiveDetailActivity>(awaitStarted())
        with(streaming.get().binding) {
            // The goods card appears once the show's goods load, and the checks read its first
            // item.
            waitUntil { cvGoodsContainer.visibility == View.VISIBLE }
            assertEquals("婴儿配方奶粉1段", tvgoodsName.text.toString())
            // The price shows in a Double's string form, hence the one decimal place.
            assertEquals("268.0", tvGoodsPrice.text.toString())
            // A viewer gets the chat input, not the host's tools, which stay INVISIBLE and so keep
            // their layout space.
            assertEquals(View.INVISIBLE, hostTools.visibility)
            assertEquals(View.VISIBLE, llChatin.visibility)
        }
        // The streaming engine's channel name is the course id of the show.
        assertEquals("c1004", FastLiveHelper.getInstance().engineConfig.channelName)
        streaming.destroy()

        // A replay found by search plays its recording.
        videosPlayable("c1006-replay.mp4")
        val search = host(CourseFragment.newInstance("search", "亲子游戏", "1"))
        waitUntil { search.datalist.size == 1 }
        // tapRow sends a down and up pair to the middle of the row, as the list's own touch
        // handling reads taps, rather than calling a click listener.
        search.binding.rvList.tapRow(0)
        val intent = awaitStarted()
        val replay = open<LiveDetailActivity>(intent)
        with(replay.get().binding) {
            // BaseVideoView keeps the url in the private field mUrl, so it is read by reflection.
            val url = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(videoView) as String
            assertEquals((intent.getSerializableExtra("pageData") as LiveStreaming).playback, url)
            assertTrue(url.endsWith("/files/c1006-replay.mp4"))
            // The replay hides this container, which the running show uses.
            assertEquals(View.GONE, vgContainer.visibility)
        }
        replay.destroy()
    }
}
