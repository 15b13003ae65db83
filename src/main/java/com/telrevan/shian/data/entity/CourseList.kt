/*
 * Groups two chapter lists in one value, and unlike CourseDetails it is not Serializable.
 */
package com.telrevan.shian.data.entity

data class CourseList(
    val list1: List<Chapter>,
    val list2: List<Chapter>
)
