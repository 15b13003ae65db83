package com.telrevan.shian.ui.store

import androidx.compose.foundation.lazy.LazyListScope

import com.telrevan.shian.components.CouponItem

internal class CouponListContent(private val activity: SettlementActivity) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        val couponList = activity.couponList
        it.items(couponList.size) {
            val data = couponList[it]

            CouponItem(coupon = data) {
                activity.couponVisible = false
                // The chosen coupon goes on the cart item it was opened for (submitData is rebuilt
                // from the items on submit) and its amount comes off that item's total. If no item
                // matches couponShowCommodityId, the picker still closes but no discount is set.
                activity.datalist.firstOrNull { f -> f.cdyId == activity.couponShowCommodityId }?.apply {
                    discount = data.couId
                    discountnum = data.reduce.toString()
                }
                activity.binding.rlvOrder.adapter?.notifyDataSetChanged()
            }
        }
    }
}
