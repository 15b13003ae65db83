/*
 * Holds one entry with a title, description and time, linked to an order through osId; every field
 * has a default.
 */
package com.telrevan.shian.data.entity

data class ToExamine(
    val describes: String = "",
    val id: Int = 0,
    val osId: String = "",              //订单ID
    val teId: String = "",
    val teTime: String = "",
    val title: String = ""
)
