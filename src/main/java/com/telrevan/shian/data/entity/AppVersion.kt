/*
 * Holds per-platform version records (content, URL and version for each), with flags stored as
 * strings rather than booleans.
 */
package com.telrevan.shian.data.entity

data class AppVersion(
    val andContent: String,
    val andUrl: String,
    val andVersion: String,
    val forceUpdate: String,
    val id: Int,
    val iosContent: String,
    val iosUrl: String,
    val iosVersion: String,
    val state: String,
    val updatetime: String
)
