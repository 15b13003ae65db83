/*
 * Drives SearchResultActivity for the main and product search types and checks what each result
 * page loads from the test backend. For main, one MainSearchResultFragment holds five tabs whose
 * pages sit in its child fragment manager, tagged with the tab id. After a new keyword is entered
 * in the activity's field, that fragment is looked up again. For product, a single
 * StoreSearchFragment reloads its list in a new order after each sort button.
 */
package com.telrevan.shian.main

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.telrevan.shian.BackendTest
import com.telrevan.shian.waitUntil
import com.telrevan.shian.ui.main.home.babysitter.BabySitterFragment
import com.telrevan.shian.ui.search.BrandSearchResultFragment
import com.telrevan.shian.ui.search.CourseFragment
import com.telrevan.shian.ui.search.KnowledgeFragment
import com.telrevan.shian.ui.search.MainSearchResultFragment
import com.telrevan.shian.ui.search.SearchResultActivity
import com.telrevan.shian.ui.search.StoreSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultTest : BackendTest() {

    /**
     * Builds the result activity with both the type and the keyword extras.
     */
    private fun results(type: String, search: String): SearchResultActivity = Robolectric.buildActivity(
        SearchResultActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SearchResultActivity::class.java)
            .putExtra("type", type).putExtra("search", search)
    ).setup().get()

    /** Selects the result tab titled [title] and answers its page. */
    private fun MainSearchResultFragment.tab(title: String): androidx.fragment.app.Fragment {
        val tabs = binding.tabLayout
        // first fails with NoSuchElementException when no tab has that title.
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }
        tab.select()
        // The page is looked up after selecting, under the tab id's string as tag. The !! fails
        // the test if no page has that tag.
        return childFragmentManager.findFragmentByTag(tab.id.toString())!!
    }

    @Test
    fun oneKeywordFindsStoresKnowledgeCoursesLivesAndBabysitters() {
        val page = results("main", "游戏")
        var found = page.supportFragmentManager.fragments.single() as MainSearchResultFragment
        // The tab order is fixed: stores, knowledge, courses, lives, babysitters, read by index 0
        // to 4.
        assertEquals(listOf("门店", "知识", "课程", "直播", "月嫂"), (0 until 5).map { found.binding.tabLayout.getTabAt(it)!!.text })
        val knowledge = found.tab("知识") as KnowledgeFragment
        waitUntil { knowledge.knowledgeList.map { it.klTitle } == listOf("三岁孩子的专注力游戏") }
        val courses = found.tab("课程") as CourseFragment
        waitUntil { courses.datalist.map { it.couName } == listOf("幼儿语言启蒙") }
        // The live tab also uses CourseFragment, so its results are read from the same datalist
        // field as the course tab.
        val lives = found.tab("直播") as CourseFragment
        waitUntil { lives.datalist.map { it.couName } == listOf("亲子游戏大全回放") }

        page.binding.etSearch.setText("护理")
        page.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // After the new search, the test reads the activity's current single fragment again rather
        // than reusing the old reference.
        found = page.supportFragmentManager.fragments.single() as MainSearchResultFragment
        val stores = found.tab("门店") as BrandSearchResultFragment
        val sitters = found.tab("月嫂") as BabySitterFragment
        waitUntil { sitters.dataList.map { it.fullname } == listOf("王秀兰") }
        // No store matches the second keyword: the list stays empty and the empty-state image is
        // shown. These are read without their own wait, after the babysitter wait has passed.
        assertEquals(0, stores.dataList.size)
        assertEquals(View.VISIBLE, stores.binding.ivNull.visibility)
    }

    @Test
    fun productsComeInTheOrderEachSortButtonAsks() {
        // An empty keyword with the product type lists the five test products in their default
        // order.
        val page = results("product", "")
        val found = page.supportFragmentManager.fragments.single() as StoreSearchFragment
        fun ids() = found.datalist.map { it.cdyId }
        // Each sort is checked by the full order of product ids, so a tie broken differently would
        // fail the test.
        waitUntil { ids() == listOf("p6001", "p6002", "p6003", "p6004", "p6005") }
        found.binding.rlBtn2.performClick() // most sold
        waitUntil { ids() == listOf("p6002", "p6001", "p6003", "p6005", "p6004") }
        found.binding.rlBtn3.performClick() // cheapest
        waitUntil { ids() == listOf("p6005", "p6001", "p6004", "p6003", "p6002") }
        found.binding.rlBtn4.performClick() // nearest store to the user (in Chengdu) first
        waitUntil { ids() == listOf("p6001", "p6002", "p6003", "p6005", "p6004") }
    }
}
