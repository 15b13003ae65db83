/*
 * Holds a single evaluation record as immutable values, with equality and copy generated across
 * its eleven properties.
 */
package com.telrevan.shian.data.entity

data class BabySitterEvaluate(
    val content: String,
    val evaluateId: String,
    val evaluatePurl: String,
    val evaluateTime: String,
    val headportrait: String,
    val id: Int,
    val matId: String,
    val nickname: String,
    val star: Int,
    val state: String,
    val uid: String
)
