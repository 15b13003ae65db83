/*
 * Immutable value record of three string fields; Logistics holds a list of these.
 */
package com.telrevan.shian.data.entity

data class LogisticsData(
    val context: String,
    val ftime: String,
    val time: String
)
