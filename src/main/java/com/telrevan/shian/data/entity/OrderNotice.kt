/*
 * Holds one notice about an order, with content, read state and source fields, and both a
 * commodity line and a course line, neither nullable.
 */
package com.telrevan.shian.data.entity

data class OrderNotice(
    val content: String,
    val id: String,
    val olId: String,
    val onId: String,
    val onTime: String,
    val orderlistCommodity: OrderlistCommodity,
    val orderlistCourse: OrderlistCourse,
    val readstate: String,
    val sourceId: String,
    val sourceType: String,
    val uid: String
)
