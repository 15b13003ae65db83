/*
 * Handles the product page's buy action. When the activity's type is 1, it adds the current
 * selection to the shopping cart. Otherwise it wraps the selection as a single cart item and opens
 * the settlement screen with that item.
 */
package com.telrevan.shian.ui.store

import android.os.Bundle
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.utils.navigateTo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AddToCartOrSettleAction(private val activity: ProductDetailsActivity) : () -> Unit {

    override fun invoke() {
        if (activity.type == 1) {
            activity.addToShoppingCar()
        } else {
            // Both productData and selectParameter must already be set, or the !! throws. Quantity
            // text that is not a number is sent as 1.
            val selectProduct: List<ShoppingCarItem> = arrayListOf(
                ShoppingCarItem(
                    activity.id,
                    activity.productData!!,
                    activity.selectParameter!!,
                    activity.selectParameter!!.cpId,
                    10010,
                    activity.selectParameterNum.toIntOrNull() ?: 1,
                    "1",
                    DataSync.uid,
                    true,
                    0,
                    null,
                    null,
                    null,
                    false
                )
            )
            val bundle = Bundle()
            bundle.putString("from", "1")
            // The settlement screen receives the item list as a JSON string, together with a from
            // flag of "1".
            bundle.putString("selectProduct", Json.encodeToString(selectProduct))
            activity.navigateTo(SettlementActivity::class.java, bundle)
        }
    }
}
