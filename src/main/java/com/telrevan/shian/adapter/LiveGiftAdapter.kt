/*
 * Binds gift list entries into ranked rows, each with a circle-cropped avatar, nickname and two
 * numeric counts. Rank numbers are derived from the row position, not from the data.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.GiftList

class LiveGiftAdapter(private val textList: List<GiftList>, private val mContext: Context) :
    RecyclerView.Adapter<LiveGiftAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_gift, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val entity = textList[position]

        // The avatar is loaded with Coil and cropped to a circle.
        holder.ivAvatar.load(entity.headportrait) {
            transformations(CircleCropTransformation())
        }
        // Ranks start at 4, so the first row shows 4 and the tenth shows 13; the list is assumed
        // to be already in rank order.
        holder.tvranking.text = (position+4).toString()
        holder.tvname.text = entity.nickname
        // The entity's coin value goes into the tvnum view and its number value into the tvprice
        // view.
        holder.tvnum.text = "${entity.coin}次"
        holder.tvprice.text = "${entity.number}币"

    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvranking: TextView = v.findViewById(R.id.tvranking)
        val tvname: TextView = v.findViewById(R.id.tvname)
        val tvnum: TextView = v.findViewById(R.id.tvnum)
        val tvprice: TextView = v.findViewById(R.id.tvprice)
        val ivAvatar: ImageView = v.findViewById(R.id.ivAvatar)
    }
}
