/*
 * Click action that asks the fragment to load data for the order's course, and does nothing if the
 * order has no course.
 */
package com.telrevan.shian.ui.user.order

import com.telrevan.shian.data.entity.OrderItem

internal class LoadCourseData(private val item: OrderItem, private val fragment: OrderListFragment): () -> Unit {
    override fun invoke() {
        item.orderlistCourse?.let { fragment.loadData(it.couId) }
    }

}
