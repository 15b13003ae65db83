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
                // If no entry matches couponShowCommodityId, the picker still closes but no
                // discount is set.
                activity.submitData.firstOrNull { f -> f.cdyId == activity.couponShowCommodityId }
                    ?.discount = data.couId
            }
        }
    }
}
