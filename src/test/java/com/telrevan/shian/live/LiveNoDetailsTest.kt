/*
 * Covers the page for an unbought live course opened from a list that has only the course's
 * details, not its show. The details come straight from the API and are passed as pageData. The
 * test collects the course and checks the backend store for the record, then opens the share
 * dialog, taps buy and checks that the purchase screen starts. Last, it taps into the live page,
 * which takes the same details as its show and loads the course description into its intro tab's
 * web view.
 */
package com.telrevan.shian.live

import android.content.Intent
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.ui.course.ConfirmPurchaseActivity
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.main.home.live.LiveNoDetailsActivity
import com.telrevan.shian.utils.ShareDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.telrevan.shian.app
import com.telrevan.shian.waitUntil
import com.telrevan.shian.awaitStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class LiveNoDetailsTest : BackendTest() {

    @Test
    fun anUnboughtLiveCourseFromAListWithoutItsShowCanBeCollectedSharedBoughtAndWatched() {
        signIn("13800000004")
        chatSignIn("100004")
        grantPermissions()
        // As the reservations, course search and my courses open it: the course details alone.
        val course = runBlocking { (getAppApi().getCourseDetails("c1005") as NetworkResponse.Success<HttpResult<CourseDetails?>>).body.data!! }
        val page = open<LiveNoDetailsActivity>(Intent(app, LiveNoDetailsActivity::class.java).putExtra("pageData", course)).get()
        // Given the details alone, the page stays open rather than finishing at once.
        assertFalse(page.isFinishing)
        with(page.binding) {
            // The title is set only after the page's own load completes, so the check waits for
            // it.
            waitUntil { tvCourseTitle.text.toString() == "宝宝睡整觉的秘密" }
            btnCollect.performClick()
            // This checks the server side, not the button's look: a collection row must exist
            // whose sourceId is this course id.
            waitUntil { BackendServer.store.table("collections").any { it.get("sourceId").asString == "c1005" } }
            toolbar.btnShare.performClick()
            assertTrue(ShadowDialog.getLatestDialog() is ShareDialog)
            // The signed-in user has not bought this course, so the bottom button offers the
            // purchase.
            assertEquals("立即购买", sub.text.toString())
            sub.performClick()
            assertEquals(ConfirmPurchaseActivity::class.java.name, awaitStarted().component?.className)
            ivLiving.performClick()
        }
        // The live page takes the course details as its show.
        val controller = open<LiveDetailActivity>(awaitStarted())
        val live = controller.get()
        // Opened with course details, the live page has two tabs with the intro first, unlike the
        // chat-only page of a show.
        waitUntil { live.binding.tabLayout.tabCount == 2 }
        assertEquals("简介", live.binding.tabLayout.getTabAt(0)!!.text)
        val intro = live.infofragment.binding.webview
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; the intro is
        // loaded as data, so the check looks at its opening text.
        waitUntil { shadowOf(intro).lastLoadDataWithBaseURL?.data?.startsWith("帮助一到三岁的孩子睡个好觉。") == true }
        controller.destroy()
    }
}
