/*
 * Checks the coupon screen's two tabs. The first lists unused coupons once loaded and the second
 * lists used ones, each with its condition text shown by Compose. shown looks up the coupon page
 * by its tag, and the test calls it again after each wait and tab change.
 */
package com.telrevan.shian.order

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.telrevan.shian.BackendTest
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.user.coupon.CouponActivity
import com.telrevan.shian.ui.user.coupon.CouponFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The cast fails the test if the page tagged CouponFragment is missing or of another type.
     */
    private fun CouponActivity.shown() = supportFragmentManager.findFragmentByTag("CouponFragment") as CouponFragment

    @Test
    fun unusedCouponsShowOnOpeningAndUsedOnesInTheSecondTab() {
        signIn()
        val coupons = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        waitUntil { coupons.shown().datalist.size == 2 }
        // The unused coupons must come in exactly this order: q7002 before q7001.
        assertEquals(listOf("q7002", "q7001"), coupons.shown().datalist.map { it.couId })
        compose.onNodeWithText("满100可用").assertExists()
        compose.onNodeWithText("满100减20").assertExists()

        // After selecting tab 1, the page under the same tag holds only the one used coupon.
        coupons.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { coupons.shown().datalist.size == 1 }
        assertEquals("q7003", coupons.shown().datalist.single().couId)
        compose.onNodeWithText("满200可用").assertExists()
    }
}
