/*
 * Tests the settlement screen with three carts, each built through the API and passed as JSON in
 * selectProduct. The first cart goes through the cart path: it applies points on one row, adds a
 * remark in a dialog, picks a coupon and swaps the address through an activity result. It then
 * submits and checks the launched payment, the stored order, the user's remaining points and the
 * emptied cart. The second test gives two rows points at once and checks they use no more than the
 * balance. The third signs in a user without an address and checks that the header stays blank and
 * submitting asks for one.
 */
package com.telrevan.shian.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Address
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.ui.store.SettlementActivity
import com.telrevan.shian.ui.user.address.AddressListActivity
import com.telrevan.shian.utils.IntroDialog
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.app
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class SettleTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun settleWithAnAddressPointsARemarkAndACoupon() {
        signIn()
        // The sort key is a Boolean and false comes first, so p6005 becomes row 0; sortedBy is
        // stable, so the other two keep their order.
        val cart = runBlocking {
            getAppApi().addToShoppingCar("p6004", "p6004-1", "3")
            getAppApi().addToShoppingCar("p6002", "p6002-1", "1")
            getAppApi().addToShoppingCar("p6005", "p6005-1", "3")
            (getAppApi().getShoppingCarList(1, 100) as NetworkResponse.Success).body.data!!.sortedBy { it.cdyId != "p6005" }
        }
        val intent = Intent(app, SettlementActivity::class.java)
            .putExtra("from", "2").putExtra("selectProduct", Json.encodeToString(cart))
        val settle = Robolectric.buildActivity(SettlementActivity::class.java, intent).setup().get()
        // Waits for both the default address header and the first rows, because the rows are read
        // by position below.
        waitUntil { settle.binding.tvName.text.toString() == "林女士   13800000001" && settle.binding.rlvOrder.childCount > 0 }
        // 651.70 includes 119.70 for the three p6005-1 items in row 0.
        assertEquals("651.70", settle.binding.tvPrice.text.toString())
        val rice = settle.binding.rlvOrder.itemAt(0)
        assertEquals("¥119.70", rice.findViewById<TextView>(R.id.tvSprice).text.toString())

        // Points on row 1 take 1.00 off: 651.70 → 650.70.
        settle.binding.rlvOrder.itemAt(1).findViewById<View>(R.id.llJf).performClick()
        waitUntil { settle.binding.tvPrice.text.toString() == "650.70" }
        // The remark is typed into the IntroDialog and confirmed with its button; the order's
        // remarks field is checked at the end.
        settle.binding.rlvOrder.itemAt(1).findViewById<TextView>(R.id.tvRemarks).performClick()
        (ShadowDialog.getLatestDialog() as IntroDialog).run {
            etIntro!!.setText("请周末送达")
            btntowechat!!.performClick()
        }
        settle.binding.rlvOrder.itemAt(1).findViewById<View>(R.id.llComment).performClick()
        // couponVisible marks the coupon sheet as open; the coupon clicked by its text takes off
        // 20.00: 650.70 → 630.70.
        waitUntil { settle.couponVisible }
        compose.onNodeWithText("满100可用").performClick()
        waitUntil { settle.binding.tvPrice.text.toString() == "630.70" }
        compose.onNodeWithText("630.70").assertExists()

        settle.binding.llAddrs.performClick()
        val choose = nextStarted()
        assertEquals(AddressListActivity::class.java.name, choose.component?.className)
        // The address list is launched with chooseMode set; receiveResult hands back the result
        // without running that screen.
        assertTrue(choose.getBooleanExtra("chooseMode", false))
        val other = Address(addId = "AD9", fullname = "王先生", mobile = "13900000002", addressinfo = "北京市北京市朝阳区", detailed = "朝阳路1号")
        // The address comes back as JSON under the address extra, and the header then joins name
        // and mobile with three spaces.
        shadowOf(settle).receiveResult(choose, Activity.RESULT_OK, Intent().putExtra("address", Json.encodeToString(other)))
        assertEquals("王先生   13900000002", settle.binding.tvName.text.toString())

        settle.binding.btnPayNow.performClick()
        // Submitting is asynchronous, so peekNextStartedActivity, which leaves the intent in
        // place, is polled before nextStarted reads it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val pay = nextStarted()
        assertEquals(PayOrderActivity::class.java.name, pay.component?.className)
        // payCount must equal the final total 630.7 within 0.001.
        assertEquals(630.7, pay.getDoubleExtra("payCount", 0.0), 0.001)
        // One pay id can cover several orders; the row with a non-empty couId is the one the
        // coupon, points and remark went to.
        val order = ordersOf(pay.getStringExtra("alipayOrderId")!!).single { it.get("couId").asString != "" }
        assertEquals("247.00", order.get("olPrice").asString)
        assertEquals("q7001", order.get("couId").asString)
        // 100 points for the 1.00 taken off, leaving the user 20 of 120.
        assertEquals(100, order.get("integral").asInt)
        assertEquals("请周末送达", order.get("remarks").asString)
        assertEquals("王先生", order.get("fullname").asString)
        assertEquals(20, BackendServer.store.find("users", "uid", "U100001")!!.get("integral").asInt)
        // Items ordered from the cart are removed from the stored cart.
        assertTrue(BackendServer.store.table("shoppingCart").isEmpty())
    }

    @Test
    fun pointsOnTwoRowsTogetherDeductNoMoreThanTheBalance() {
        // Turns on points for p6001 with integralDeduction 100 before signing in, so both rows
        // accept points.
        BackendServer.store.find("products", "cdyId", "p6001")!!.apply {
            addProperty("whetherIntegralDeduction", 1)
            addProperty("integralDeduction", 100)
        }
        signIn()
        val cart = runBlocking {
            getAppApi().addToShoppingCar("p6001", "p6001-1", "1")
            getAppApi().addToShoppingCar("p6002", "p6002-1", "1")
            (getAppApi().getShoppingCarList(1, 100) as NetworkResponse.Success).body.data!!
        }
        val intent = Intent(app, SettlementActivity::class.java).putExtra("selectProduct", Json.encodeToString(cart))
        val settle = Robolectric.buildActivity(SettlementActivity::class.java, intent).setup().get()
        waitUntil { settle.binding.rlvOrder.childCount == 2 }
        // 336.00 is the total before any points are used.
        assertEquals("336.00", settle.binding.tvPrice.text.toString())
        settle.binding.rlvOrder.itemAt(0).findViewById<View>(R.id.llJf).performClick()
        settle.binding.rlvOrder.itemAt(1).findViewById<View>(R.id.llJf).performClick()
        // The two clicks can queue adapter updates, so the test waits until none are pending
        // before reading datalist and the total.
        waitUntil { !settle.binding.rlvOrder.hasPendingAdapterUpdates() }
        // Together the rows use 120 points, the balance implied by the first test (100 used, 20
        // left), so the second row gets less than its own limit.
        assertEquals(120, settle.datalist.sumOf { it.integralNum })
        // 120 points take 1.20 off, at 100 points per 1.00 as in the first test: 336.00 → 334.80.
        assertEquals("334.80", settle.binding.tvPrice.text.toString())
    }

    @Test
    fun withoutAnAddressTheHeaderStaysEmptyAndSubmitAsksForOne() {
        // This user has no address, so the header has nothing to show.
        signIn("13800000002")
        val cart = runBlocking {
            getAppApi().addToShoppingCar("p6003", "p6003-1", "1")
            (getAppApi().getShoppingCarList(1, 100) as NetworkResponse.Success).body.data!!
        }
        val intent = Intent(app, SettlementActivity::class.java).putExtra("selectProduct", Json.encodeToString(cart))
        val settle = Robolectric.buildActivity(SettlementActivity::class.java, intent).setup().get()
        // There is no text to wait for, so the test waits until the activity's coroutine scope has
        // no child jobs left, which means the loads are done.
        waitUntil { settle.coroutineContext.job.children.none() }
        assertEquals("", settle.binding.tvName.text.toString())
        settle.binding.btnPayNow.performClick()
        // Submitting without an address shows a toast asking the user to choose one.
        waitUntil { ShadowToast.getTextOfLatestToast() == "选择收货地址" }
    }
}
