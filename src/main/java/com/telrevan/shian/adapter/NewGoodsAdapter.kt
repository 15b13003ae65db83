/*
 * Binds Product records to RecyclerView rows showing an image, a name and a price. Each bind takes
 * the first URL from the product's cover, loads it with Glide, and writes the name and the price's
 * string form.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Product
import com.bumptech.glide.Glide

class NewGoodsAdapter(private val textList:List<Product>, private val mContext:Context) : RecyclerView.Adapter<NewGoodsAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_newgoods,parent,false))
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = textList[position]
        // The cover holds comma-separated image URLs; the first one is shown
        val list: List<String> = data.cover!!.split(",")
        Glide.with(mContext).load(list[0]).into(holder.iv_icon)
        holder.tvname.text = data.cdyName
        holder.tvPrice.text = data.price.toString()
    }

    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvname: TextView = itemView.findViewById(R.id.tvname)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    }
}
