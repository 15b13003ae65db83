/*
 * Immutable value holder for two lists: LiveStreaming items and CourseDetails items.
 */
package com.telrevan.shian.data.entity

data class MyCourseList(
    val list1: List<LiveStreaming>,
    val list2: List<CourseDetails>
)
