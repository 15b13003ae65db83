/*
 * Immutable value record with two string fields and two integer fields, id and readstate.
 */
package com.telrevan.shian.data.entity

data class MessageTypeInfo(
    val content: String,
    val id: Int,
    val readstate: Int,
    val time: String
)
