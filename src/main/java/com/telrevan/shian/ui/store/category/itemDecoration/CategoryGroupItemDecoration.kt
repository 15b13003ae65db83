package com.telrevan.shian.ui.store.category.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.utils.Screen

/**
 * Spacing for the sub-category grid of one category: 10dp between the columns and between the
 * rows, none at the outer edges.
 */
class CategoryGroupItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val gap = Screen.getDp(10)
        val column = params.spanIndex
        // Each column gives up an equal share of the gaps, so all columns stay the same width.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = gap
        }
    }
}
