/*
 * Checks the home screen's recommend page. The page fills its live, article and brand groups with
 * one view per item, and each tap on a banner entry or a "more" title opens the matching screen.
 * The first banner tap is read with awaitStarted, and later starts are read with nextStarted. The
 * last "more" tap starts no activity: it switches the home tabs to the live page.
 */
package com.telrevan.shian.main

import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.cells.HomeLiveStreamingCell
import com.telrevan.shian.cells.HomeNewKnowledgeCell
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.knowledge.NewKnowledgeActivity
import com.telrevan.shian.ui.knowledge.RichTextKnowledgeDetailsActivity
import com.telrevan.shian.ui.main.home.live.LiveFragment
import com.telrevan.shian.ui.main.home.recommend.RecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.awaitStarted

@RunWith(RobolectricTestRunner::class)
class RecommendTest : BackendTest() {

    @Test
    fun recommendShowsBannerLivesArticlesBrandsAndOpensThem() {
        val (_, home) = openHome()
        // Right after opening, the recommend page must be the only visible child of the home
        // fragment. single fails if none or several are visible.
        val page = home.childFragmentManager.fragments.single { it.isVisible } as RecommendFragment
        with(page.binding) {
            // The groups are filled asynchronously, so the test waits for the exact child counts
            // before reading titles by position.
            waitUntil { llLiveGroup.childCount == 2 && llKnowledgeGroup.childCount == 3 && llBrandGroup.childCount == 2 }
            assertEquals("辅食添加直播答疑", (llLiveGroup.getChildAt(0) as HomeLiveStreamingCell).binding.tvTitle.text.toString())
            assertEquals(
                listOf("新生儿黄疸要注意什么", "一岁宝宝每天吃什么", "三岁孩子的专注力游戏"),
                (0 until 3).map { (llKnowledgeGroup.getChildAt(it) as HomeNewKnowledgeCell).binding.tvTitle.text.toString() }
            )

            // The banner is tapped only once its adapter has items. A null adapter counts as zero.
            waitUntil { banner.adapter?.itemCount ?: 0 > 0 }
            banner.tap(0) // a course: not bought, so its details page
            // This start is awaited, while the rich-text banner's start below is read at once with
            // nextStarted.
            val course = awaitStarted()
            assertEquals(CourseDetailsActivity::class.java.name, course.component?.className)
            assertEquals("c1001", (course.getSerializableExtra("pageData") as CourseDetails).couId)
            banner.tap(1) // a rich-text article
            val article = nextStarted()
            assertEquals(RichTextKnowledgeDetailsActivity::class.java.name, article.component?.className)
            assertEquals("新年育儿季", article.getStringExtra("title"))

            // The "more" link beside the article title starts the new-knowledge list activity.
            llKnowledgeTitle.tvMoreText.performClick()
            assertEquals(NewKnowledgeActivity::class.java.name, nextStarted().component?.className)
            // The live group's "more" link is clicked last, because its effect is checked on the
            // home fragment rather than as a started activity.
            llLiveGroupTitle.tvMoreText.performClick()
        }
        // The visible child page must become LiveFragment, and the selected home tab must carry
        // the live title.
        waitUntil { home.childFragmentManager.fragments.singleOrNull { it.isVisible } is LiveFragment }
        assertEquals("直播", home.binding.tabLayout.getTabAt(home.binding.tabLayout.selectedTabPosition)!!.text)
    }
}
