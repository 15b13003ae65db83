/*
 * Plays a course's chapter videos above a list of its chapters. On creation the player is set up
 * and started with the intent's url, and then the chapter list is fetched by the intent's id.
 * Tapping a chapter plays it only when its whetherAudition flag is 1; any other value shows a
 * not-purchased toast instead. The player follows the activity lifecycle: it pauses in onPause,
 * resumes in onResume and is released in onDestroy.
 */
package com.telrevan.shian.ui.main

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Chapter
import com.telrevan.shian.databinding.ActivityPaylistBinding
import com.telrevan.shian.ui.course.chapter.CourseChapterAdapter2

import kotlinx.coroutines.launch

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory

class PayListActivity : BaseActivity<ActivityPaylistBinding>() {
    /**
     * The adapter holds this same list, so loadData refills it in place and then only has to
     * notify the adapter.
     */
    val datalist: MutableList<Chapter> = ArrayList()
    val adapter = CourseChapterAdapter2(datalist)
    override fun getViewBinding(): ActivityPaylistBinding {
        return ActivityPaylistBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        // The click position i is used directly as an index into datalist, so the list and the
        // adapter must stay in step.
        binding.rvList.setOnItemClickListener { view, i ->
            val item = datalist[i]
            if (item.whetherAudition != 1) {
                toast("您还未购买课程")
            } else {
                binding.vPlay.setUrl(item.video)
                binding.vPlay.start()
            }

        }
        initPlay()
        // Without an id no chapters are loaded, so only the url given to initPlay can play.
        intent.getStringExtra("id")?.let { loadData(it) }
    }

    fun initPlay() {
        // Starts the intent's video at once; loadData starts chapter 1 only when no url was given.
        binding.vPlay.setUrl(intent.getStringExtra("url"))
        val controller = StandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vPlay.setVideoController(controller)
        binding.vPlay.setPlayerFactory(IjkPlayerFactory.create())
        binding.vPlay.start()
    }

    fun loadData(id: String) {
        launch {
            val res = appApi.getCourseDetails(id)
            if (res is NetworkResponse.Success) {
                // A null data field ends the coroutine quietly and leaves the current list
                // untouched.
                val details = res.body.data ?: return@launch
                datalist.clear()
                datalist.addAll(details.catalogueList)
                adapter.notifyDataSetChanged()
                // Without a url (the course page's 免费试听) play the first chapter if it is open for audition
                if (datalist.size > 0 && intent.getStringExtra("url").isNullOrEmpty()) {
                    val item = datalist[0]
                    if (item.whetherAudition != 1) {
                        toast("您还未购买课程")
                    } else {
                        binding.vPlay.setUrl(item.video)
                        binding.vPlay.start()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here so it does not keep playing or hold resources after the
        // activity is gone.
        binding.vPlay.release()
    }

    override fun onPause() {
        super.onPause()
        binding.vPlay.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.vPlay.resume()
    }
}
