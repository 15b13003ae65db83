/*
 * Immutable agreement record; all four fields are required, with no defaults.
 */
package com.telrevan.shian.data.entity

data class Agreement(
    val content: String,
    val id: Int,
    val title: String,
    val type: String
)
