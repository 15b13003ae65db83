package com.telrevan.shian.ui.store

internal class SelectCouponDismiss2(private val activity: SettlementActivity) : () -> Unit {
    override fun invoke() {
        // Same as SelectCouponDismiss1; closing this way applies no discount.
        activity.couponVisible = false
    }
}
