/*
 * Holds one system notice; no field has a default, so every value must be supplied.
 */
package com.telrevan.shian.data.entity

data class SystemNotice(
    val content: String,
    val id: Int,
    val readstate: Int,
    val snId: String,
    val snTime: String,
    val snType: String,
    val source: String
)
