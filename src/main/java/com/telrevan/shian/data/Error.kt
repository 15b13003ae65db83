/*
 * Value-equal pair of a status string and a message.
 */
package com.telrevan.shian.data

data class Error(val status: String, val message: String)
