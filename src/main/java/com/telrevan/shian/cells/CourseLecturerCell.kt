/*
 * Inflates the lecturer layout into a cell that fills its parent's width and wraps its height; it
 * binds no data, so its views show only what the layout or code using the public binding puts in
 * them.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrevan.shian.databinding.CellCourseLecturerBinding

class CourseLecturerCell@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    val binding = CellCourseLecturerBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
