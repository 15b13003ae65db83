/*
 * Serializable address record whose fields all have empty or zero defaults, so decoding accepts
 * input that leaves any of them out.
 */
package com.telrevan.shian.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class Address(
        val addId: String = "",
        val addressinfo: String = "",
        val detailed: String = "",
        val fullname: String = "",
        val id: Int = 0,
        val mobile: String = "",
        val state: String = "",
        val uid: String = ""
)
