/*
 * Checks the home tabs: fixed pages around one tab per age range, with the recommend page showing
 * first. showTab brings each tab's page into view, and only one page is visible at a time. The age
 * tab's page keeps its range id, and the search bar opens search with the type main.
 */
package com.telrevan.shian.main

import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.ui.main.home.babysitter.BabySitterFragment
import com.telrevan.shian.ui.main.home.brand.BrandFragment
import com.telrevan.shian.ui.main.home.live.LiveFragment
import com.telrevan.shian.ui.main.home.parenting.ParentingFragment
import com.telrevan.shian.ui.main.home.recommend.RecommendFragment
import com.telrevan.shian.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : BackendTest() {

    @Test
    fun tabsAreTheFixedPagesAroundOnePerAge() {
        val (_, home) = openHome()
        val tabs = home.binding.tabLayout
        assertEquals(
            listOf("推荐", "直播", "月嫂", "0-1岁", "1-3岁", "3-6岁", "品牌"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        // At start, exactly one child page is visible, the recommend page.
        assertTrue(home.childFragmentManager.fragments.single { it.isVisible } is RecommendFragment)

        val live = home.showTab("直播")
        assertTrue(live is LiveFragment)
        assertTrue(home.showTab("月嫂") is BabySitterFragment)
        val age = home.showTab("1-3岁") as ParentingFragment
        // The 1-3 page holds "12" as its id.
        assertEquals("12", age.id)
        assertTrue(home.showTab("品牌") is BrandFragment)
        // Showing later tabs hides the earlier pages rather than stacking them.
        assertFalse(live.isVisible)
        assertEquals(1, home.childFragmentManager.fragments.count { it.isVisible })

        home.binding.llSearch.performClick()
        val search = nextStarted()
        assertEquals(SearchActivity::class.java.name, search.component?.className)
        // The home search bar opens search with the type "main".
        assertEquals("main", search.getStringExtra("type"))
    }
}
