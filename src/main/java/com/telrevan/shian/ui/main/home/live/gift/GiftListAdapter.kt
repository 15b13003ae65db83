/*
 * Shows a list of gifts in cells that are each a quarter of the screen wide, with an image loaded
 * through Glide, a name and a price, and keeps track of one selected cell. A tap stores that
 * cell's position in pid and redraws every cell, so only that one gets the selected background.
 * The dialog reads the choice through getgid.
 */
package com.telrevan.shian.ui.main.home.live.gift

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.GiftData
import com.bumptech.glide.Glide

class GiftListAdapter(private val textList : List<GiftData>, private val mContext : Context) : RecyclerView.Adapter<GiftListAdapter.MyViewHolder>() {
    /**
     * Position of the selected gift, or -1 while none is chosen; the dialog treats -1 as nothing
     * to send.
     */
    var pid = -1
    class MyViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val llall : LinearLayout = itemView.findViewById(R.id.llall)
        val ivGiftIcon : ImageView = itemView.findViewById(R.id.ivGiftIcon)
        val tvGiftName : TextView = itemView.findViewById(R.id.tvGiftName)
        val tvGiftPrice : TextView = itemView.findViewById(R.id.tvGiftPrice)
    }

    fun getgid() = pid

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_gift_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = textList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = textList[position]
        val widthPixels = mContext.resources.displayMetrics.widthPixels
        // Each cell takes a quarter of the screen width, so the dialog's two-row horizontal grid
        // fits four columns, or eight gifts, on one screen.
        holder.llall.layoutParams.width = widthPixels / 4
        Glide.with(mContext).load(data.picture).into(holder.ivGiftIcon)
        holder.tvGiftName.text = data.gtName
        holder.tvGiftPrice.text = "${data.price}圈币"
        if (pid == position) {
            holder.llall.setBackgroundResource(R.drawable.gift_bg_yes)
        } else {
            holder.llall.setBackgroundResource(R.drawable.gift_bg_no)
        }
        holder.llall.setOnClickListener {
            pid = position
            // Redrawing every cell clears the old highlight as well as setting the new one.
            notifyDataSetChanged()
        }
    }


}
