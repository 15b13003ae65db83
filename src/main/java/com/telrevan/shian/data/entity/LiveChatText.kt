/*
 * Chat-list entry holding plain text; itemType is read from ChatTypeEnum.TEXT on every access.
 */
package com.telrevan.shian.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *@description: 文本消息
 */
data class LiveChatText(val text:String = ""): MultiItemEntity {
    override val itemType: Int
        get() = ChatTypeEnum.TEXT.type

}
