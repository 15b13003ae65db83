/*
 * Binds chapters to CourseChapterCell2 rows using the same scheme as the other chapter adapter:
 * one shared buyState and a list held by reference. Because the list is typed MutableList<out
 * Chapter?>, a list of any Chapter subtype can be passed in, and the adapter can only read from
 * it.
 */
package com.telrevan.shian.ui.course.chapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrevan.shian.cells.CourseChapterCell2
import com.telrevan.shian.data.entity.Chapter

class CourseChapterAdapter2(val datalist:MutableList<out Chapter?>) : RecyclerView.Adapter<CourseChapterAdapter2.ItemViewHolder>() {

    var buyState:Int = 0;

    inner class ItemViewHolder(val rootView:CourseChapterCell2) : RecyclerView.ViewHolder(rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(CourseChapterCell2(parent.context))
    }

    /**
     * The order is position, buy state, then data, so each cell gets its context before its
     * chapter. A null entry is handed to setData as is.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.rootView.setPosition(position)
        holder.rootView.setBuyState(buyState)
        holder.rootView.setData(datalist[position])
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    /**
     * Rows already on screen keep the old state until they are rebound.
     */
    fun setbuyState(stu:Int){
        buyState = stu
    }

}
