/*
 * Holds the result of a placed order: its product and course lists, and money and integral kept as
 * strings.
 */
package com.telrevan.shian.data.entity

data class OrderSuccess(
    val commodity: List<Product>,
    val course: List<CourseDetails>,
    val integral: String,
    val money: String,
    val orderId: String,
    val title: String,
    val type: String
)
