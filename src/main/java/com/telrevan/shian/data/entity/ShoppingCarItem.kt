/*
 * Models one shopping cart entry: a product, its chosen parameter, quantity and per-entry flags,
 * serializable through kotlinx.serialization.
 */
package com.telrevan.shian.data.entity

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from decoded input.
 */
@Serializable
data class ShoppingCarItem (
    var cdyId: String,
    var commodityEntity: Product,
    var commodityParameter: ProductParameter,
    var cpId: String,
    var id: Int,
    var number: Int,
    var state: String,
    var uid: String,
    var select: Boolean = false,
    var integralNum: Int = 0,
    var discount:String? = "", //折扣率
    var discountnum:String? = "", //折扣价格
    var remarks: String? = "",
    var isjf:Boolean = false
)
