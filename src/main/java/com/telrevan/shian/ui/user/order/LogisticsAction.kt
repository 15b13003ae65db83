/*
 * A callable that opens LogisticsActivity from the fragment for one order, passing its olId under
 * the key "id".
 */
package com.telrevan.shian.ui.user.order

import androidx.core.os.bundleOf
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.utils.navigateTo

class LogisticsAction(private val fragment: OrderListFragment, private val item: OrderItem): () -> Unit {
    override fun invoke() = fragment.navigateTo(LogisticsActivity::class.java, bundleOf("id" to item.olId))
}
