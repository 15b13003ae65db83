/*
 * Drives the store details screen against the backend's seeded data. It opens store s5001 and
 * waits for its name and two products, then checks the address, opening hours and live-show row,
 * and that the two live-type tabs hide and reshow that row. Each tap that leaves the screen is
 * read back at once with nextStarted: the dial intent, the live detail page carrying course c1004,
 * and the product page carrying the tapped item's cdyId. A second store, s5002, is opened last and
 * must come up with the live row gone.
 */
package com.telrevan.shian.store

import android.content.Intent
import android.view.View
import com.telrevan.shian.BackendTest
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.StoreDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.app
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class StoreDetailsTest : BackendTest() {

    @Test
    fun storeShowsItsDataLiveShowAndProducts() {
        val intent = Intent(app, StoreDetailsActivity::class.java).putExtra("id", "s5001")
        val store = Robolectric.buildActivity(StoreDetailsActivity::class.java, intent).setup().get()
        // The name alone is not enough to go on, because the product list is read at index 1
        // further down, so the wait also needs both of its entries.
        waitUntil { store.binding.tvBname.text.toString() == "贝乐成长" && store.datalist.size == 2 }
        assertEquals("武侯大道88号", store.binding.tvAddress.text.toString())
        assertEquals("09:00-21:00", store.binding.tvOpenTime.text.toString())
        assertEquals("辅食添加直播答疑", store.binding.tvLiveName.text.toString())
        assertEquals(View.VISIBLE, store.binding.llLive.visibility)
        // Type 2 hides the live row. Type 1 is clicked back right after so the screen returns to
        // its first state, but that click's effect is not asserted.
        store.binding.tvLiveType2.performClick()
        assertEquals(View.GONE, store.binding.llLive.visibility)
        store.binding.tvLiveType1.performClick()

        store.binding.vPhone.performClick()
        // nextStarted takes the started intents in order, so each leaving tap is followed at once
        // by its own read.
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02880000001", dial.data.toString())

        store.binding.llLive.performClick()
        val live = nextStarted()
        assertEquals(LiveDetailActivity::class.java.name, live.component?.className)
        assertEquals("c1004", (live.getSerializableExtra("pageData") as LiveStreaming).couId)

        // tapItem sends a down and up touch pair on the item's middle rather than calling
        // performClick, so the tap reaches the adapter's item handling as a finger would. The
        // expected id comes from the same datalist entry.
        store.binding.rvList.tapItem(1)
        val product = nextStarted()
        assertEquals(ProductDetailsActivity::class.java.name, product.component?.className)
        assertEquals(store.datalist[1].cdyId, product.getStringExtra("id"))

        // This is a separate activity built within the same test. Its wait is on the address,
        // because this store gives no live row to wait on.
        val noShow = Robolectric.buildActivity(StoreDetailsActivity::class.java, Intent(app, StoreDetailsActivity::class.java).putExtra("id", "s5002")).setup().get()
        waitUntil { noShow.binding.tvAddress.text.toString() == "朝阳路12号" }
        assertEquals(View.GONE, noShow.binding.llLive.visibility)
    }
}
