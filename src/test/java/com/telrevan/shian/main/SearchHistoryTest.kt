/*
 * Checks that the search screen keeps past keywords per search type and shows them newest first as
 * chips. A chip reruns its search, and the list is cleared through a confirmation dialog. Each
 * open builds a fresh SearchActivity with a type extra. searchFor submits through the keyboard's
 * search action and checks the started result screen. History written by one instance is read by
 * the next from MMKV.
 */
package com.telrevan.shian.main

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.nextStarted
import com.telrevan.shian.ui.search.SearchActivity
import com.telrevan.shian.ui.search.SearchResultActivity
import com.telrevan.shian.utils.LiveDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest : BackendTest() {

    /**
     * Builds a SearchActivity through its full setup lifecycle, with the given type as its extra.
     */
    private fun open(type: String): SearchActivity = Robolectric.buildActivity(
        SearchActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SearchActivity::class.java).putExtra("type", type)
    ).setup().get()

    /**
     * Setting the text alone starts nothing. The search action is what starts the result screen,
     * which must carry the same keyword.
     */
    private fun SearchActivity.searchFor(text: String) {
        binding.etSearch.setText(text)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = nextStarted()
        assertEquals(SearchResultActivity::class.java.name, results.component?.className)
        assertEquals(text, results.getStringExtra("search"))
    }

    /**
     * Reads every chip in the flow layout through its tv_history text view. The !! fails the test
     * if a chip lacks one.
     */
    private fun SearchActivity.chips() =
        binding.flh.children.map { it.findViewById<TextView>(R.id.tv_history)!! }.toList()

    @Test
    fun historyIsKeptPerTypeNewestFirstAndStaysCleared() {
        // Two main searches and one product search: the product keyword must not appear in the
        // main list.
        open("main").searchFor("辅食")
        open("main").searchFor("睡眠")
        open("product").searchFor("奶粉")
        val page = open("main")
        assertEquals(listOf("睡眠", "辅食"), page.chips().map { it.text.toString() })
        // Chip 1 is the older keyword. Tapping it reruns that search with the page's own type.
        page.chips()[1].performClick()
        val again = nextStarted()
        assertEquals("辅食", again.getStringExtra("search"))
        assertEquals("main", again.getStringExtra("type"))

        // Clearing asks first. The dialog's btntowechat button is the one that empties the chips.
        page.binding.vdel.performClick()
        (ShadowDialog.getLatestDialog() as LiveDialog).btntowechat!!.performClick()
        assertEquals(0, page.binding.flh.childCount)
        page.searchFor("早教")
        // After clearing and one new search, only that keyword is stored under the main key. The
        // product key still holds its own keyword, so clearing touches one type only.
        assertEquals("早教", MMKV.defaultMMKV()!!.decodeString("mainhistory"))
        assertEquals("奶粉", MMKV.defaultMMKV()!!.decodeString("producthistory"))
        assertEquals(listOf("早教"), open("main").chips().map { it.text.toString() })
    }
}
