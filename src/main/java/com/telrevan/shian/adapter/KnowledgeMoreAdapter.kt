/*
 * Binds a list of knowledge entries into RecyclerView rows, each showing a cover image, a title
 * and a row of hashtag-style labels. Labels are built as TextViews at bind time, and tapping the
 * cover opens the details screen for that entry.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.ui.knowledge.KnowledgeDetailsActivity
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.wrapContent
import com.bumptech.glide.Glide

/**
 * The adapter reads the list it is given and never changes it, so any change to the rows must come
 * from the caller.
 */
class KnowledgeMoreAdapter(private val textList: List<Knowledge>, private val mContext: Context) :
    RecyclerView.Adapter<KnowledgeMoreAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_knowledge_more, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val entity = textList[position]
        // The cover holds comma-separated image addresses and only the first is loaded; for
        // example, "a.jpg,b.jpg" loads "a.jpg". A cover with no comma is loaded whole, and cover
        // must be non-null.
        val str = entity.cover!!.split(",")
        Glide.with(mContext).load(str[0]).into(holder.iv_icon)
        holder.tv_title.text = entity.klTitle
        //标签
        holder.llTagGroup.removeAllViews()
        // A null labelList leaves the tag group empty.
        entity.labelList?.forEach {
            val tv = TextView(mContext)
            tv.setTextColor(UI.getColor(R.color.textGrayLight))
            tv.textSize = 10f
            tv.text = "#${it.dicName}#"
            val layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
            layoutParams.leftMargin = Screen.getDp(10)
            tv.layoutParams = layoutParams
            holder.llTagGroup.addView(tv)
        }

        // Only the image responds to taps, and the entry's klId goes to the details screen under
        // the key "klid".
        holder.iv_icon.setOnClickListener {
            mContext.navigateTo(KnowledgeDetailsActivity::class.java,
                bundleOf("klid" to entity.klId))
        }
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_icon: ImageView = v.findViewById(R.id.iv_icon)
        val tv_title: TextView = v.findViewById(R.id.tv_title)
        val llTagGroup: LinearLayout = v.findViewById(R.id.llTagGroup)
    }
}
