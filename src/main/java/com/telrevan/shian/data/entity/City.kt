/*
 * Immutable area record; its city list is typed List<Any>, so the element types are unchecked.
 */
package com.telrevan.shian.data.entity

data class City(
    val areaId: String,
    val areaName: String,
    val city: List<Any>,
    val grade: String,
    val id: Int,
    val orders: Int,
    val state: String,
    val superior: String
)
