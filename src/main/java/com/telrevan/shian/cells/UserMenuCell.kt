/*
 * A fixed-height menu row that shows an icon, a name and a count badge, all inflated from one
 * layout. Setting title, iconRes or num writes straight into the matching view. Initial values
 * come from styled attributes in init. This happens after the views are found, because the setters
 * would otherwise touch lateinit fields that are not yet assigned.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telrevan.shian.R
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.visible

class UserMenuCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    lateinit var tvTitle: TextView

    lateinit var ivIcon: ImageView
    lateinit var tvNum: TextView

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
            // The badge is shown only for a positive count, but its text is still set for zero or
            // negative values.
            tvNum.visible(num > 0)
            tvNum.text = num.toString()
        }
    @JvmName("callSetNum")
    fun setNum(value: Int) { num = value }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // After the children are measured against the original spec, the row's own height is
        // forced to 62dp and its width to the spec size. The children are not measured again for
        // that height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Screen.getDp(62))
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_user_menu, this, true)
        tvTitle = findViewById<TextView>(R.id.tvName)
        ivIcon = findViewById(R.id.ivIcon)
        tvNum = findViewById(R.id.tvNum)
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.UserMenu, defStyleAttr, 0)
        try {
            // Indexes 2, 0 and 1 point into the UserMenu styleable. Missing values give an empty
            // title, resource id 0 and a count of 0, which hides the badge.
            title = ta.getString(2) ?: ""
            iconRes = ta.getResourceId(0, 0)
            num = ta.getInt(1, 0)
        } finally {
            // Recycling in finally releases the styled attributes even if a read fails.
            ta.recycle()
        }
    }
}
