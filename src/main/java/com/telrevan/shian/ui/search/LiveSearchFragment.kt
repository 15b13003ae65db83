/*
 * Hosts a course list adapter over an in-memory list of CourseDetails and builds a course-list
 * request from the search field. The `search` field starts empty, and `loadData` sends it to
 * `appApi.getCourseList` from a coroutine, asking for page 1 with up to 200 entries.
 */
package com.telrevan.shian.ui.search

import android.os.Bundle
import android.view.View
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.databinding.FragmentLiveSearchBinding
import com.telrevan.shian.ui.main.home.parenting.CourseListAdapter
import kotlinx.coroutines.launch

class LiveSearchFragment : BaseFragment<FragmentLiveSearchBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): LiveSearchFragment {
            val fragment = LiveSearchFragment()
            return fragment
        }
    }

    var search: String = ""
    /**
     * Backing list handed to the adapter below; it is a val, so any change must mutate it in place
     * rather than replace it.
     */
    val datalist = mutableListOf<CourseDetails>()
    val adapter = CourseListAdapter(datalist)


    override fun getViewBinding() = FragmentLiveSearchBinding.inflate(layoutInflater)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

    fun loadData() {
        // The request runs inside `launch`, so the API call is made in a coroutine and not inline
        // in the caller.
        launch {
            // The third parameter keeps its default value
            appApi.getCourseList(search, "1", pageIndex = 1, pageCount = 200)
        }
    }
}
