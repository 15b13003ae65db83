/*
 * Adapts a fixed list of stores to a RecyclerView. Each row is a BrandStoreCell built in code and
 * given its store when bound.
 */
package com.telrevan.shian.ui.brand

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.cells.BrandStoreCell
import com.telrevan.shian.data.entity.Store

class BrandStoreListAdapter(
    val datalist: List<Store>
) : RecyclerView.Adapter<BrandStoreListAdapter.BrandStoreViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandStoreViewHolder {
        return BrandStoreViewHolder(BrandStoreCell(parent.context))
    }

    override fun onBindViewHolder(holder: BrandStoreViewHolder, position: Int) {
        // The holder keeps its cell as rootView, so binding calls setData directly without any
        // view lookup.
        holder.rootView.setData(datalist[position])
    }

    override fun getItemCount(): Int = datalist.count()

    inner class BrandStoreViewHolder(val rootView: BrandStoreCell) :
        RecyclerView.ViewHolder(rootView)
}
