/*
 * Backs a RecyclerView of Brand entries, giving each row a HomeBrandCell that is refilled through
 * setData on every bind.
 */
package com.telrevan.shian.ui.main.home.brand

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrevan.shian.cells.HomeBrandCell
import com.telrevan.shian.data.entity.Brand

/**
 * The list is kept by reference; BrandFragment mutates the same list and then calls
 * notifyDataSetChanged.
 */
class BrandAdapter(val dataList: List<Brand>) :
    RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(HomeBrandCell(parent.context))
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val data = dataList[position]
        holder.rootView.setData(data)
    }

    override fun getItemCount(): Int = dataList.size

    inner class BrandViewHolder(val rootView: HomeBrandCell) : RecyclerView.ViewHolder(rootView)
}
