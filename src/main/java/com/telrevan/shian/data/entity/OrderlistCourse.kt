package com.telrevan.shian.data.entity

/**
 * Unlike the commodity line, only course has a default (null); all other fields must be given.
 */
data class OrderlistCourse(
    val buyprice: String,
    val couId: String,
    val course: Course? = null,
    val id: Int,
    val number: Int,
    val olId: String
)
