/*
 * Chat-list entry holding gift text; its itemType always reports ChatTypeEnum.GIFT for multi-item
 * adapters.
 */
package com.telrevan.shian.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *@description: 礼物
 */
class LiveChatGift(val gift:String = ""): MultiItemEntity{

    override val itemType: Int
        get() = ChatTypeEnum.GIFT.type

}
