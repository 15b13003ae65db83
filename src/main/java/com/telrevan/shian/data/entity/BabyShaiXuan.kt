/*
 * Bundles Area entries, which nest cities, with Field entries.
 */
package com.telrevan.shian.data.entity

data class BabyShaiXuan(
    val area: List<Area>,
    val field: List<Field>
)
