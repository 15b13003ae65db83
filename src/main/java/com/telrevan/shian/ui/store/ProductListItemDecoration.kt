package com.telrevan.shian.ui.store

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.utils.Screen

/**
 * Spacing for the two-column product grids: 15dp at the outer edges, 10dp between the columns and
 * above each product ([topDp] above, where a list wants other room). Items that span the whole row
 * (a header) get no spacing.
 */
open class ProductListItemDecoration(private val topDp: Int = 10) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= spanCount) return
        val edge = Screen.getDp(15)
        val gap = Screen.getDp(10)
        outRect.left = if (params.spanIndex == 0) edge else gap / 2
        outRect.right = if (params.spanIndex + params.spanSize >= spanCount) edge else gap / 2
        outRect.top = Screen.getDp(topDp)
    }
}
