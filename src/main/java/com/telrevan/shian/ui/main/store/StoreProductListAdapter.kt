/*
 * Puts a product list into a grid with one header row in front: view type 0 is a StoreMainHeader
 * at position 0, and view type 1 is a CommodityCell for each product. Both the item count and the
 * product index are offset by one to make room for the header.
 */
package com.telrevan.shian.ui.main.store

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.ui.main.store.cells.CommodityCell
import com.telrevan.shian.ui.main.store.cells.StoreMainHeader

class StoreProductListAdapter(val datalist: List<Product>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderViewHolder(itemView: StoreMainHeader) : RecyclerView.ViewHolder(itemView)
    class ItemViewHolder(itemView: CommodityCell) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderViewHolder(StoreMainHeader(parent.context))
        } else {
            ItemViewHolder(CommodityCell(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the header; products start at position 1
        if (position == 0) return
        val item = datalist[position - 1]
        (holder.itemView as? CommodityCell)?.data = item
    }

    override fun getItemCount(): Int {
        // An empty list still gives one row, the header.
        return datalist.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }
}
