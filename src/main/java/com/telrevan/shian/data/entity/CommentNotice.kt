/*
 * Holds one comment notification as a read-only value: the same fields as Comment, plus an
 * attached Knowledge object.
 */
package com.telrevan.shian.data.entity

data class CommentNotice(
    val comId: String,
    val comTime: String,
    val content: String,
    val grade: String,
    val id: Int,
    val klId: String,
    val knowledge: Knowledge,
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
