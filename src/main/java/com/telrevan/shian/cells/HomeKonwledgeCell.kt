/*
 * A CardView that renders one Knowledge item: its title, date, a prefixed summary and its labels
 * as plain hashtag-style text. Assigning data, directly or through setData, calls applyData, which
 * refills the text views and rebuilds the tag row.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.databinding.CellHomeKnowledgeBinding
import com.telrevan.shian.utils.UI

class HomeKonwledgeCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    var data: Knowledge? = null
        set(value) {
            field = value
            applyData()
        }
    @JvmName("callSetData")
    fun setData(value: Knowledge?) { data = value }
    /**
     * attachToParent is true, so the layout's views are added to this card as soon as it is built.
     */
    val binding = CellHomeKnowledgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun applyData() {
        // Null data returns at once and leaves whatever was shown before.
        if (null == data) return
        binding.tvTitle.text = data!!.klTitle
        binding.tvDate.text = data!!.klTime
        binding.tvSummary.text = "简介：${data!!.intro}"

        // The tag row is cleared so that rebinding replaces the tags rather than adding to them.
        binding.llTagGroup.removeAllViews()
        // A null labelList leaves the row empty. Each label is wrapped in hash signs, so dicName
        // "x" shows as "#x#".
        data?.labelList?.let {
            for (label in it) {
                val mTextView = TextView(context)
                mTextView.setTextColor(UI.getColor(R.color.textGrayLight))
                mTextView.textSize = 12f
                mTextView.text = "#${label.dicName}#"
                binding.llTagGroup.addView(mTextView)
            }
        }
    }
}
