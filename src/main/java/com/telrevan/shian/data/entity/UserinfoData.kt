/*
 * A four-field user summary in which grade is a String, unlike UserInfo's Int.
 */
package com.telrevan.shian.data.entity

data class UserinfoData(
    val grade: String,
    val headportrait: String,
    val nickname: String,
    val uid: String
)
