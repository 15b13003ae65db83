/*
 * A horizontal header row inflated from a layout that holds a title view and an optional "more"
 * text view. Both values come from styled attributes at construction. Setting title or moreText
 * afterwards pushes the new text straight into its view, and an empty moreText hides its view.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.telrevan.shian.R
import com.telrevan.shian.utils.visible

class TypeSplitSubtitleCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    lateinit var tvTitle: TextView
    @JvmName("callGetTvTitle")
    fun getTvTitle(): TextView = tvTitle
    lateinit var tvMoreText: TextView
    @JvmName("callGetTvMoreText")
    fun getTvMoreText(): TextView = tvMoreText

    /**
     * The setter uses tvTitle, so the views must be found before any value is set, which init
     * does.
     */
    var title: String = ""
        set(value) {
            field = value
            tvTitle.text = value
        }
    @JvmName("callSetTitle")
    fun setTitle(value: String) { title = value }

    var moreText: String = ""
        set(value) {
            field = value
            tvMoreText.text = value
            // An empty string hides the more view.
            tvMoreText.visible(moreText.isNotEmpty())
        }

    /**
     * This adds nothing beyond the parent's measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.cell_type_split_subtitle, this)
        tvTitle = findViewById(R.id.tvTitle)
        tvMoreText = findViewById(R.id.tvMoreText)
        orientation = HORIZONTAL
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TypeSplitSubtitleCell,
            defStyleAttr,
            0
        )
        try {
            // Indexes 1 and 0 point into the TypeSplitSubtitleCell styleable. A missing attribute
            // gives an empty string.
            title = ta.getString(1) ?: ""
            moreText = ta.getString(0) ?: ""
        } finally {
            // The styled attributes are recycled in finally, so they are released even if a read
            // throws.
            ta.recycle()
        }
    }
}
