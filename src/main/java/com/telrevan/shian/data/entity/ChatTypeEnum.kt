/*
 * Pairs each chat message kind with a fixed integer code: TEXT is 1 and GIFT is 2.
 */
package com.telrevan.shian.data.entity

enum class ChatTypeEnum constructor(val type: Int) {
    TEXT(1), GIFT(2)
}
