package com.telrevan.shian.data.entity

import java.io.Serializable

/**
 * 字典标签
 */
data class Label(
    val dicId: Int,
    val dicName: String,
    val dicType: String,
    val dicValue: String,
    val orders: String
) : Serializable
