/*
 * Immutable chapter record; only rateOfLearning has a default, which is 0.
 */
package com.telrevan.shian.data.entity

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization, since every field is a
 * String or Int.
 */
data class Chapter(
    val catId: String,
    val catName: String,
    val couId: String,
    val id: Int,
    val rateOfLearning: Int = 0,
    val speakerName: String,
    val speaker: String,
    val state: String,
    val video: String,
    val whetherAudition: Int
) :
    Serializable
