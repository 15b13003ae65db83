/*
 * Walks the orders screen through its tabs and checks, for each state, which orders are listed and
 * which buttons appear. It also checks that those buttons launch payment or show a coupon-code
 * dialog. The page helper finds a tab's OrderListFragment by tag and blocks until it has rows, so
 * every tab click is followed by that wait before any node is looked up. A second test recreates
 * the activity after switching tabs and checks that only one list fragment in the container is
 * visible.
 */
package com.telrevan.shian.order

import android.content.Intent
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.app
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.nextStarted
import com.telrevan.shian.store.ordersOf
import com.telrevan.shian.store.placeOrder
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.ui.user.order.OrderListFragment
import com.telrevan.shian.ui.user.order.UserOrdersActivity
import com.telrevan.shian.utils.CouponCodeDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderListTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Extension on UserOrdersActivity so that it reads that activity's fragment manager; a tab
     * with no orders would never satisfy its wait.
     */
    private fun UserOrdersActivity.page(tag: String) =
        (supportFragmentManager.findFragmentByTag(tag) as OrderListFragment).also { page -> waitUntil { page.datalist.isNotEmpty() } }

    @Test
    fun ordersByStateWithTheirLabelsCountdownAndButtons() {
        signIn()
        // The order is placed before the screen is built, so the first load of the unpaid tab
        // already includes it.
        val olId = ordersOf(placeOrder("p6001", "p6001-1")).single().get("olId").asString
        // initIndex 1 opens the tab whose fragment tag is tabWaitPay, which the page lookup below
        // relies on.
        val intent = Intent(app, UserOrdersActivity::class.java).putExtra("initIndex", 1)
        val orders = Robolectric.buildActivity(UserOrdersActivity::class.java, intent).setup().get()
        assertEquals(listOf(olId), orders.page("tabWaitPay").datalist.map { it.olId })
        compose.onNodeWithText("待付款").assertExists()
        // substring = true because the seconds after "14:" keep ticking; only the minutes are
        // stable for a fresh order.
        compose.onNode(hasText("剩余支付时间 14:", substring = true)).assertExists()
        compose.onNodeWithText("去支付").performClick()
        val pay = nextStarted()
        assertEquals(PayOrderActivity::class.java.name, pay.component?.className)
        assertEquals(olId, pay.getStringExtra("alipayOrderId"))
        // The ordertime extra must lie in 1..900000 ms, that is 15 * 60 * 1000.
        assertTrue(pay.getLongExtra("ordertime", 0) in 1..15 * 60 * 1000L)

        orders.binding.tabWaitReceipt.performClick()
        // The order is asserted as well: OL000002 comes before OL000001.
        assertEquals(listOf("OL000002", "OL000001"), orders.page("tabWaitReceipt").datalist.map { it.olId })
        compose.onNodeWithText("查看物流").assertExists()
        compose.onNodeWithText("确认收货").assertExists()
        compose.onNodeWithText("查看券码").performClick()
        // The code shows in a dialog rather than a new activity, so it is taken from ShadowDialog
        // and dismissed before the next tab is used.
        val code = ShadowDialog.getLatestDialog() as CouponCodeDialog
        assertEquals("5012345678", code.tvcode!!.text.toString())
        assertNotNull(code.ivCode!!.drawable)
        code.dismiss()

        orders.binding.tabWaitComment.performClick()
        assertEquals(2, orders.page("tabWaitComment").datalist.size)
        // Two matching nodes, one for each listed order.
        compose.onAllNodesWithText("去评价").assertCountEquals(2)

        // A course priced 19.9 is listed beside the goods.
        val course = runBlocking { (getAppApi().alipay_buyCourse("c1005", "", 0) as NetworkResponse.Success).body.data!! }
        // The course was bought before this tab was first opened, so its load includes the course
        // order and the total comes to 7.
        orders.binding.tabAllOrder.performClick()
        val all = orders.page("tabAllOrder").datalist.map { it.olId }
        assertEquals(7, all.size)
        assertTrue(ordersOf(course).single().get("olId").asString in all)
        // Scrolls down to the cancelled order, OL000004.
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("宝宝睡整觉的秘密")))
            .performScrollToKey("OL000004")
        // performScrollToKey addresses items by key, here the order id, and items off screen need
        // not be composed, so the rebuy button is only checked after the scroll.
        compose.onNodeWithText("再次购买").assertExists()
    }

    @Test
    fun afterRotationOnlyOneOrderListIsShown() {
        signIn()
        // Built without extras, so the screen opens on its default tab.
        val controller = Robolectric.buildActivity(UserOrdersActivity::class.java).setup()
        controller.get().binding.tabWaitPay.performClick()
        // recreate() works like a configuration change: the restored fragments and any the
        // activity adds again both sit in R.id.container, so a duplicated page would show up in
        // this count.
        val pages = controller.recreate().get().supportFragmentManager.fragments.filter { it.id == R.id.container }
        // Hidden fragments may stay; exactly one may be visible.
        assertEquals(1, pages.count { !it.isHidden })
    }
}
