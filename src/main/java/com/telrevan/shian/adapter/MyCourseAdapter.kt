/*
 * Lists a course's chapters, one row per Chapter. Each row shows the speaker, the chapter name, a
 * two-digit sequence number and how much has been watched. Tapping a row opens VideoPlayActivity
 * with that Chapter passed as the serializable "pageData" extra. The list is fixed when the
 * adapter is built, and mContext is only used for navigation.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Chapter
import com.telrevan.shian.ui.course.video.VideoPlayActivity
import com.telrevan.shian.utils.navigateTo

class MyCourseAdapter(private val textList: List<Chapter>, private val mContext: Context) :
    RecyclerView.Adapter<MyCourseAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCourseAdapter.MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_course, parent, false))
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyCourseAdapter.MyViewHolder, position: Int) {
        val item = textList[position]
        holder.tvname.text = "主讲人：" + item.speakerName
        holder.tvTitle.text = item.catName
        // Position is zero-based, so 1 through 9 get a leading zero: position 0 shows "01",
        // position 8 shows "09", and position 9 shows "10".
        if (position < 9) {
            holder.tvtip.text = "0" + (position + 1)
        } else {
            holder.tvtip.text = (position + 1).toString()
        }
        // A rate of 0 clears the text instead of leaving it unset, because recycled holders would
        // otherwise keep an earlier row's progress.
        if (item.rateOfLearning == 0) {
            holder.tvjindu.text = ""
        } else {
            holder.tvjindu.text = "已观看" + item.rateOfLearning + "%"
        }

        // The listener captures this position's item and is replaced on every bind, so a recycled
        // row opens the chapter it currently shows.
        holder.llAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("pageData", item)

            mContext.navigateTo(VideoPlayActivity::class.java, bundle)
        }
    }

    /**
     * Finds the row's views once per holder, so binding does no lookups.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llAll: LinearLayout = itemView.findViewById(R.id.llAll)
        val tvtip: TextView = itemView.findViewById(R.id.tvtip)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvname: TextView = itemView.findViewById(R.id.tvname)
        val tvjindu: TextView = itemView.findViewById(R.id.tvjindu)
    }
}
