/*
 * Immutable brand record; every constructor field is required and non-nullable.
 */
package com.telrevan.shian.data.entity

data class Brand(
    val brId: String,
    val brName: String,
    val cover: String,
    val id: Int,
    val intro: String,
    val state: String,
    val video: String
)
