/*
 * Checks the store tab of the main screen. After switching tabs it waits for the fragment's five
 * list entries, then reads the header's banner and new-product list and the first commodity cell.
 * It taps that cell's cart icon twice. The first tap comes before any sign-in and must start the
 * sign-in screen. After signIn, the same tap must add one shoppingCart row for user U100001 and
 * parameter p6001-1.
 */
package com.telrevan.shian.store

import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.ui.main.store.StoreFragment
import com.telrevan.shian.ui.main.store.cells.CommodityCell
import com.telrevan.shian.ui.main.store.cells.StoreMainHeader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.app
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class StoreTabTest : BackendTest() {

    @Test
    fun storeTabShowsBannerListsAndGridAndTheCartIconAddsTheFirstParameter() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnTabStore.performClick()
        // single() fails the test if the tab switch left no StoreFragment, or more than one.
        val store = main.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
        waitUntil { store.datalist.size == 5 }

        // Position 0 is the header cell and position 1 the first commodity. itemAt scrolls to each
        // one and waits until its holder is laid out.
        val header = store.binding.rvList.itemAt(0) as StoreMainHeader
        // The banner and the nested new-product list fill after the header is shown, so they get
        // their own wait.
        waitUntil { header.binding.banner.realCount == 2 && header.binding.rvNewProduct.adapter?.itemCount == 1 }
        val first = store.binding.rvList.itemAt(1) as CommodityCell
        assertEquals("有机婴儿米粉", first.binding.tvTitle.text.toString())
        assertEquals("68.0", first.binding.tvPrice.text.toString())

        first.binding.ivCar.performClick()
        // Waits until an activity has been queued, then takes it. No user is signed in at this
        // point.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SignInActivity::class.java.name, nextStarted().component?.className)

        signIn()
        first.binding.ivCar.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已添加到购物车" }
        // single() also proves this second tap added exactly one row, holding number 1 and the
        // first parameter's id.
        val row = BackendServer.store.table("shoppingCart").single()
        assertEquals("U100001", row.get("uid").asString)
        assertEquals("p6001-1", row.get("cpId").asString)
        assertEquals(1, row.get("number").asInt)
    }
}
