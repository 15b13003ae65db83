/*
 * Shows course cards with a cover image and a title, and on tap chooses a destination screen from
 * course data fetched through AppApi. Video courses, where teachingMethods is "2", go through
 * loadData. Every other course first needs a non-empty DataSync.token, otherwise the user is sent
 * to sign in. It then asks for camera and microphone permission before calling loadData1 or
 * loadData2. Each loader launches a coroutine in mContext when that is a CoroutineScope, or in
 * GlobalScope otherwise. A loader navigates only on a Success response whose data is non-null; any
 * other response ends without feedback. loadData2 can chain into loadData1 after the server
 * reports a purchase.
 */
package com.telrevan.shian.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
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
import com.telrevan.shian.data.AppApi
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.main.home.live.LiveNoDetailsActivity
import com.telrevan.shian.utils.navigateTo
import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyCourseListAdapter(private val textList: List<CourseDetails>, val mContext: Context) :
    RecyclerView.Adapter<MyCourseListAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_mycourse, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = textList[position]
        // Glide binds the request to the recycled ImageView, so a new load replaces the previous
        // row's image.
        Glide.with(mContext).load(item.cover).into(holder.ivTitle)
        holder.tvTitle.text = item.couName

        holder.llAll.setOnClickListener {

            if (item.teachingMethods == "2") {//视频课程
                loadData(item.couId)
            } else {//直播，需先登录并授权相机和录音
                // This branch requires mContext to be an Activity; the cast throws for any other
                // Context.
                val activity = mContext as Activity
                if(DataSync.token==""){
                    activity?.navigateTo(SignInActivity::class.java)
                }else{
                    // The branching runs inside the permission callback, so no request starts
                    // until the permission prompt has finished.
                    activity.askForPermissions(*arrayOf(Permission.CAMERA, Permission.RECORD_AUDIO)) {
                        // When liveType is "2", the app goes straight to live details whatever the
                        // purchase state. Otherwise a buyState of 1 from the list skips the extra
                        // lookup, and any other value lets loadData2 ask the server.
                        if (item.liveType == "2") {
                            loadData1(item.couId)
                        } else {
                            if(item.buyState==1){
                                loadData1(item.couId)
                            }else{
                                loadData2(item.couId)
                            }
                        }
                    }
                }


            }


        }
    }

    //课程信息：未购买进入直播介绍页，已购买进入直播
    fun loadData2(id: String) {
        (mContext as? CoroutineScope ?: GlobalScope).launch() {
            // Without a CoroutineScope context this runs on GlobalScope's default dispatcher, not
            // the main thread, and it is not cancelled with the screen.
            val appApi: AppApi = getAppApi()

            when (val networkResponse = appApi.getCourseDetails(id)) {
                is NetworkResponse.Success -> {
                    val data = networkResponse.body.data ?: return@launch

                    // The purchase decision uses the server's fresh buyState, not the list's copy.
                    // Only 0 opens the intro page; any other value makes a second request through
                    // loadData1.
                    if (data.buyState == 0) {//未购买
                        val bundle = Bundle()
                        bundle.putSerializable("pageData", data)

                        mContext.navigateTo(LiveNoDetailsActivity::class.java, bundle)
                    } else {//已购买(进入直播)
                        loadData1(data.couId)
                    }
                }

            }
        }

    }

    //直播信息，打开直播详情
    fun loadData1(id: String) {
        (mContext as? CoroutineScope ?: GlobalScope).launch() {
            val appApi: AppApi = getAppApi()

            when (val networkResponse = appApi.getCourseDetailsLive(id)) {
                is NetworkResponse.Success -> {
                    val data = networkResponse.body.data ?: return@launch
                    // bundleOf needs data to be a type a Bundle can hold, such as Serializable or
                    // Parcelable; otherwise it throws at runtime.
                    mContext.navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to data))
                }
            }
        }
    }


    //课程信息：未购买进入课程详情，已购买进入课程
    fun loadData(id: String) {
        (mContext as? CoroutineScope ?: GlobalScope).launch() {
            val appApi: AppApi = getAppApi()

            when (val networkResponse = appApi.getCourseDetails(id)) {
                is NetworkResponse.Success -> {
                    val data = networkResponse.body.data ?: return@launch

                    // This mirrors loadData2 but targets course pages. An unpurchased course
                    // passes the whole details object as "pageData", while a purchased one passes
                    // only its id under "id".
                    if (data.buyState == 0) {//未购买(课程详情)
                        val bundle = Bundle()
                        bundle.putSerializable("pageData", data)

                        mContext.navigateTo(CourseDetailsActivity::class.java, bundle)
                    } else {//已购买(进入课程)
                        mContext.navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to data.couId))
                    }
                }

            }
        }

    }


    /**
     * Looks up the card's views once per holder, so binding does no lookups.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTitle: ImageView = itemView.findViewById(R.id.ivTitle)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val llAll: LinearLayout = itemView.findViewById(R.id.llAll)
    }
}
