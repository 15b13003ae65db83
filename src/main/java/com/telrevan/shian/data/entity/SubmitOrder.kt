/*
 * Carries an order submission's fields, all as strings.
 */
package com.telrevan.shian.data.entity

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding skip absent keys; discount, integral and remarks can be changed after
 * construction.
 */
@Serializable
data class SubmitOrder(
    val cdyId: String = "",
    val cpId: String = "",
    var discount: String = "",
    val distribution: String = "",
    val groupWork: String = "",
    var integral: String = "",
    val number: String = "",
    var remarks: String = ""
)
