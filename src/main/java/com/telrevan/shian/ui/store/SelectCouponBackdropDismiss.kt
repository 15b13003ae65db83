/*
 * Closes the coupon picker by clearing the activity's couponVisible flag.
 */
package com.telrevan.shian.ui.store

internal class SelectCouponBackdropDismiss(private val activity: SettlementActivity) : () -> Unit {
    override fun invoke() {
        activity.couponVisible = false
    }
}
