package com.telrevan.shian.ui.main.home.live

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.utils.Screen

/**
 * Spacing for the live list: the half-width replay cards get 15dp at the outer edges, 10dp between
 * the columns and 16dp above. Full-width rows (header, titles, live and reserved courses) set their
 * own margins and get none.
 */
class LiveItemDecration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= spanCount) return
        val edge = Screen.getDp(15)
        val gap = Screen.getDp(10)
        outRect.left = if (params.spanIndex == 0) edge else gap / 2
        outRect.right = if (params.spanIndex + params.spanSize >= spanCount) edge else gap / 2
        outRect.top = Screen.getDp(16)
    }
}
