/*
 * Shows a fixed list of products in a RecyclerView with a single view type. Each new holder wraps
 * a new CommodityCell, and binding hands the product at that position to the cell's data.
 */
package com.telrevan.shian.ui.store

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.ui.main.store.cells.CommodityCell

class ProductListAdapter(val datalist:List<Product>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    class ItemViewHolder(itemView: CommodityCell) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = CommodityCell(parent.context)
        return ItemViewHolder(type)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datalist[position]
        // A holder whose view is not a CommodityCell is left unbound, but every holder created
        // here wraps one.
        when (holder.itemView) {
            is CommodityCell -> {
                (holder.itemView as CommodityCell).data = item
            }
        }
    }
}
