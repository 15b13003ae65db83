/*
 * Holds one commodity line of an order; every field has a default, with buyprice "0" and commodity
 * null.
 */
package com.telrevan.shian.data.entity

data class OrderlistCommodity(
    val buyprice: String = "0",
    val cdyId: String = "",
    val commodity: Product? = null,
    val cpId: String = "",
    val id: Int = 0,
    val number: Int = 0,
    val olId: String = ""
)
