/*
 * A callable that opens OrderDetailsActivity from the fragment for one order, passing its olId
 * under the key "olId".
 */
package com.telrevan.shian.ui.user.order

import androidx.core.os.bundleOf
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.utils.navigateTo

class OpenOrderDetailsAction(private val fragment: OrderListFragment, private val item: OrderItem): () -> Unit {
    override fun invoke() = fragment.navigateTo(OrderDetailsActivity::class.java, bundleOf("olId" to item.olId))
}
