/*
 * Shows a list of Knowledge items in a RecyclerView, creating one HomeKonwledgeCell per view
 * holder and refilling that cell through setData whenever the holder is bound to a position.
 */
package com.telrevan.shian.ui.main.home.parenting

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.cells.HomeKonwledgeCell
import com.telrevan.shian.data.entity.Knowledge

class KnowledgeListAdapter(val datalist :List<Knowledge>):RecyclerView.Adapter<KnowledgeListAdapter.KnowledgeViewHoler>() {
    inner class KnowledgeViewHoler(val rootView :HomeKonwledgeCell):RecyclerView.ViewHolder(rootView){

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnowledgeListAdapter.KnowledgeViewHoler {
        val rootView= HomeKonwledgeCell(parent.context)
        return KnowledgeViewHoler(rootView)
    }

    /**
     * Recycled holders keep their cell, so each bind fills it from datalist at the given position
     * instead of creating a new one.
     */
    override fun onBindViewHolder(holder: KnowledgeViewHoler, position: Int) {
        holder.rootView.setData(datalist[position])
    }

    override fun getItemCount(): Int {
            return datalist.size
        }

}
