/*
 * Holds one verification record as an immutable value, with equality, hashing and copy() generated
 * from all ten fields.
 */
package com.telrevan.shian.data.entity

data class VerifyData(
    val authId: String,
    val authTime: String,
    val back: String,
    val front: String,
    val fullname: String,
    val id: Int,
    val identity: String,
    val reason: String,
    val state: String,
    val uid: String
)
