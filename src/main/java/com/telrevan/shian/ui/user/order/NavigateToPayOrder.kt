/*
 * Click action that opens a payment screen for an unpaid order, passing its price, its id and a
 * time value the fragment derives from the order time.
 */
package com.telrevan.shian.ui.user.order

import androidx.core.os.bundleOf
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.ui.store.PayCourseOrderActivity
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.utils.navigateTo

internal class NavigateToPayOrder(
    private val item: OrderItem,
    private val fragment: OrderListFragment,
) : () -> Unit {
    override fun invoke() {
        // Course orders (olType "1") go to the course payment screen with the price as a Float.
        // All other orders send a Double to PayOrderActivity.
        if (item.olType == "1") {
            fragment.navigateTo(
                PayCourseOrderActivity::class.java,
                bundleOf(
                    "payCount" to item.olPrice.toFloat(),
                    "alipayOrderId" to item.olId,
                    "ordertime" to fragment.getTimeNum(item.olTime)
                )
            )
        } else {
            fragment.navigateTo(
                PayOrderActivity::class.java,
                bundleOf(
                    "payCount" to item.olPrice.toDouble(),
                    "alipayOrderId" to item.olId,
                    "ordertime" to fragment.getTimeNum(item.olTime)
                )
            )
        }
    }
}
