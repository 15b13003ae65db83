package com.telrevan.shian.data.entity

/**
 * 知识
 */
data class Knowledge(
    val clickNumber: Int,
    val clickState: Int,
    val commentNumber: Int,
    val content: String,
    val cover: String,
    val id: Int,
    val klId: String,
    val klLabel: String,
    val klSort: String,
    val klTitle: String,
    val klTime: String,
    val intro: String,
    val labelList: List<Label>?,
    val reading: Int,
    val rec: String,
    val state: String
)
