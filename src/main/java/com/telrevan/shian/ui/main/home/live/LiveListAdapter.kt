/*
 * Adapter for a RecyclerView of live entries: one header row followed by one row per LiveStreaming
 * item. getItemViewType maps each item's type field to a view type, onCreateViewHolder builds the
 * matching cell for that view type, and onBindViewHolder pushes the item into that cell. Positions
 * are offset by one throughout, so the list index is always position minus one.
 */
package com.telrevan.shian.ui.main.home.live

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrevan.shian.cells.HomeLiveHeaderCell
import com.telrevan.shian.cells.HomeLiveReplayCell
import com.telrevan.shian.cells.HomeLiveReservationCell
import com.telrevan.shian.cells.HomeLiveStreamingCell
import com.telrevan.shian.cells.TypeSplitSubtitleCell
import com.telrevan.shian.data.entity.LiveStreaming

import kotlinx.coroutines.flow.MutableSharedFlow

class LiveListAdapter(val dataList:List<LiveStreaming>, private val scrollShareFlow: MutableSharedFlow<Int>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; only their distinctness matters to the when branches below.
     */
    private var ItemTypeHeader = 0
    private val ItemTypeSubTitle = 1
    private val ItemTypeLiveStreaming = 2
    private val ItemTypeLiveReservation = 3
    private val ItemTypeLiveReplay  = 4

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemTypeHeader -> LiveHeaderViewHolder(HomeLiveHeaderCell(parent.context).apply {
                // The header cell is the only one given the shared scroll flow; the adapter itself
                // never emits to it or collects from it.
                setScrollShareFlow(scrollShareFlow)
            })
            ItemTypeSubTitle -> LiveSubTitleViewHolder(TypeSplitSubtitleCell(parent.context))
            ItemTypeLiveStreaming -> LiveStreamingViewHolder(HomeLiveStreamingCell(parent.context))
            ItemTypeLiveReservation -> LiveReservationViewHolder(HomeLiveReservationCell(parent.context))
            else -> LiveReplayViewHolder(HomeLiveReplayCell(parent.context))
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header sits at position 0, so position 3 binds dataList[2]. The header holder
        // matches no branch and gets no data.
        val index = position - 1
        when(holder) {
            is LiveStreamingViewHolder -> {
                holder.rootView.setData(dataList[index])
            }
            is LiveReservationViewHolder -> {
                holder.rootView.setData(dataList[index])
            }
            is LiveReplayViewHolder -> {
                holder.rootView.setData(dataList[index])
            }
            is LiveSubTitleViewHolder -> {
                // Subtitle rows show only the item's couName.
                holder.rootView.setTitle(dataList[index].couName)
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty dataList still yields one row.
        return dataList.size + 1
    }

    // Position 0 is the header; data items are shifted by one.
    override fun getItemViewType(position: Int): Int {
        val index = position - 1
        return if (position == 0) {
            ItemTypeHeader
        }else if(dataList[index].type == 0) {
            ItemTypeSubTitle
        }else if (dataList[index].type == 1) {
            ItemTypeLiveStreaming
        } else if (dataList[index].type == 2) {
            ItemTypeLiveReservation
        } else {
            ItemTypeLiveReplay
        }
    }


    inner class LiveHeaderViewHolder(val rootView: HomeLiveHeaderCell) :
        RecyclerView.ViewHolder(rootView)

    inner class LiveSubTitleViewHolder(val rootView: TypeSplitSubtitleCell) :
        RecyclerView.ViewHolder(rootView){
        init {
            rootView.getTvTitle().text = "直播"
        }
    }


    inner class LiveStreamingViewHolder(val rootView: HomeLiveStreamingCell) :
        RecyclerView.ViewHolder(rootView)

    inner class LiveReservationViewHolder(val rootView: HomeLiveReservationCell) :
        RecyclerView.ViewHolder(rootView)

    inner class LiveReplayViewHolder(val rootView: HomeLiveReplayCell) :
        RecyclerView.ViewHolder(rootView)
}
