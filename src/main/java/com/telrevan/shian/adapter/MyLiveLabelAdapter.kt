/*
 * Shows selectable label chips in a RecyclerView and tracks the selection on the CommonData items
 * themselves. A tap flips the item's isSelect flag and rebinds every row, so the chip's style
 * comes only from that flag. getSelectLabelList then reads the same flags to gather the chosen
 * dicIds.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.CommonData

class MyLiveLabelAdapter(private val textList:List<CommonData>, private val mContext:Context):
    RecyclerView.Adapter<MyLiveLabelAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_label_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = textList[position]
        holder.tvLabel.text = data.dicName
        // The view's selected state follows the flag, so any state-dependent background matches
        // the bold or plain text style set below.
        holder.tvLabel.isSelected = data.isSelect
        if (data.isSelect) {
            holder.tvLabel.setTextColor(ContextCompat.getColor(mContext,R.color.color_44296e))
            holder.tvLabel.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.tvLabel.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            holder.tvLabel.typeface = Typeface.DEFAULT
        }
        holder.tvLabel.setOnClickListener {
            // The flag is changed on the caller's objects, so the selection persists in that list
            // and later appears in getSelectLabelList.
            data.isSelect = !data.isSelect
            notifyDataSetChanged()
        }
    }

    public fun getSelectLabelList() : List<String>
    {
        // The IDs come back in list order, and the result is empty when nothing is selected.
        val selectList : MutableList<String> = mutableListOf()
        textList.forEach {data->
            if (data.isSelect)
            {
                selectList.add(data.dicId)
            }
        }
        return selectList
    }

    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
    }
}
