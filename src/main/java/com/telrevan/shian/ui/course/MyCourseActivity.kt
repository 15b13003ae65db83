/*
 * Lists the user's live sessions and courses in two RecyclerViews, and opens a details screen when
 * a course is tapped. Both adapters are built from snapshot lists held by the activity. updataList
 * refills those lists from the user-course endpoint and then notifies the adapters. A tap on the
 * second list fetches that course's details and chooses a screen by its purchase state.
 */
package com.telrevan.shian.ui.course

import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.data.entity.MyCourseList
import com.telrevan.shian.databinding.ActivityCourseBinding
import com.telrevan.shian.ui.main.home.parenting.CourseListAdapter
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch

class MyCourseActivity : BaseActivity<ActivityCourseBinding>() {
    override fun getViewBinding(): ActivityCourseBinding =
        ActivityCourseBinding.inflate(layoutInflater)

    lateinit var mMyCourseAdapter1: MyCourseListAdapter
    lateinit var mMyCourseAdapter2: CourseListAdapter

    /**
     * updataList clears and refills these lists in place rather than reassigning them.
     */
    val livelist1 = mutableStateListOf<LiveStreaming>()
    val courselist2 = mutableStateListOf<CourseDetails>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mMyCourseAdapter1 = MyCourseListAdapter(livelist1)
        mMyCourseAdapter2 = CourseListAdapter(courselist2)
        binding.rvList.adapter = mMyCourseAdapter1
        binding.rvList2.adapter = mMyCourseAdapter2
        binding.rvList2.setOnItemClickListener { v, position ->
            loadData(courselist2[position].couId)

        }
        // This runs after both adapters are assigned, because updataList calls
        // notifyDataSetChanged on the lateinit adapters.
        updataList()

    }

    //我的课程数据加载
    fun updataList() {
        launch {
            val response = appApi.course_getUserCourse()
            if (response is NetworkResponse.Success) {
                // A payload that is not MyCourseList throws ClassCastException, and a non-success
                // response leaves both lists unchanged.
                val data = (response.body as HttpResult<*>).data as MyCourseList

                livelist1.clear()
                courselist2.clear()
                livelist1.addAll(data.list1)
                courselist2.addAll(data.list2)
                mMyCourseAdapter1.notifyDataSetChanged()
                mMyCourseAdapter2.notifyDataSetChanged()
            }
        }
    }
    //课程详情数据加载

    fun loadData(id: String) {
        // This launch runs in the activity's own scope, like updataList, so the request and
        // navigation follow the activity's lifecycle.
        launch {
            val response = appApi.getCourseDetails(id)
            if (response is NetworkResponse.Success) {
                // Null data ends the coroutine without navigating.
                val data = (response.body as HttpResult<*>).data as CourseDetails? ?: return@launch

                // A buyState of 0 passes the whole CourseDetails object as the serializable
                // pageData extra. Any other value passes only the course id.
                if (data.buyState == 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", data)
                    mContext.navigateTo(CourseDetailsActivity::class.java, bundle)

                } else {
                    mContext.navigateTo(
                        MyCourseDetailsActivity::class.java,
                        bundleOf("id" to data.couId)
                    )
                }

            }

        }

    }


}
