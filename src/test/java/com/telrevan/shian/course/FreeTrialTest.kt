/*
 * Drives the course details screen against the test backend to check that only trial chapters of a
 * course play. The chapter tab loads the three chapters of c1001. Tapping a chapter that is not a
 * trial only shows a toast, while tapping the trial chapter starts PayListActivity with the course
 * id and the video URL. That intent is then launched so the player screen plays the trial video,
 * and a locked chapter tapped there still only toasts. Finally the same intent, pointed at the
 * second trial chapter of c1003, checks that the player keeps the URL it was given once its
 * chapter list arrives.
 */
package com.telrevan.shian.course

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.main.PayListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(RobolectricTestRunner::class)
class FreeTrialTest : BackendTest() {

    @Test
    fun auditionChaptersPlayOthersAreLocked() {
        // Only these three files are registered with the shadow media player, so only they can be
        // played in this test.
        videosPlayable("c1001-1.mp4", "c1003-1.mp4", "c1003-2.mp4")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseDetailsActivity::class.java)
            .putExtras(bundleOf("pageData" to courseOf("c1001")))
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java, intent).setup().get()
        details.binding.tabCourseList.performClick()
        val chapters = details.supportFragmentManager.findFragmentByTag(details.pageChapter)!!
            .requireView().findViewById<RecyclerView>(R.id.rvList)
        // Chapters arrive asynchronously from the backend, so tapping waits until all three rows
        // exist.
        waitUntil { chapters.adapter?.itemCount == 3 }

        // Row 1 is expected to be locked: the tap gives the not-bought toast and starts nothing,
        // which is why the next started intent comes from row 0.
        tapItem(chapters, 1)
        assertEquals("您还未购买课程", ShadowToast.getTextOfLatestToast())
        tapItem(chapters, 0)
        val trial = nextStarted()
        assertEquals(PayListActivity::class.java.name, trial.component?.className)
        assertEquals("c1001", trial.getStringExtra("id"))
        assertEquals(BackendServer.baseUrl() + "files/c1001-1.mp4", trial.getStringExtra("url"))

        val player = Robolectric.buildActivity(PayListActivity::class.java, trial).setup().get()
        with(player.binding) {
            waitUntil { rvList.adapter?.itemCount == 3 && vPlay.isPlaying }
            // Pausing first, and clearing toasts, means the assertions below show that the locked
            // tap gave its own toast and did not start playback again.
            vPlay.pause()
            ShadowToast.reset()
            tapItem(rvList, 2)
            assertEquals("您还未购买课程", ShadowToast.getTextOfLatestToast())
            assertFalse(vPlay.isPlaying)
        }

        // A later trial chapter (c1003 has two) keeps playing once the chapter list loads.
        val second = Intent(trial).putExtra("id", "c1003").putExtra("url", BackendServer.baseUrl() + "files/c1003-2.mp4")
        val later = Robolectric.buildActivity(PayListActivity::class.java, second).setup().get()
        waitUntil { later.binding.rvList.adapter?.itemCount == 2 }
        // BaseVideoView holds the URL in its declared field mUrl, so the field is read
        // reflectively; the test expects it to equal the URL in the intent, not the first trial
        // chapter.
        assertEquals(second.getStringExtra("url"), BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(later.binding.vPlay))
    }
}
