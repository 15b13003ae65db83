package com.telrevan.shian.data.entity

/**
 * 产品评论相关类
 */
data class ProductComment(
    val cdyId: String,
    val ceId: String,
    val cePurl: String,
    val ceTime: String,
    val content: String,
    val cpId: String,
    val headportrait: String,
    val id: Int,
    val nickname: String,
    val number: Int,
    val star: Int,
    val state: String,
    val uid: String,
    val userinfoData: UserinfoData
)
