/*
 * Checks that the live tab lists its shows by section and that opening a reserved show needs
 * sign-in. Five data entries make six adapter rows: a running show, a reservation heading with a
 * reservation, and a replay heading with a replay. A tap on the reservation while signed out
 * starts the sign-in screen. After signing in and allowing camera and microphone, the same tap
 * opens the page for a show without details and passes the course details.
 */
package com.telrevan.shian.main

import android.Manifest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.cells.HomeLiveReplayCell
import com.telrevan.shian.cells.HomeLiveReservationCell
import com.telrevan.shian.cells.HomeLiveStreamingCell
import com.telrevan.shian.cells.TypeSplitSubtitleCell
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.home.live.LiveFragment
import com.telrevan.shian.ui.main.home.live.LiveNoDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telrevan.shian.awaitStarted

@RunWith(RobolectricTestRunner::class)
class LiveTabTest : BackendTest() {

    @Test
    fun liveTabListsShowsBySectionAndOpensOneForASignedInUser() {
        val (_, home) = openHome()
        val live = home.showTab("直播") as LiveFragment
        // Five entries in the data list mean the shows have loaded.
        waitUntil { live.dataList.size == 5 }
        val rows = live.adapter
        // Rows are created and bound straight from the adapter, so a position need not be laid out
        // on screen.
        fun row(position: Int): View = rows.createViewHolder(live.binding.rvList, rows.getItemViewType(position))
            .also { rows.bindViewHolder(it, position) }.itemView
        // There are six rows for five data entries, one more row than the data list holds; row 0
        // is not checked.
        assertEquals(6, rows.itemCount)
        assertEquals("辅食添加直播答疑", (row(1) as HomeLiveStreamingCell).binding.tvTitle.text.toString())
        assertEquals("直播预约", (row(2) as TypeSplitSubtitleCell).tvTitle.text.toString())
        val reserved = row(3) as HomeLiveReservationCell
        assertEquals("宝宝睡整觉的秘密", reserved.binding.tvTitle.text.toString())
        assertEquals("直播回放", (row(4) as TypeSplitSubtitleCell).tvTitle.text.toString())
        assertTrue(row(5) is HomeLiveReplayCell)

        reserved.binding.clall.performClick()
        // Signed out, the tap sends the user to the sign-in screen first.
        assertEquals(SignInActivity::class.java.name, nextStarted().component?.className)

        signIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        reserved.binding.clall.performClick()
        val show = awaitStarted()
        assertEquals(LiveNoDetailsActivity::class.java.name, show.component?.className)
        // The reservation passes the course details, not a LiveStreaming, as pageData.
        assertEquals("c1005", (show.getSerializableExtra("pageData") as CourseDetails).couId)
    }
}
