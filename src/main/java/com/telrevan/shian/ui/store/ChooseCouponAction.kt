/*
 * Click handler that stores the product's cdyId on the activity, then passes "2" and that id to
 * chooseCoupon.
 */
package com.telrevan.shian.ui.store

import com.telrevan.shian.data.entity.Product

class ChooseCouponAction(
    private val activity: SettlementActivity,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        activity.couponShowCommodityId = product.cdyId
        activity.chooseCoupon("2", product.cdyId)
    }
}
