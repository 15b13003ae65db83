/*
 * Shows babysitter reviews in a RecyclerView, one item_babysittercomment row for each
 * BabySitterEvaluate in textList. onCreateViewHolder inflates a row, and MyViewHolder looks up its
 * views once. onBindViewHolder fills those views from the entry at the given position: a
 * circle-cropped avatar through Coil, the review picture through Glide, and a five-view star bar
 * chosen by the star value. Tapping the review picture first requests storage permissions, and the
 * permission callback then opens ImgActivity with that picture's URL.
 */
package com.telrevan.shian.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.BabySitterEvaluate
import com.telrevan.shian.ui.main.ImgActivity
import com.telrevan.shian.utils.navigateTo
import com.bumptech.glide.Glide

/**
 * getItemCount and onBindViewHolder both read textList directly. mContext serves as Glide's
 * context and also as the Activity that handles the permission request and the navigation.
 */
class BabySitterCommentAdapter(private val textList: MutableList<BabySitterEvaluate>, val mContext: Context) :
    RecyclerView.Adapter<BabySitterCommentAdapter.MyViewHolder>() {

    /**
     * Holds the row's views, found once per inflated row, so binding a recycled row does not
     * search the layout again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val tvname: TextView = itemView.findViewById(R.id.tvname)
        val tvtime: TextView = itemView.findViewById(R.id.tvtime)
        val tvcontent: TextView = itemView.findViewById(R.id.tvcontent)

        /**
         * The five star views form the rating bar from left to right, and onBindViewHolder sets a
         * background on every one of them on each bind.
         */
        val vstar1: View = itemView.findViewById(R.id.vstar1)
        val vstar2: View = itemView.findViewById(R.id.vstar2)
        val vstar3: View = itemView.findViewById(R.id.vstar3)
        val vstar4: View = itemView.findViewById(R.id.vstar4)
        val vstar5: View = itemView.findViewById(R.id.vstar5)

        /**
         * 评价图片
         */
        val ivpj: ImageView = itemView.findViewById(R.id.ivpj)
        val rlvimg: RecyclerView = itemView.findViewById(R.id.rlvimg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_babysittercomment, parent, false))
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = textList[position]

        // Coil loads the reviewer's portrait asynchronously and crops it to a circle.
        holder.ivAvatar.load(item.headportrait) {
            transformations(CircleCropTransformation())
        }

        holder.tvname.text = item.nickname
        // orEmpty turns a missing time or text into an empty string, so a recycled row does not
        // keep the previous review's values in these fields.
        holder.tvtime.text = item.evaluateTime.orEmpty()
        holder.tvcontent.text = item.content.orEmpty()
        // The review picture goes through Glide, and the request is tied to mContext's lifecycle.
        Glide.with(mContext).load(item.evaluatePurl).into(holder.ivpj)

        // mContext is cast to Activity here, so the adapter has to be created with an Activity
        // context for the tap to work. Navigation happens only inside the callback passed to
        // askForPermissions, after the read and write storage request completes.
        holder.ivpj.setOnClickListener {
            (mContext as Activity).askForPermissions(
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE
            ) {
                // The picture URL reaches ImgActivity under the key url. item is captured at bind
                // time, so the listener uses the entry most recently bound to this row.
                mContext.navigateTo(ImgActivity::class.java, bundleOf(Pair("url", item.evaluatePurl)))
            }
        }

        // Each branch sets all five stars, because a recycled row would otherwise keep the stars
        // of an earlier review. For example, star 3 fills vstar1 to vstar3 and empties vstar4 and
        // vstar5.
        when (item.star) {
            5 -> {
                holder.vstar1.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar2.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar3.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar4.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar5.setBackgroundResource(R.drawable.icon_star_yes)
            }
            4 -> {
                holder.vstar1.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar2.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar3.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar4.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar5.setBackgroundResource(R.drawable.icon_star_no)
            }
            3 -> {
                holder.vstar1.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar2.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar3.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar4.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar5.setBackgroundResource(R.drawable.icon_star_no)
            }
            2 -> {
                holder.vstar1.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar2.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar3.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar4.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar5.setBackgroundResource(R.drawable.icon_star_no)
            }
            1 -> {
                holder.vstar1.setBackgroundResource(R.drawable.icon_star_yes)
                holder.vstar2.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar3.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar4.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar5.setBackgroundResource(R.drawable.icon_star_no)
            }
            else -> {
                // Any value outside 1 to 5, such as 0 or 6, shows all five stars empty.
                holder.vstar1.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar2.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar3.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar4.setBackgroundResource(R.drawable.icon_star_no)
                holder.vstar5.setBackgroundResource(R.drawable.icon_star_no)
            }
        }

    }

}
