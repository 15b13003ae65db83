/*
 * Shows a list of LiveStreaming records as card rows in a RecyclerView, one row per element. Each
 * bind loads the cover with Glide, fills the course type and title, and rebuilds the tag chips
 * from the record's label list. It also attaches a click handler that requests camera and audio
 * permissions and then opens LiveDetailActivity with the record under the "pageData" key.
 */
package com.telrevan.shian.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.wrapContent
import com.telrevan.shian.widgets.ShapeTextView
import com.bumptech.glide.Glide
import com.lihang.ShadowLayout

/**
 * The context is used for Glide and for building the chip views, and on click it is cast to
 * Activity, so callers must pass an Activity.
 */
class MyLiveAdapter(private val textList:List<LiveStreaming>, val mContext:Context):
    RecyclerView.Adapter<MyLiveAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_mylive,parent,false))
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, rv_position: Int) {
        val data = textList[rv_position]
        Glide.with(mContext).load(data.cover).into(holder.ivIcon)
        holder.tvCourseType.text = data.couSortName
        holder.tvCourseTitle.text = data.couName
        holder.tvNumberOfPeople.text = ""
        holder.llAll.setOnClickListener {
            (mContext as Activity).askForPermissions(Permission.CAMERA, Permission.RECORD_AUDIO) {
                mContext.navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to data))
            }
        }
        // Holders are recycled, so chips from the row's previous record must be cleared first, or
        // each rebind would keep adding tags.
        holder.llTagGroup.removeAllViews()
        // An empty label list gives the range 0..-1, which runs no iterations and leaves the row
        // with no tags.
        for (i in 0..data.labelList.size-1){
            val labelData = data.labelList[i]
            val tv = ShapeTextView(mContext)
            tv.text = labelData.dicName
            tv.setShapeCornerRadius(Screen.getDpf(2))
            tv.setTextSize(10f)
            // Alternate tag colours between odd and even positions
            if (i%2!=0)
            {
                // With three labels, positions 0 and 2 take the else colours and position 1 takes
                // these.
                tv.setShapeSolidColor(0x33FF9201)
                tv.setTextColor(0xFFFF9201.toInt())
            }
            else{
                tv.setShapeSolidColor(0x3338BBBE)
                tv.setTextColor(0xFF38BBBE.toInt())
            }
            tv.setPadding(Screen.getDp(5),Screen.getDp(2),Screen.getDp(5), Screen.getDp(2))
            tv.buildView()
            // Each chip wraps its text, and the right margin spaces it from the next chip in the
            // row.
            val lp = ViewGroup.MarginLayoutParams(wrapContent, wrapContent)
            lp.rightMargin = Screen.getDp(4)
            tv.layoutParams = lp
            holder.llTagGroup.addView(tv)
        }
    }

    /**
     * Looks up the row's child views once per inflated layout, so binds reuse them instead of
     * searching again.
     */
    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val cardMain: ShadowLayout = itemView.findViewById(R.id.cardMain)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvCourseType: TextView = itemView.findViewById(R.id.tvCourseType)
        val tvCourseTitle: TextView = itemView.findViewById(R.id.tvCourseTitle)
        val tvNumberOfPeople: TextView = itemView.findViewById(R.id.tvNumberOfPeople)
        val llTagGroup: LinearLayout = itemView.findViewById(R.id.llTagGroup)
        val llAll: LinearLayout = itemView.findViewById(R.id.llAll)
    }
}
