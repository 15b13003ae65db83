/*
 * Opens the details of course c1001 as a signed-in user. It checks the header fields and tags,
 * then the introduce, lecturer and chapter tabs, then the collect and share buttons. Each tab's
 * content lives in a fragment found by a tag the activity exposes as pageIntroduce, pageLecturer
 * or pageChapter. page reaches the WebView inside such a fragment so that its loaded HTML can be
 * read from the shadow.
 */
package com.telrevan.shian.course

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.isCollected
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.waitUntil
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.utils.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CourseDetailsTest : BackendTest() {

    /**
     * The !! makes page fail outright when no fragment has the tag. Each tab is therefore read
     * only after it is selected; the introduce tab is read without a click.
     */
    private fun page(activity: CourseDetailsActivity, tag: String): WebView =
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(R.id.webview)

    @Test
    fun detailsTabsCollectAndShare() {
        signIn("13800000001")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseDetailsActivity::class.java)
            .putExtras(bundleOf("pageData" to courseOf("c1001")))
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java, intent).setup().get()
        with(details.binding) {
            waitUntil { tvCourseTitle.text.toString() == "新生儿护理入门" }
            assertEquals("0-1岁", tvCourseType.text.toString())
            assertEquals("3课时", tvLesson.text.toString())
            // Prices are shown with one decimal, so 99 appears as 99.0, and the two VIP prices
            // follow the same form.
            assertEquals("99.0", tvPrice.text.toString())
            assertEquals("79.0", tvVipPrice1.text.toString())
            assertEquals("69.0", tvVipPrice2.text.toString())
            // The course is expected to have two tags, each a child view of llTagGroup.
            assertEquals(2, llTagGroup.childCount)
            assertEquals("立即购买", sub.text.toString())
            assertEquals(View.VISIBLE, btnFreeTry.visibility)
            // The HTML arrives after the course loads, so the test waits for a recorded
            // loadDataWithBaseURL before checking its text.
            waitUntil { shadowOf(page(details, details.pageIntroduce)).lastLoadDataWithBaseURL != null }
            assertTrue(shadowOf(page(details, details.pageIntroduce)).lastLoadDataWithBaseURL.data.contains("从洗澡、抚触到睡眠"))

            tabLecturer.performClick()
            waitUntil { shadowOf(page(details, details.pageLecturer)).lastLoadDataWithBaseURL != null }
            assertTrue(shadowOf(page(details, details.pageLecturer)).lastLoadDataWithBaseURL.data.contains("育儿师小雨，十年早教经验"))

            tabCourseList.performClick()
            val chapters = details.supportFragmentManager.findFragmentByTag(details.pageChapter)!!
                .requireView().findViewById<RecyclerView>(R.id.rvList)
            // The chapter list is expected to hold three rows, the same number as the 3课时 lesson
            // count above.
            waitUntil { chapters.adapter?.itemCount == 3 }

            btnCollect.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
            assertTrue(btnCollect.isSelected)
            // Type 1 identifies a course in the backend's collection check, while
            // BabySitterDetailsTest uses 3 for a babysitter.
            assertTrue(BackendServer.store.isCollected("U100001", "1", "c1001"))

            toolbar.btnShare.performClick()
            val share = ShadowDialog.getLatestDialog() as ShareDialog
            assertTrue(share.isShowing)
            // The share data must end with the course id as couId=c1001.
            assertTrue(share.sharedata.endsWith("couId=c1001"))
        }
    }
}
