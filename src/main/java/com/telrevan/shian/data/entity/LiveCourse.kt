package com.telrevan.shian.data.entity

/**
 *@description: 课程
 */
data class LiveCourse(val list1:List<LiveStreaming>, val list2:List<LiveStreaming>, val list3:List<LiveStreaming>)
