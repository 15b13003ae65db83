/*
 * Holds WeChat Pay request parameters as strings, each defaulted so any of them may be omitted.
 */
package com.telrevan.shian.data.entity

data class WeChatPayData(
    val appid: String = "",
    val noncestr: String = "",
    val `package`: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val sign: String = "",
    val timestamp: String = ""
)
