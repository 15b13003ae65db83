package com.telrevan.shian.ui.user.order

import com.telrevan.shian.data.entity.OrderItem

/**
 * Maps a list index to the key of the order item at that index.
 */
class OrderItemKey(
    private val key: (OrderItem) -> Any,
    private val items: List<OrderItem>,
) : (Int) -> Any {
    /**
     * index must lie within items, or this throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
