/*
 * Builds a horizontal video control bar. It inflates its layout binding into itself and then
 * styles itself in the initializer with full width, a grey background, vertically centred children
 * and 8 dp top and bottom padding.
 */
package com.telrevan.shian.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telrevan.shian.R
import com.telrevan.shian.databinding.ViewVideoUiControlLayoutBinding
import com.telrevan.shian.utils.Screen

class UIVideoControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding = ViewVideoUiControlLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.color_6a6a6f_50)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, Screen.getDp(8), 0, Screen.getDp(8))
    }

    /**
     * Runs only after this view is inflated from XML, so the click listeners are attached only to
     * bars declared in layouts.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.ivFullScreen.setOnClickListener {

        }

        binding.ivPlayOrPause.setOnClickListener {

        }
    }

}
