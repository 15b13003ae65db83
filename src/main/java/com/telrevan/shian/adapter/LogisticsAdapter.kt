/*
 * Binds logistics tracking entries as a timeline, with each row showing an event's text and time.
 * Row 0 is treated as the current step: it gets a distinct marker and the status string passed to
 * the adapter, while every later row gets the earlier-step marker.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.LogisticsData

/**
 * stu is one status string shared by the whole list and is only displayed on the first row.
 */
class LogisticsAdapter(private val textList: List<LogisticsData>, private val mContext: Context, private val stu: String) :
    RecyclerView.Adapter<LogisticsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_logsitics, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val entity = textList[position]

        // The first row gets the current marker and the status text.
        if (position == 0) {
            holder.v_head.setBackgroundResource(R.drawable.icon_ckwl_wc_current)
            holder.tv_stu.text = stu
        } else {
            holder.v_head.setBackgroundResource(R.drawable.icon_ckwl_wc_before)
            // The status is cleared on other rows because a recycled holder may still carry the
            // text from row 0.
            holder.tv_stu.text = ""
        }

        holder.tv_content.text = entity.context
        holder.tv_time.text = entity.ftime
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val v_head: View = v.findViewById(R.id.v_head)
        val tv_stu: TextView = v.findViewById(R.id.tv_stu)
        val tv_content: TextView = v.findViewById(R.id.tv_content)
        val tv_time: TextView = v.findViewById(R.id.tv_time)
    }
}
