/*
 * Turns the top-level category list into RecyclerView rows. Each row gets a CategoryGroupCell and
 * the same recycled view pool for that cell's inner grid.
 */
package com.telrevan.shian.ui.store.category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.data.entity.StoreCategory
import com.telrevan.shian.ui.store.category.cells.CategoryGroupCell

class CategoryAdapter(
    val dataList: List<StoreCategory>
) : RecyclerView.Adapter<CategoryAdapter.ItemViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * One pool serves every row's inner list, so subcategory views that scroll out of one group
     * can be reused by another.
     */
    val commonRecycledViewPool =
        RecyclerView.RecycledViewPool()

    inner class ItemViewHolder(
        val rootView: CategoryGroupCell
    ) : RecyclerView.ViewHolder(rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(CategoryGroupCell(parent.context))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.rootView.data = dataList[position]
        holder.rootView.recycledViewPool = commonRecycledViewPool
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemId(position: Int): Long {
        // The stable id is derived from the hash of csId, which setHasStableIds above relies on.
        return dataList[position].csId.hashCode().toLong()
    }
}
