/*
 * Shows each label entity as one text item styled by its isSelect flag, and collects the names of
 * the selected ones. Taps on the label arrive as child clicks. The adapter never changes isSelect
 * itself, so the click handler must flip the flag and refresh the item before the new style
 * appears.
 */
package com.telrevan.shian.ui.user.live

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.LiveLabelEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveLabelAdapter :
    BaseQuickAdapter<LiveLabelEntity, BaseViewHolder>(R.layout.item_live_label_layout) {
    init {
        // Without this registration, a child-click listener set on the adapter gets no taps from
        // tvLabel.
        addChildClickViewIds(R.id.tvLabel)
    }

    override fun convert(holder: BaseViewHolder, item: LiveLabelEntity) {
        holder.getView<TextView>(R.id.tvLabel).apply {
            text = item.labelName
            // Both branches set color and typeface, so a recycled view never keeps the previous
            // item's selected styling.
            isSelected = item.isSelect
            if (isSelected) {
                setTextColor(ContextCompat.getColor(this@LiveLabelAdapter.context, R.color.color_44296e))
                typeface = Typeface.DEFAULT_BOLD
            } else {
                setTextColor(ContextCompat.getColor(this@LiveLabelAdapter.context, R.color.color_333333))
                typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Walks data in list order, so names come back in display order. Entities that share a name
     * give duplicates, and the list is empty when nothing is selected.
     */
    fun getSelectLabelList(): List<String> {
        val list = mutableListOf<String>()
        for (item in data) {
            if (item.isSelect) {
                list.add(item.labelName)
            }
        }
        return list
    }
}
