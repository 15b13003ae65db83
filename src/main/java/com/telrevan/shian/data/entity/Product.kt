/*
 * Holds one product record for kotlinx.serialization, with a nested Coupon and a mutable flag that
 * callers can change after decoding.
 */
package com.telrevan.shian.data.entity

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs every property except isxz in the input and fails if any is
 * missing. isxz defaults to false, and default Json settings leave it out when encoding at that
 * value. Because isxz is a var in a data class, flipping it changes equals and hashCode, so an
 * instance stored as a hash key can no longer be found.
 */
@Serializable
data class Product(
    val attribute: String,
    val brId: String,
    val buyNumber: Int,
    val cdyId: String,
    val cdyName: String,
    val collState: Int,
    val coupon: Coupon,
    val couponCode: String,
    val cover: String,
    val createTime: String,
    val creater: String,
    val discount: String,
    val distribution: Double,
    val endtime: String,
    val evaluate: Int,
    val id: Int,
    val income: String,
    val integral: Int,
    val integralDeduction: Int,
    val intro: String,
    val orders: Int,
    val postage: Float,
    val praise: Float,
    val price: Float,
    val priceGroupWork: Float,
    val pricevip1: Float,
    val pricevip2: Float,
    val quota: Int,
    val reason: String,
    val rec: String,
    val recType: String,
    val refundNumber: Int,
    val shoppingCartNumber: Int,
    val sortOne: String,
    val sortTwo: String,
    val stId: String,
    val stName: String,
    val starttime: String,
    val state: String,
    val toExamine: String,
    val whetherDiscount: Int,
    val whetherDistribution: Int,
    val whetherGroupWork: Int,
    val whetherIntegral: Int,
    val whetherIntegralDeduction: Int,
    val whetherMemberPrice: Int,
    var isxz: Boolean = false
)
