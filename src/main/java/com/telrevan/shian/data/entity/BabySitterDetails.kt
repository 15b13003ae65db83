/*
 * Carries one sitter's profile as read-only values; the data class supplies equality, hashing,
 * copy and toString over all twenty properties.
 */
package com.telrevan.shian.data.entity

data class BabySitterDetails(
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
