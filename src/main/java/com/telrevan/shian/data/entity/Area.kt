/*
 * Holds an area with its nested City list plus id, ordering, grade and state.
 */
package com.telrevan.shian.data.entity

data class Area(
    val areaId: String,
    val areaName: String,
    val city: List<City>,
    val grade: String,
    val id: Int,
    val orders: Int,
    val state: String,
    val superior: String
)
