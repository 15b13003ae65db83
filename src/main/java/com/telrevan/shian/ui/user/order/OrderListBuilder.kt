/*
 * Adds one order card for each entry in the fragment's datalist, read each time the builder runs;
 * key = null leaves rows identified by position.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.lazy.LazyListScope

class OrderListBuilder(
    private val fragment: OrderListFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        val datalist = fragment.datalist
        items(
            count = datalist.size,
            key = null,
            itemContent = { idx -> OrderItemContent(datalist, fragment).invoke(this, idx) }
        )
    }
}
