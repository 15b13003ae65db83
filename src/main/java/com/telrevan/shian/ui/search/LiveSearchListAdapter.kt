/*
 * RecyclerView adapter that shows a list of CourseDetails as HomeLiveStreamingCell views. The list
 * passed to the constructor sets the item count, and each view holder wraps a cell built in code.
 */
package com.telrevan.shian.ui.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.cells.HomeLiveStreamingCell
import com.telrevan.shian.data.entity.CourseDetails

class LiveSearchListAdapter(val datalist: List<CourseDetails>) :
    RecyclerView.Adapter<LiveSearchListAdapter.LiveStreamingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveStreamingViewHolder {
        // The cell is built from the parent's context, with no XML inflation.
        val rootView = HomeLiveStreamingCell(parent.context)
        return LiveStreamingViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows.
        return datalist.size
    }

    override fun onBindViewHolder(holder: LiveStreamingViewHolder, position: Int) {

    }


    inner class LiveStreamingViewHolder(val rootView: HomeLiveStreamingCell) :
        RecyclerView.ViewHolder(rootView)
}
