/*
 * Turns a list of subcategories into grid cells, each inflated from cell_category_item and showing
 * the subcategory's name.
 */
package com.telrevan.shian.ui.store.category

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.StoreCategory
import com.telrevan.shian.utils.inflate

class CategoryGroupAdapter(
    private val dataList: List<StoreCategory>
) : RecyclerView.Adapter<CategoryGroupAdapter.ItemViewHolder>() {

    init {
        setHasStableIds(true)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Sets the name only when the inflated root is a TextView. Any other root is left blank
         * without error.
         */
        fun bind(data: StoreCategory) {
            (itemView as? TextView)?.text = data.csName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(R.layout.cell_category_item.inflate(parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemId(position: Int): Long {
        // Ids come from the hash of csId, so a reloaded list keeps the same ids for the same
        // subcategories.
        return dataList[position].csId.hashCode().toLong()
    }
}
