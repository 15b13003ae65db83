/*
 * Supplies a RecyclerView with CourseLecturerCell rows: each view holder wraps a cell built in
 * code from the parent's context, and binding leaves every cell exactly as it was created.
 */
package com.telrevan.shian.ui.course.lecturer

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrevan.shian.cells.CourseLecturerCell

class CourseLecturerAdapter : RecyclerView.Adapter<CourseLecturerAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(itemView: CourseLecturerCell) : RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val view = CourseLecturerCell(context)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 10
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    }

}
