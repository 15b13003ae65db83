/*
 * Click action that reloads course data for course orders and opens product details for other
 * orders.
 */
package com.telrevan.shian.ui.user.order

import androidx.core.os.bundleOf
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.navigateTo

internal class NavigateToProductDetails(
    private val item: OrderItem,
    private val fragment: OrderListFragment,
) : () -> Unit {
    override fun invoke() {
        if (item.olType == "1") {
            item.orderlistCourse?.let { fragment.loadData(it.couId) }
        } else {
            // Without a commodity id, the details screen is opened with the id "0".
            val id = item.orderlistCommodity?.commodity?.cdyId ?: "0"
            fragment.navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to id))
        }
    }
}
