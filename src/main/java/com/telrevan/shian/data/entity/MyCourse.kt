/*
 * Immutable record pairing string identifiers and an integer rateOfLearning with a nested
 * CourseData.
 */
package com.telrevan.shian.data.entity

data class MyCourse(
    val couId: String,
    val course: CourseData,
    val id: Int,
    val rateOfLearning: Int,
    val studytime: String,
    val type: String,
    val uid: String
)
