/*
 * Walks from the brand tab to a brand's page and through its two parts. The first brand row's
 * preview opens the brand page, whose intro part shows the brand name. Its video preview starts
 * the player with the video's full backend url; the player opens full screen, the first back
 * leaves full screen and the second closes it. The store tab lists the brand's two stores, and its
 * search box opens search, whose query opens results scoped to that brand with only the matching
 * store. Each activity is built by hand from the intent the previous click started.
 */
package com.telrevan.shian.main

import android.view.inputmethod.EditorInfo
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.cells.HomeBrandCell
import com.telrevan.shian.course.row
import com.telrevan.shian.course.videosPlayable
import com.telrevan.shian.ui.brand.BrandInfoActivity
import com.telrevan.shian.ui.brand.BrandIntroductionFragment
import com.telrevan.shian.ui.brand.BrandStoreListFragment
import com.telrevan.shian.ui.main.home.brand.BrandFragment
import com.telrevan.shian.ui.player.PlayerActivity
import com.telrevan.shian.ui.search.BrandSearchResultFragment
import com.telrevan.shian.ui.search.SearchActivity
import com.telrevan.shian.ui.search.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandTest : BackendTest() {

    @Test
    fun brandPageShowsItsIntroVideoAndStoresToSearch() {
        val (_, home) = openHome()
        val brands = home.showTab("品牌") as BrandFragment
        // Both brands must be listed in this order before row 0 is read.
        waitUntil { brands.dataList.map { it.brName } == listOf("贝乐成长", "小树苗母婴") }
        (row(brands.binding.rvList, 0) as HomeBrandCell).binding.ivPreview.performClick()
        val open = nextStarted()
        assertEquals(BrandInfoActivity::class.java.name, open.component?.className)
        val brand = Robolectric.buildActivity(BrandInfoActivity::class.java, open).setup().get()

        // The brand page adds its parts by tag, and Introduction is attached when the page starts.
        val intro = brand.supportFragmentManager.findFragmentByTag("Introduction") as BrandIntroductionFragment
        waitUntil { intro.binding.tvBrandName.text.toString() == "贝乐成长" }
        videosPlayable("b4001.mp4")
        intro.binding.ivVideoPreview.performClick()
        val play = nextStarted()
        // The url is the backend's base url followed by files/ and the video's name.
        assertEquals(BackendServer.baseUrl() + "files/b4001.mp4", play.getStringExtra("playUrl"))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, play).setup().get()
        assertTrue(player.binding.player.isFullScreen)
        // While full screen, the player takes the back press itself.
        player.onBackPressed()
        assertFalse(player.binding.player.isFullScreen)
        // Only this second back reaches the activity and closes it.
        player.onBackPressed()
        assertTrue(player.isFinishing)

        brand.binding.tabBrandStore.performClick()
        // The Store fragment is looked up only after its tab has been tapped.
        val stores = brand.supportFragmentManager.findFragmentByTag("Store") as BrandStoreListFragment
        waitUntil { stores.dataList.map { it.stName } == listOf("贝乐成长·朝阳店", "贝乐成长·武侯店") }
        stores.binding.llSearch.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, nextStarted()).setup().get()
        search.binding.etSearch.setText("武侯")
        // Search runs on the keyboard's search action.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, nextStarted()).setup().get()
        val found = results.supportFragmentManager.fragments.single() as BrandSearchResultFragment
        // Searching from a brand's store list carries that brand's id into the results, so only
        // its stores are listed.
        assertEquals("b4001", found.brId)
        waitUntil { found.dataList.map { it.stName } == listOf("贝乐成长·武侯店") }
    }
}
