/*
 * Immutable record of one user's account, profile, balance, points and sign-in state; no property
 * is nullable, so every value must be supplied.
 */
package com.telrevan.shian.data.entity

/**
 * As a data class, equality, hashCode and copy() use all twenty-five constructor properties.
 */
data class UserInfo(
    val account: String,
    val auth: String,
    val balance: Double,
    val city: String,
    val coin: Int,
    val grade: Int,
    val gradeTime: String,
    val headportrait: String,
    val id: Int,
    val integral: Int,
    val intro: String,
    val logintime: String,
    val nickname: String,
    val openid: String,
    val password: String,
    val province: String,
    val region: String,
    val registertime: String,
    val sex: String,
    val signnumber: Int,
    val signtime: String,
    val signstate: Int,
    val state: String,
    val token: String,
    val uid: String
)
