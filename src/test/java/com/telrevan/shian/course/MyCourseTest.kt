/*
 * Follows a bought course from the my-courses list through its study screen into a chapter video
 * and back, checking the progress that is saved on the way. The test signs in, records c1002 as
 * bought, opens MyCourseDetailsActivity from the list, and plays the second chapter for half of
 * its length. Going back is expected to store that chapter's rate in the backend. The study screen
 * is then paused and resumed so that it reloads and shows the new overall progress and the moved
 * chapter.
 */
package com.telrevan.shian.course

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.google.gson.JsonObject
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.ui.course.MyCourseActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.course.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.telrevan.shian.awaitStarted

@RunWith(RobolectricTestRunner::class)
class MyCourseTest : BackendTest() {

    @Test
    fun studyABoughtCourseAndSaveProgress() {
        signIn("13800000001")
        // The insert pairs c1002 with U100001, the uid the rest of the test expects for the
        // signed-in number.
        BackendServer.store.insert("userCourses", JsonObject().apply {
            addProperty("uid", "U100001")
            addProperty("couId", "c1002")
        })
        videosPlayable("c1002-2.mp4")
        val mine = Robolectric.buildActivity(MyCourseActivity::class.java).setup().get()
        waitUntil { mine.binding.rvList2.adapter?.itemCount == 1 }
        tapItem(mine.binding.rvList2, 0)
        val opened = awaitStarted()
        assertEquals(MyCourseDetailsActivity::class.java.name, opened.component?.className)
        assertEquals("c1002", opened.getStringExtra("id"))

        val controller = Robolectric.buildActivity(MyCourseDetailsActivity::class.java, opened).setup()
        val study = controller.get()
        with(study.binding) {
            // Before any study, both chapters sit in the not-yet-learned list, the learned list is
            // empty and progress reads 0%.
            waitUntil { tvctitle.text.toString() == "幼儿语言启蒙" && rlvWeixue.adapter?.itemCount == 2 }
            assertEquals("学习进度0%", tvjindu.text.toString())
            assertEquals(0, rlvYixue.adapter?.itemCount)
            // Expanding the not-yet-learned section first lets row() find its second row.
            rlWeixue.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            row(rlvWeixue, 1).findViewById<View>(R.id.llAll).performClick()
        }
        val play = nextStarted()
        assertEquals(VideoPlayActivity::class.java.name, play.component?.className)

        val video = Robolectric.buildActivity(VideoPlayActivity::class.java, play).setup().get()
        waitUntil { video.binding.videoView.isPlaying }
        // Advances 30 seconds of a video that videosPlayable made 60 seconds long, so the rate
        // saved on back is 30 / 60 = 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        video.onBackPressed()
        // The rate is written asynchronously after the back press, so the test waits for the row
        // to appear.
        waitUntil { BackendServer.store.table("userCatalogues").any { it.get("catId").asString == "c1002-2" } }
        assertEquals(50, BackendServer.store.table("userCatalogues").single().get("rateOfLearning").asInt)

        // Pausing and resuming the study screen makes it reload; 25% matches the mean of 50 and 0
        // over the two chapters, and the watched chapter moves to the learned list.
        controller.pause().resume()
        with(study.binding) {
            waitUntil { tvjindu.text.toString() == "学习进度25%" && rlvYixue.adapter?.itemCount == 1 }
            assertEquals(1, rlvWeixue.adapter?.itemCount)
        }
    }
}
