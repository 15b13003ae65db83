/*
 * Opens the home screen's age tab and waits for its banner, articles and courses to load from the
 * test backend. It then taps one row in each list and checks which details activity is started and
 * with which extra. Loading is asynchronous, so each check first polls with waitUntil.
 */
package com.telrevan.shian.main

import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.course.tapItem
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.knowledge.KnowledgeDetailsActivity
import com.telrevan.shian.ui.main.home.parenting.ParentingFragment
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParentingTest : BackendTest() {

    @Test
    fun ageTabShowsThatAgesBannerArticlesAndCourses() {
        val (_, home) = openHome()
        // The cast fails the test if the page shown for this age range is not a ParentingFragment.
        val age = home.showTab("0-1岁") as ParentingFragment
        waitUntil { age.knowledgeList.size == 2 && age.courseList.size == 1 }
        assertEquals(listOf("新生儿黄疸要注意什么", "怎样哄宝宝入睡"), age.knowledgeList.map { it.klTitle })
        assertEquals("新生儿护理入门", age.courseList[0].couName)
        // The banner's adapter is set apart from the two lists, so it gets its own wait. realCount
        // is compared to the one banner entry in the data.
        waitUntil { age.binding.banner.adapter != null }
        assertEquals(1, (age.binding.banner.adapter as BannerAdapter<*, *>).realCount)

        // Row 1 of the article list is the second article, so its klid extra must name that
        // article. The course row passes the whole CourseDetails as a Serializable under pageData.
        tapItem(age.binding.rvList, 1)
        val article = nextStarted()
        assertEquals(KnowledgeDetailsActivity::class.java.name, article.component?.className)
        assertEquals("k2003", article.getStringExtra("klid"))
        tapItem(age.binding.rvList2, 0)
        val course = nextStarted()
        assertEquals(CourseDetailsActivity::class.java.name, course.component?.className)
        assertEquals("c1001", (course.getSerializableExtra("pageData") as CourseDetails).couId)
    }
}
