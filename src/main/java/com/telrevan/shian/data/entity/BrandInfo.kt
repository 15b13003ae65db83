/*
 * Holds the same seven fields as Brand, but as a separate, unrelated type.
 */
package com.telrevan.shian.data.entity

data class BrandInfo(
    val brId: String,
    val brName: String,
    val cover: String,
    val id: Int,
    val intro: String,
    val state: String,
    val video: String
)
