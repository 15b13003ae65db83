/*
 * Holds one profile record; every field is non-null and immutable, so changes go through the
 * generated copy().
 */
package com.telrevan.shian.data.entity

data class BabySitter(
    val age: String,
    val collState: Int,
    val cost: String,
    val cover: String,
    val education: String,
    val experience: String,
    val fullname: String,
    val id: Int,
    val intro: String,
    val label: String,
    val labelList: List<Label>,
    val matId: String,
    val matType: String,
    val nation: String,
    val nativePlace: String,
    val orders: Int,
    val selfIntro: String,
    val serviceArea: String,
    val serviceNumber: Int,
    val state: String
)
