/*
 * Calls orderlist_updateOrderlist with the order id; only on success does it toast and call the
 * activity's loadData, so failures stay silent.
 */
package com.telrevan.shian.ui.user.order

import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi

class ConfirmReceiptTask(private val oid:String, private val activity: OrderDetailsActivity) {
    suspend operator fun invoke() {
        val response = getAppApi().orderlist_updateOrderlist(oid)
        if (response is NetworkResponse.Success) {
            activity.toast("已确认收货")
            activity.loadData()
        }
    }
}
