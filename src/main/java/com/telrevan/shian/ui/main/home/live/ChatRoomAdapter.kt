/*
 * Maps chat items to row layouts by type: text entries get the normal chat layout and gift entries
 * the gift layout, and the adapter starts with no item list.
 */
package com.telrevan.shian.ui.main.home.live

import com.telrevan.shian.R
import com.telrevan.shian.data.entity.ChatTypeEnum
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatRoomAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    init {
        // Each item's itemType must equal one of these two type values to be given a layout.
        addItemType(ChatTypeEnum.TEXT.type, R.layout.item_chat_normal_layout)
        addItemType(ChatTypeEnum.GIFT.type, R.layout.item_chat_gift_layout)
    }
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

    }


}
