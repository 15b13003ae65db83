package com.telrevan.shian.ui.user.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevan.shian.R

/** The live types of LiveTypeFragment, one title each; a tap on the title is a child click. */
class LiveTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_type_layout) {
    init {
        addChildClickViewIds(R.id.tvTitle)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTitle, item)
    }
}
