/*
 * Immutable data class of seven non-null properties; equality and copy compare or carry every one.
 */
package com.telrevan.shian.data.entity

data class GiftList(
    val coin: Int,
    val couId: String,
    val headportrait: String,
    val id: Int,
    val nickname: String,
    val number: Int,
    val uid: String
)
