/*
 * Shows a list of BabySitter records in a RecyclerView, one HomeBabysitterCell per row; each cell
 * is built once and then refilled through setData whenever it is bound to a new position.
 */
package com.telrevan.shian.ui.main.home.babysitter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrevan.shian.cells.HomeBabysitterCell
import com.telrevan.shian.data.entity.BabySitter

/**
 * The list is stored by reference, so whoever changes it must notify this adapter.
 */
class BabysitterListAdapter(val dataList: List<BabySitter>) :
    RecyclerView.Adapter<BabysitterListAdapter.BabysitterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabysitterViewHolder {
        val rootView = HomeBabysitterCell(parent.context)
        return BabysitterViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: BabysitterViewHolder, position: Int) {
        holder.rootView.setData(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class BabysitterViewHolder(val rootView: HomeBabysitterCell) : RecyclerView.ViewHolder(rootView)
}
