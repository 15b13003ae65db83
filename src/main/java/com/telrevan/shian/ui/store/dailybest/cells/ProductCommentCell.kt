/*
 * A ConstraintLayout that inflates its comment layout into itself when it is built, and exposes
 * the generated binding so callers can fill in its views.
 */
package com.telrevan.shian.ui.store.dailybest.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrevan.shian.databinding.CellProductCommentBinding

/**
 * Description：商品评论组件
 */
class ProductCommentCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    val binding = CellProductCommentBinding.inflate(LayoutInflater.from(context), this)

}
