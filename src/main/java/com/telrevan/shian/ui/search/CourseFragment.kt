/*
 * Shows a list of courses, filled either from the user's collected items or from a course search,
 * and sends a tapped item to one of several detail screens. The "type" argument decides which of
 * the two loaders runs. The adapter holds the same datalist instance, so each loader changes that
 * list in place and then notifies the adapter. Each loader and router runs as a coroutine through
 * launch and acts only on a NetworkResponse.Success; any other response is ignored.
 */
package com.telrevan.shian.ui.search

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.databinding.FragmentCurseBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.main.home.live.LiveNoDetailsActivity
import com.telrevan.shian.ui.main.home.parenting.CourseListAdapter
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import kotlinx.coroutines.launch

class CourseFragment : BaseFragment<FragmentCurseBinding>() {

    companion object {
        /**
         * The keys written here are the same keys onFragmentCreated reads back, and the defaults
         * give a collect list with empty search filters.
         */
        @JvmStatic
        fun newInstance(
            type: String = "collect", search: String = "", teachingMethods: String = ""
        ) = CourseFragment().apply {
            arguments = bundleOf("type" to type, "search" to search, "teachingMethods" to teachingMethods)
        }
    }

    override fun getViewBinding() = FragmentCurseBinding.inflate(layoutInflater)

    /**
     * Filled from the arguments in onFragmentCreated; a type other than "collect" or "search"
     * starts no loader, so the list stays empty.
     */
    var type = ""
    var search = ""
    var teachingMethods = ""
    /**
     * This same list instance is given to the adapter, and the click handler reads it by adapter
     * position, so it must be changed in place rather than replaced.
     */
    val datalist = mutableListOf<CourseDetails>()
    val adapter = CourseListAdapter(datalist)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        type = arguments?.getString("type", "") ?: ""
        search = arguments?.getString("search") ?: ""
        teachingMethods = arguments?.getString("teachingMethods") ?: ""

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        // Routing: teachingMethods "2" goes to loadData whether or not the user is signed in. Any
        // other item first needs a non-empty token, and otherwise opens sign-in. It then needs
        // camera and audio permission, after which liveType "2" or buyState 1 goes straight to
        // loadData1, and anything else goes to loadData2.
        binding.rvList.setOnItemClickListener { v, position ->
            datalist[position].let { data ->
                if (data.teachingMethods == "2") {
                    loadData(data.couId)
                } else {
                    val context = v.context as Activity
                    if (DataSync.token == "") {
                        context.navigateTo(SignInActivity::class.java)
                    } else {
                        context.askForPermissions(
                            Permission.CAMERA,
                            Permission.RECORD_AUDIO
                        ) {
                            if (data.liveType == "2") {
                                loadData1(data.couId)
                            } else {
                                if (data.buyState == 1) {
                                    loadData1(data.couId)
                                } else {
                                    loadData2(data.couId)
                                }
                            }
                        }
                    }
                }
            }
        }


        when (type) {
            "collect" -> {
                loadCollectData()
            }
            "search" -> {
                loadSearchData()
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Fetches the general course details. When buyState is 0 it opens the not-purchased live
     * screen; any other value hands the returned couId on to loadData1.
     */
    fun loadData2(id: String) {
        launch {
            val response = appApi.getCourseDetails(id)
            if (response is NetworkResponse.Success) {
                val data = response.body.data ?: return@launch
                if (data.buyState == 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", data)
                    // The live details are fetched only for an unbought course, and "oldData" is
                    // stored as null when that request does not succeed.
                    bundle.putSerializable("oldData", (appApi.getCourseDetailsLive(id) as? NetworkResponse.Success)?.body?.data)
                    navigateTo(
                        LiveNoDetailsActivity::class.java,
                        bundle
                    )
                } else {
                    loadData1(data.couId)
                }
            }
        }
    }

    /**
     * Opens the live detail screen with the live-specific details stored under "pageData".
     */
    fun loadData1(id: String) {
        launch {
            val response = appApi.getCourseDetailsLive(id)
            if (response is NetworkResponse.Success) {
                val data = response.body.data!!
                navigateTo(
                    LiveDetailActivity::class.java,
                    bundleOf("pageData" to data),
                )
            }
        }
    }

    fun loadCollectData() {
        launch {
            val response = appApi.getCollectList(1, 1, 1500)
            if (response is NetworkResponse.Success) {
                // Keep only the entries that carry a course
                val data = response.body.data?.mapNotNull { it.course } ?: return@launch

                // Clearing first replaces any earlier contents. A null body returns before this
                // point and leaves the old list in place.
                datalist.clear()
                datalist.addAll(data)
                adapter.notifyDataSetChanged()
                // The empty-state image is only hidden here and never shown, so an empty result
                // leaves it as the layout set it.
                if (data.size > 0) binding.ivNull.visible(false)
            }
        }
    }

    /**
     * Filters by the search text and teaching method passed in the arguments, asking for page 1
     * with a page count of 2000.
     */
    fun loadSearchData() {
        launch {
            val response = appApi.getCourseList(
                search = search,
                teachingMethods = teachingMethods,
                pageIndex = 1,
                pageCount = 2000
            )
            if (response is NetworkResponse.Success) {
                val data = response.body.data ?: return@launch
                // Items are appended without clearing, so they add to whatever datalist already
                // holds.
                datalist.addAll(data)
                adapter.notifyDataSetChanged()
                if (data.size > 0) binding.ivNull.visible(false)
            }
        }
    }

    /**
     * Used for items whose teachingMethods is "2". When buyState is 0 it passes the full details
     * object; any other value opens the owned-course screen with only the id.
     */
    fun loadData(id: String) {
        launch {
            val response = appApi.getCourseDetails(id)
            if (response is NetworkResponse.Success) {
                val data = response.body.data ?: return@launch
                if (data.buyState == 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", data)
                    navigateTo(
                        CourseDetailsActivity::class.java,
                        bundle
                    )
                } else {
                    navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to data.couId))
                }
            }
        }
    }
}
