/*
 * Immutable value record of seven string fields plus a list of LogisticsData entries.
 */
package com.telrevan.shian.data.entity

data class Logistics(
    val com: String,
    val condition: String,
    val `data`: List<LogisticsData>,
    val ischeck: String,
    val message: String,
    val nu: String,
    val state: String,
    val status: String
)
