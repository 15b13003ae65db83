/*
 * Holds one immutable record of ten course-related values; as a data class it compares, hashes and
 * copies by all ten properties.
 */
package com.telrevan.shian.data.entity

data class CourseListdata(
        val catId: String,
        val catName: String,
        val couId: String,
        val id: Int,
        val rateOfLearning: Int,
        val speaker: String,
        val speakerName: String,
        val state: String,
        val video: String,
        val whetherAudition: Int
)
