/*
 * Shows a fixed list of LiveStreaming items in a RecyclerView. Each row is a HomeLiveStreamingCell
 * built in code and filled with setData. The adapter reads the list it is given at every bind, so
 * changes to it appear only after the caller notifies the adapter.
 */
package com.telrevan.shian.ui.course

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.cells.HomeLiveStreamingCell
import com.telrevan.shian.data.entity.LiveStreaming

class MyCourseListAdapter(val datalist: List<LiveStreaming>) : RecyclerView.Adapter<MyCourseListAdapter.CourseViewHolder>() {
    inner class CourseViewHolder(val rootView: HomeLiveStreamingCell) : RecyclerView.ViewHolder(rootView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        return CourseViewHolder(HomeLiveStreamingCell(parent.context))
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.rootView.setData(datalist[position])
    }

    override fun getItemCount(): Int {
        return datalist.size
    }
}
