/*
 * Holds one record of string fields plus an integer id, all defaulted, so it can be built without
 * arguments.
 */
package com.telrevan.shian.data.entity

data class PriceDetails(
    val describes: String = "",
    val dlId: String = "",
    val dlMethod: String = "",
    val dlSort: String = "",
    val dlTime: String = "",
    val dlType: String = "",
    val id: Int = 0,
    val number: String = "",
    val uid: String = ""
)
