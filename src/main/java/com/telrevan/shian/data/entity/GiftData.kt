/*
 * Immutable data class of six non-null properties, including a picture string and an integer
 * price.
 */
package com.telrevan.shian.data.entity

data class GiftData(
    val gtId: String,
    val gtName: String,
    val id: Int,
    val picture: String,
    val price: Int,
    val state: String
)
