/*
 * Binds order entries into rows that show the buyer, the order time and one purchased item. The
 * item can come from either a commodity or a course sub-record, chosen by the order's type. Both
 * branches set the same four views, so a recycled row never keeps stale item data.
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
import com.telrevan.shian.data.entity.OrderItem
import com.bumptech.glide.Glide

class LiveOrderAdapter(private val textList: List<OrderItem>, private val mContext: Context) :
    RecyclerView.Adapter<LiveOrderAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_liveorder, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val entity = textList[position]



        // Nickname and account are joined with two spaces.
        holder.tvname.text = "${entity.nickname}  ${entity.account}"
        holder.tvtime.text=entity.olTime

        //olType 1课程2商品
        if (entity.olType == "2") {
            holder.tvgoodsName.text = entity.orderlistCommodity?.commodity?.cdyName
            holder.tvGoodsPrice.text ="¥${entity.orderlistCommodity?.buyprice}"
            holder.tvgoodsNum.text="x${entity.orderlistCommodity?.number}"
            // The safe-call chain becomes null if orderlistCommodity, commodity or cover is
            // missing, and the !! then throws, so commodity orders must carry all three. Only the
            // first comma-separated cover image is shown.
            val str = entity.orderlistCommodity?.commodity?.cover!!.split(",")
            Glide.with(mContext).load(str[0]).into(holder.ivIcon)
        } else {
            holder.tvgoodsName.text = entity.orderlistCourse?.course?.couName
            holder.tvGoodsPrice.text ="¥${entity.orderlistCourse?.buyprice}"
            holder.tvgoodsNum.text="x${entity.orderlistCourse?.number}"
            // The course branch has the same rule: orderlistCourse, course and cover must all be
            // present.
            val str = entity.orderlistCourse?.course?.cover!!.split(",")
            Glide.with(mContext).load(str[0]).into(holder.ivIcon)
        }
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvname: TextView = v.findViewById(R.id.tvname)
        val tvtime: TextView = v.findViewById(R.id.tvtime)
        val tvgoodsName: TextView = v.findViewById(R.id.tvgoodsName)
        val tvGoodsPrice: TextView = v.findViewById(R.id.tvGoodsPrice)
        val tvgoodsNum: TextView = v.findViewById(R.id.tvgoodsNum)
        val ivIcon: ImageView = v.findViewById(R.id.ivIcon)
    }
}
