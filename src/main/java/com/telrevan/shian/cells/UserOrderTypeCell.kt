/*
 * Shows an order-menu entry with a title, an icon and a count badge, inflated into this layout.
 * Construction finds the child views first, then reads the XML attributes and assigns them through
 * setters that update those views.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrevan.shian.R
import com.telrevan.shian.utils.visible

class UserOrderTypeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Initializers fill the backing fields without running the setters, so no view is touched
     * before init.
     */
    var title: String = ""
        set(value) {
            field = value
            tvTitle.text = value
        }

    var iconRes: Int = 0
        set(value) {
            field = value
            ivIcon.setImageResource(value)
        }

    var num: Int = 0
        set(value) {
            field = value
            // The badge appears only for a positive count: 3 shows "3", while 0 hides it.
            tvNum.visible(value > 0)
            tvNum.text = num.toString()
        }
    /**
     * Renamed on the JVM so it doesn't clash with the setter generated for num.
     */
    @JvmName("callSetNum")
    fun setNum(value: Int) { num = value }

    var tvTitle: TextView
    var ivIcon: ImageView
    var tvNum: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_order_menu, this, true)
        this.tvTitle = findViewById(R.id.tvName)
        this.ivIcon = findViewById(R.id.ivIcon)
        this.tvNum = findViewById(R.id.tvNum)
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.OrderMenu, defStyleAttr, 0)
        // The views must be assigned before this point, because each assignment below runs a
        // setter that writes to a view.
        try {
            // Attribute indices within R.styleable.OrderMenu
            this.title = ta.getString(2) ?: ""
            this.iconRes = ta.getResourceId(0, 0)
            this.num = ta.getInt(1, 0)
        } finally {
            // Placed in finally so the TypedArray is recycled even if a read throws.
            ta.recycle()
        }
    }
}
