/*
 * Shows a fixed list of course details in a RecyclerView, creating one HomeCourseCell per view
 * holder and refilling it through setData each time a holder is bound.
 */
package com.telrevan.shian.ui.main.home.parenting

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.cells.HomeCourseCell
import com.telrevan.shian.data.entity.CourseDetails

class CourseListAdapter(val datalist :List<CourseDetails>):RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {
    inner class CourseViewHolder(val rootView :HomeCourseCell):RecyclerView.ViewHolder(rootView){

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListAdapter.CourseViewHolder {
        val rootView= HomeCourseCell(parent.context)
        return CourseViewHolder(rootView)
    }

    /**
     * Holders are reused for other positions, so every bind pushes the item at that index of
     * datalist into the existing cell.
     */
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.rootView.setData(datalist[position])
    }

    override fun getItemCount(): Int {
            return datalist.size
        }

}
