/*
 * Immutable value record of id, mebId, mebType and a Double mebPrice.
 */
package com.telrevan.shian.data.entity

data class VipData(
    val id: Int,
    val mebId: String,
    val mebPrice: Double,
    val mebType: String
)
