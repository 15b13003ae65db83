/*
 * Immutable serializable record pairing a product parameter's ids, name and count with four
 * separate price values.
 */
package com.telrevan.shian.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ProductParameter(
    val cdyId: String,
    val cpId: String,
    val cpName: String,
    val id: Int,
    val number: Int,
    val price: Double,
    val priceGroupWork: Double,
    val pricevip1: Double,
    val pricevip2: Double
)
