package com.telrevan.shian.ui.user.live

import android.os.Bundle
import com.telrevan.shian.adapter.MyLiveAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityLiveBinding
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch

/**
 * 我的直播: the live shows of a verified host (opened from the user tab); a row opens the show,
 * the button creates a new one.
 */
class MyLiveActivity : BaseActivity<ActivityLiveBinding>() {
    val datalist = mutableListOf<LiveStreaming>()
    lateinit var adapter: MyLiveAdapter

    override fun getViewBinding() = ActivityLiveBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        adapter = MyLiveAdapter(datalist, this)
        binding.rlvlist.adapter = adapter
        binding.btnLive.setOnClickListener {
            navigateTo(CreateLiveActivity::class.java)
        }
    }

    /** Reloads on every resume, so a show created meanwhile is listed. */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        launch {
            val response = getAppApi().course_getMyLiveCourse(1, 200)
            if (response is NetworkResponse.Success) {
                datalist.clear()
                datalist.addAll(response.body.data ?: listOf())
                adapter.notifyDataSetChanged()
            }
        }
    }
}
