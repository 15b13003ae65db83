/*
 * Builds a white title bar in code, with a centred single-line title, a back button on the left
 * that calls the host activity's onBackPressed, and a share icon on the right. Both buttons start
 * hidden. The constructor creates all three views before it reads the title, showBack and
 * showShare XML attributes, because the property setters write straight into those views. Height
 * is forced to 44dp at runtime and to 88 raw pixels in the layout editor, while width follows the
 * parent's spec size.
 */
package com.telrevan.shian.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.setPadding
import com.telrevan.shian.R
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.dp
import com.telrevan.shian.utils.getActivity
import com.telrevan.shian.utils.getFontMedium
import com.telrevan.shian.utils.gone
import com.telrevan.shian.utils.visible

class Toolbar : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)

        // title
        tvTitle = TextView(context).apply {
            this@apply.id = R.id.tvTitle
            textSize = 18f
            typeface = getFontMedium()
            maxLines = 1
            isSingleLine = true

            gravity = Gravity.CENTER
            setTextColor(UI.getColor(R.color.black))

            val lp = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            // The 100dp side margins keep the title clear of the 40dp icons on either side.
            lp.leftMargin = 100.dp
            lp.rightMargin = 100.dp
            addView(this, lp)
        }

        // back
        btnBack = ImageView(context).apply {
            gone()

            setImageResource(R.drawable.icon_back)
            setPadding(6.dp)
            setOnClickListener {
                // With the safe call, a click does nothing when getActivity returns null.
                this.getActivity()?.onBackPressed()
            }
            addView(this, LayoutParams(40.dp, 40.dp, Gravity.LEFT))
        }
        // share
        btnShare = ImageView(context).apply {
            gone()

            setImageResource(R.drawable.icon_fx)
            setPadding(6.dp)
            addView(this, LayoutParams(40.dp, 40.dp, Gravity.RIGHT))
        }

        // This must come after the views are assigned, because setting title, showBack or
        // showShare calls setters that touch the lateinit views and would throw if they were
        // unset.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Toolbar,
            defStyleAttr,
            0
        )
        try {
            // A missing title becomes "", and both flags default to false, so both icons stay
            // hidden unless the XML enables them.
            title = typedArray.getString(R.styleable.Toolbar_title).orEmpty()
            showBack = typedArray.getBoolean(R.styleable.Toolbar_showBack, false)
            showShare = typedArray.getBoolean(R.styleable.Toolbar_showShare, false)
        } finally {
            // Recycling in finally frees the TypedArray even if a read throws.
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call still measures the children, and only this view's own size is replaced;
        // for example, an exact width spec of 1080 gives 1080 by 44dp whatever height the parent
        // asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isInEditMode) {
            // In the layout editor the height is a raw 88 pixels rather than a dp conversion.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 88)
        } else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 44.dp)
        }
    }

    lateinit var btnBack: ImageView

    /**
     * The flag and the back button's visibility change together, and the setter needs btnBack to
     * be assigned already.
     */
    var showBack: Boolean = false
        set(value) {
            field = value
            btnBack.visible(value)
        }

    lateinit var tvTitle: TextView

    var title: String = ""

        set(value) {
            field = value
            tvTitle.text = value
        }

    /**
     * JvmName renames this to callSetTitle so it does not clash on the JVM with the title
     * property's generated setTitle(String).
     */
    @JvmName("callSetTitle")
    fun setTitle(value: String) {
        title = value
    }

    lateinit var btnShare: ImageView

    var showShare: Boolean = false
        set(value) {
            field = value
            btnShare.visible(value)
        }


}
