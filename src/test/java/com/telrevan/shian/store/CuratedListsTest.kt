/*
 * Covers two product lists that load without signing in. The daily-best screen takes its type and
 * title from extras and opens product details for a tapped item. The distribution screen sets its
 * own title and lists its products in a fixed order.
 */
package com.telrevan.shian.store

import androidx.core.os.bundleOf
import android.content.Intent
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.dailybest.DailyBestActivity
import com.telrevan.shian.ui.user.distribution.DistributionProductActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.app
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class CuratedListsTest : BackendTest() {

    @Test
    fun dailyBestShowsItsTypeAndOpensAProduct() {
        // The title extra is shown in the toolbar as it is, and the screen loads the products for
        // type "3", expected below to be p6003 and p6005.
        val intent = Intent(app, DailyBestActivity::class.java).putExtras(bundleOf("type" to "3", "title" to "今日优选"))
        val daily = Robolectric.buildActivity(DailyBestActivity::class.java, intent).setup().get()
        assertEquals("今日优选", daily.binding.toolbar.title)
        waitUntil { daily.datalist.isNotEmpty() }
        // Compared as a set, so the test does not depend on the order in which the list arrives.
        assertEquals(setOf("p6003", "p6005"), daily.datalist.map { it.cdyId }.toSet())

        daily.binding.rvList.tapItem(0)
        val next = nextStarted()
        assertEquals(ProductDetailsActivity::class.java.name, next.component?.className)
        // The expected id is read from datalist[0] rather than fixed, because that order is not
        // fixed.
        assertEquals(daily.datalist[0].cdyId, next.getStringExtra("id"))
    }

    @Test
    fun distributionShowsTheDistributedProducts() {
        val distribution = Robolectric.buildActivity(DistributionProductActivity::class.java).setup().get()
        assertEquals("分销", distribution.binding.toolbar.title)
        waitUntil { distribution.datalist.isNotEmpty() }
        // Here the order is asserted: p6001, then p6003.
        assertEquals(listOf("p6001", "p6003"), distribution.datalist.map { it.cdyId })
    }
}
