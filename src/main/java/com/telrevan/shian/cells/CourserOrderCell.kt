/*
 * Only inflates the order layout into itself and exposes it through the public binding; unlike the
 * other cells it sets no layout params and binds no data.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrevan.shian.databinding.CellCourserOrderBinding

class CourserOrderCell@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    val binding = CellCourserOrderBinding.inflate(LayoutInflater.from(context), this)
}
