/*
 * Describes one coupon as a kotlinx-serializable data class; every field has a default, so
 * decoding tolerates absent keys, and discount is kept as text while the other amounts are Int.
 */
package com.telrevan.shian.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class Coupon(
        val couId: String = "",
        val couMame: String = "",
        val couSort: String = "",
        val couType: String = "",
        val couTypeId: String = "",
        val discount: String = "0",
        val effective: Int = 0,
        val full: Int = 0,
        val id: Int = 0,
        val number: Int = 0,
        val reduce: Int = 0,
        val state: String = "",
        val enable: Boolean = true,
)
