/*
 * Checks the category screen without signing in. It loads two groups, and the first group's nested
 * list has two subcategories. Tapping the second subcategory launches SearchResultActivity with
 * type product and both category ids, and building that activity from the same intent shows a
 * product search fragment listing only p6001.
 */
package com.telrevan.shian.store

import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.search.SearchResultActivity
import com.telrevan.shian.ui.search.StoreSearchFragment
import com.telrevan.shian.ui.store.category.CategoryActivity
import com.telrevan.shian.ui.store.category.cells.CategoryGroupCell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class CategoryTest : BackendTest() {

    @Test
    fun aSubCategoryOpensItsProducts() {
        val category = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        waitUntil { category.dataList.size == 2 }
        // Each group cell holds its own RecyclerView, so subcategories are counted through that
        // nested adapter.
        val group = category.binding.rvList.itemAt(0) as CategoryGroupCell
        assertEquals("奶粉辅食", group.binding.tvTitle.text.toString())
        assertEquals(2, group.binding.rvList.adapter!!.itemCount)

        // Index 1 is the second subcategory, whose ids g1 and g12 are asserted below.
        group.binding.rvList.tapItem(1)
        val intent = nextStarted()
        assertEquals(SearchResultActivity::class.java.name, intent.component?.className)
        assertEquals("product", intent.getStringExtra("type"))
        assertEquals("g1", intent.getStringExtra("sortOne"))
        assertEquals("g12", intent.getStringExtra("sortTwo"))

        val results = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        // The results live in a StoreSearchFragment; single() fails if there are none or several.
        val products = results.supportFragmentManager.fragments.filterIsInstance<StoreSearchFragment>().single()
        waitUntil { products.datalist.isNotEmpty() }
        assertEquals(listOf("p6001"), products.datalist.map { it.cdyId })
    }
}
