/*
 * Shows one of the user's courses: a header with cover, title, speaker and learning progress, plus
 * two chapter lists, with two tabs choosing which list is visible. onActivityCreated reads the
 * course id and binds each RecyclerView to an adapter over a list the activity owns. onResume
 * calls updata and updataList, which load the header and the chapters in separate coroutines.
 * Refreshing changes the owned lists in place and then notifies the adapters.
 */
package com.telrevan.shian.ui.course

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateListOf
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.telrevan.shian.R
import com.telrevan.shian.adapter.MyCourseAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Chapter
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityMycoursedetailsBinding
import kotlinx.coroutines.launch

class MyCourseDetailsActivity : BaseActivity<ActivityMycoursedetailsBinding>() {

    /**
     * Set from the "id" intent extra in onActivityCreated, falling back to "" when the extra is
     * absent, and sent to both API calls.
     */
    var id=""
    /**
     * The adapters keep these same list instances, so refreshes must clear and refill them rather
     * than assign new lists. kechengList1 backs rlvYixue and kechengList2 backs rlvWeixue.
     */
    val kechengList1 = mutableStateListOf<Chapter>()
    val kechengList2 = mutableStateListOf<Chapter>()
    lateinit var mMyCourseAdapter1: MyCourseAdapter
    lateinit var mMyCourseAdapter2: MyCourseAdapter




    override fun getViewBinding(): ActivityMycoursedetailsBinding {
        return ActivityMycoursedetailsBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        id=intent.getStringExtra("id")?:""
        mMyCourseAdapter1 = MyCourseAdapter(kechengList1, mContext)
        mMyCourseAdapter2 = MyCourseAdapter(kechengList2, mContext)
        binding.rlvYixue.layoutManager = LinearLayoutManager(mContext)
        binding.rlvWeixue.layoutManager = LinearLayoutManager(mContext)
        binding.rlvYixue.adapter = mMyCourseAdapter1
        binding.rlvWeixue.adapter = mMyCourseAdapter2
        // Each tab listener swaps the text colours, underline views and list visibility. No data
        // is reloaded, so both lists keep their contents while hidden.
        binding.rlYixue.setOnClickListener {
            binding.tvyixue.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvWeixue.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.vyixie.visibility = View.VISIBLE
            binding.vWeixie.visibility = View.GONE
            binding.rlvYixue.visibility=View.VISIBLE
            binding.rlvWeixue.visibility=View.GONE
        }
        binding.rlWeixue.setOnClickListener {
            binding.tvyixue.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvWeixue.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.vyixie.visibility = View.GONE
            binding.vWeixie.visibility = View.VISIBLE
            binding.rlvYixue.visibility=View.GONE
            binding.rlvWeixue.visibility=View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so both requests are repeated each time the activity returns
        // to the foreground.
        updata()
        updataList()
    }
    fun updata() {
        launch {
            val result = getAppApi().course_showUserCourse(id)
            if (result is NetworkResponse.Success) {
                // The !! throws if a Success response carries null data.
                val data = result.body.data!!
                binding.ivkecheng.load(data.course.cover){
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
                binding.tvctitle.text=data.course.couName
                binding.pbjindu.progress=data.rateOfLearning
                binding.tvjindu.text="学习进度${data.rateOfLearning}%"
                binding.tvkeshi.text=data.course.catalogueNumber.toString()
                // The remaining share is 100 minus the progress, so a rate of 35 shows "65%".
                binding.tvshengyukeshi.text="${(100-data.rateOfLearning)}%"
                binding.tvname.text=data.course.speakerName
            }
        }
    }
    fun updataList() {
        launch {
            val result = getAppApi().course_getUserCatalogue(id)
            if (result is NetworkResponse.Success) {
                val data = result.body.data!!
                // Clearing first keeps repeated resumes from appending duplicate chapters.
                kechengList1.clear()
                kechengList2.clear()
                // list2 fills the rlvYixue adapter and list1 fills the rlvWeixue adapter.
                kechengList1.addAll(data.list2)
                kechengList2.addAll(data.list1)
                mMyCourseAdapter1.notifyDataSetChanged()
                mMyCourseAdapter2.notifyDataSetChanged()
            }
        }
    }

}
