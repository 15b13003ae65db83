/*
 * Holds one store category, whose twoSort list nests further StoreCategory entries recursively.
 */
package com.telrevan.shian.data.entity

data class StoreCategory(
    val csId: String,
    val csName: String,
    val csType: String,
    val id: Int,
    val superior: String,
    val twoSort: List<StoreCategory>
)
