/*
 * Holds one banner entry as immutable values; equality compares all ten properties, including the
 * time fields, which are kept as Strings.
 */
package com.telrevan.shian.data.entity

data class Banner(
    val banId: String,
    val banType: String,
    val cancelTime: String,
    val content: String,
    val cover: String,
    val id: Int,
    val positions: String,
    val recTime: String,
    val state: String,
    val title: String
)
