/*
 * Builds a white horizontal row of four fixed text labels with vertical dividers between them, and
 * shows a short toast with a label's text when it is tapped. The init block sets the row's own
 * layout, then asks getItemView for a label and its weighted params for each title and adds them
 * in list order. The row is its own click listener for every label.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.telrevan.shian.R
import com.telrevan.shian.utils.Screen

class LiveHostCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) :
    LinearLayout(context, attributeSet, def), View.OnClickListener {
    /**
     * The list order is the left-to-right order of the labels.
     */
    private val titleList by lazy {
        listOf("我的货架", "添加商品", "打赏榜", "我的订单")
    }


    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setPadding(0, Screen.getDp(20), 0, Screen.getDp(20))
        setBackgroundResource(R.color.white)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_vertical_line)
        showDividers = SHOW_DIVIDER_MIDDLE
        titleList.forEach {
            val pair = getItemView(it)
            addView(pair.first, pair.second)
        }
    }

    private fun getItemView(name: String): Pair<View, LayoutParams> {
        val view = TextView(context)
        // A width of 0 with weight 1 splits the row evenly, so each of the four labels gets a
        // quarter of the width.
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        view.text = name
        view.textSize = 12f
        view.gravity = Gravity.CENTER
        view.setTextColor(ContextCompat.getColor(context, R.color.color_6a6a6f))
        params.weight = 1f
        view.setOnClickListener(this)
        return Pair(view, params)
    }

    override fun onClick(item: View) {
        // Only the labels built in getItemView register this listener, so the check just guards
        // the cast before reading the label text.
        if (item is TextView) {
            Toast.makeText(context, item.text, Toast.LENGTH_SHORT).show()
        }
    }
}
