/*
 * Lists knowledge articles, one recycler_item_knowledge_home row for each Knowledge entry, showing
 * its date, title, intro and a row of label tags. The tag views are built in code at bind time,
 * one TextView per label, after the holder's tag container is emptied.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.utils.UI

class KnowledgeHomeListAdapter(private val textList: List<Knowledge>, private val mContext: Context) : RecyclerView.Adapter<KnowledgeHomeListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSummary: TextView = itemView.findViewById(R.id.tvSummary)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val llTagGroup: LinearLayout = itemView.findViewById(R.id.llTagGroup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_knowledge_home, parent, false))
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        var model = textList.get(position)

        holder.tvDate.text = model.klTime

        holder.tvTitle.text = model.klTitle
        // The intro appears after a fixed label prefix. A null intro is concatenated as the text
        // null.
        holder.tvSummary.text = "简介：" + model.intro

        // Rows are recycled, so the container is cleared first. Without this, tags from the
        // previously bound article would pile up ahead of the new ones.
        holder.llTagGroup.removeAllViews()
        // A null labelList leaves the row with no tags. Each label becomes a 12sp gray TextView;
        // for example, dicName Baby gives the text #Baby# followed by two spaces that separate it
        // from the next tag.
        model.labelList?.forEach {
            holder.llTagGroup.addView(TextView(mContext).apply {
                setTextColor(UI.getColor(R.color.textGrayLight))
                textSize = 12f
                text = "#${it.dicName}#  "
            })
        }

    }

}
