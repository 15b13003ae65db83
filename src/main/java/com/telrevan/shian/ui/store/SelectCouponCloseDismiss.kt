package com.telrevan.shian.ui.store

internal class SelectCouponCloseDismiss(private val activity: SettlementActivity) : () -> Unit {
    override fun invoke() {
        // Same as SelectCouponBackdropDismiss; closing this way applies no discount.
        activity.couponVisible = false
    }
}
