/*
 * Shows a list of plain strings in a RecyclerView, one row per entry, each written into the
 * mine_title view of the row layout.
 */
package com.telrevan.shian.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R

class rvBaseAdapter(private val textList:ArrayList<String>):
    RecyclerView.Adapter<rvBaseAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item,parent,false))
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    /**
     * Each bind writes the string at the row's position, so the row always matches the current
     * contents of the list.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val title = textList[position]
        holder.title.text = title
    }

    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val title: TextView = itemView.findViewById(R.id.mine_title)
    }
}
