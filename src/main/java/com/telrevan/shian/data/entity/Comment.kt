/*
 * Holds one comment record as a read-only value: its ids, text, time, reply details and read
 * state, plus the author's UserinfoData.
 */
package com.telrevan.shian.data.entity

data class Comment(
    val comId: String,
    val comTime: String,
    val content: String,
    val grade: String,
    val id: Int,
    val klId: String,
    val readstate: String,
    val replyName: String,
    val replyNumber: Int,
    val replyuid: String,
    val state: String,
    val superior: String,
    val superiorUid: String,
    val uid: String,
    val userinfoData: UserinfoData
)
