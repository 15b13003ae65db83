/*
 * Shows shopping cart items in a RecyclerView, one ShoppingCarCell per item, reading a list it
 * does not change itself. Each bound cell gets its item, a callback that redraws the whole list,
 * and a long-press handler that passes the cell's current item to onDelete.
 */
package com.telrevan.shian.ui.main.shoppingcar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.cells.ShoppingCarCell
import com.telrevan.shian.data.entity.ShoppingCarItem

class ShoppingCarAdapter(val datalist: List<ShoppingCarItem>) :
    RecyclerView.Adapter<ShoppingCarAdapter.ItemViewHolder>() {
    init {
        setHasStableIds(true)
    }

    inner class ItemViewHolder(val rootView: ShoppingCarCell) : RecyclerView.ViewHolder(rootView)

    /**
     * Handed to every cell, so any cell can make every row bind again.
     */
    val refrshAdapter = { notifyDataSetChanged() }

    /** Called when a row is long-pressed, to remove it. */
    var onDelete: ((ShoppingCarItem) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ShoppingCarCell(parent.context))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.rootView.setData(datalist[position])
        holder.rootView.setUpdate(refrshAdapter)
        holder.rootView.setOnLongClickListener {
            holder.rootView.data?.let { onDelete?.invoke(it) }
            true
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the Int hash of cpId widened to Long, so two items whose cpId hashes
        // match share an id.
        return datalist[position].cpId.hashCode().toLong()
    }
}
