package com.telrevan.shian.ui.brand

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.utils.Screen

/**
 * Spacing for the store list: 15dp at the sides and 10dp above each store.
 */
class BrandStoreItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = Screen.getDp(15)
        outRect.right = Screen.getDp(15)
        outRect.top = Screen.getDp(10)
    }
}
