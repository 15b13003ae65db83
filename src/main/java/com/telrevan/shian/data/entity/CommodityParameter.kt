/*
 * Serializable record of a commodity parameter and its price tiers; every field has a default, so
 * decoding succeeds when any field is absent.
 */
package com.telrevan.shian.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommodityParameter(
    val cdyId: String = "",
    val cpId: String = "",
    val cpName: String = "",
    val id: Int = 0,
    val number: Int = 0,
    val price: Double = 0.0,
    val priceGroupWork: Double = 0.0,
    val pricevip1: Double = 0.0,
    val pricevip2: Double = 0.0
)
