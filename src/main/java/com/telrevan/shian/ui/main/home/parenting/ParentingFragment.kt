/*
 * A home-screen tab that shows a banner carousel, a short knowledge preview and a course list,
 * each filtered by the id passed through newInstance. onFragmentCreated reads that id, connects
 * both RecyclerViews to adapters backed by this fragment's mutable lists, and starts three
 * coroutine loads. Each load clears and refills its list in place before notifying the adapter.
 * Pull-to-refresh reloads knowledge and courses but not the banner. Tapping a course, or a course
 * banner, routes by buyState: 0 opens the purchase details page, and any other value opens the
 * owned-course page.
 */
package com.telrevan.shian.ui.main.home.parenting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.telrevan.shian.adapter.KnowledgeHomeListAdapter
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Banner
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.databinding.FragmentParentingBinding
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.knowledge.KnowledgeDetailsActivity
import com.telrevan.shian.ui.knowledge.NewKnowledgeActivity
import com.telrevan.shian.ui.knowledge.RichTextKnowledgeDetailsActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.BannerImageAdapter
import com.telrevan.shian.utils.navigateTo
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.launch

class ParentingFragment : BaseFragment<FragmentParentingBinding>() {
    lateinit var knowledgeAdapter: KnowledgeHomeListAdapter
    val knowledgeList = mutableListOf<Knowledge>()
    val courseList = mutableListOf<CourseDetails>()
    /**
     * The adapter is built with courseList itself, so loads must mutate this same list instance
     * rather than assign a new one, or the adapter would keep showing the old data.
     */
    val courseAdapter = CourseListAdapter(courseList)
    /**
     * Empty until onFragmentCreated reads the "id" argument, and it stays empty if the fragment
     * was created without newInstance. It is sent as couSort, type and bannerType.
     */
    var id = ""
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        id = arguments?.getString("id", "") ?: ""
        binding.banner.setBannerGalleryEffect(18, 10)

        knowledgeAdapter = KnowledgeHomeListAdapter(knowledgeList, view.context)
        binding.rvList.isNestedScrollingEnabled = false
        binding.rvList2.isNestedScrollingEnabled = false
        binding.rvList.adapter = knowledgeAdapter
        binding.rvList2.adapter = courseAdapter
        binding.rvList.setOnItemClickListener { view, position ->
            val data = knowledgeList[position]
            navigateTo(KnowledgeDetailsActivity::class.java, bundleOf("klid" to data?.klId))
        }
        binding.rvList2.setOnItemClickListener { view, position ->
            val data = courseList[position]
            // A buyState of 0 passes the whole serialized course under "pageData". Any other value
            // passes only couId under "id". loadData repeats this rule for banner taps.
            if (data.buyState == 0) {
                val bundle = Bundle()
                bundle.putSerializable("pageData", data)
                navigateTo(CourseDetailsActivity::class.java, bundle)
            } else {
                navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to data.couId))
            }
        }
        binding.srlLaod.setRefreshHeader(MaterialHeader(view.context))
        binding.srlLaod.setOnRefreshListener {
            // The header closes after a fixed 1500 ms delay rather than when the loads finish, so
            // it can close before or after the data arrives.
            binding.srlLaod.finishRefresh(1500)
            loadKnowledgeData()
            loadCourseData()
        }

        loadBanner()
        loadKnowledgeData()
        loadCourseData()
        binding.tvMore.setOnClickListener {
            navigateTo(NewKnowledgeActivity::class.java)
        }
    }

    fun loadCourseData() {
        launch {
            // One page of up to 1500 courses is requested, and no later pages are fetched.
            val response = appApi.getCourseList(teachingMethods = "2", couSort = id, pageIndex = 1, pageCount = 1500)
            if (response is NetworkResponse.Success) {
                val data = response.body.data!!
                courseList.clear()
                courseList.addAll(data)
                courseAdapter.notifyDataSetChanged()
            }
        }
    }

    fun loadKnowledgeData() {
        launch {
            // pageCount 3 caps the preview at three items. The full list is reached through
            // tvMore.
            val response = appApi.getKnowledgeList(
                pageIndex = 1,
                pageCount = 3,
                type = id
            )
            if (response is NetworkResponse.Success) {
                val data = response.body.data!!
                knowledgeList.clear()
                knowledgeList.addAll(data)
                knowledgeAdapter.notifyDataSetChanged()
                // The section header llzhishi and the list are hidden together when empty. A later
                // refresh that returns items shows them again.
                if (knowledgeList.size > 0) {
                    binding.llzhishi.visibility = View.VISIBLE
                    binding.rvList.visibility = View.VISIBLE
                } else {
                    binding.llzhishi.visibility = View.GONE
                    binding.rvList.visibility = View.GONE
                }
            }
        }


    }

    /**
     * A course banner carries only the course id, so this fetches the course to learn its buyState
     * before routing. A failed response or null data ends the coroutine without navigating.
     */
    fun loadData(id: String) {
        launch {
            val response = appApi.getCourseDetails(
                couId = id
            )
            if (response is NetworkResponse.Success) {
                val data = response.body.data ?: return@launch
                if (data.buyState == 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", data)
                    navigateTo(CourseDetailsActivity::class.java, bundle)
                } else {
                    navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to data.couId))
                }
            }
        }
    }

    fun loadBanner() {
        launch {
            val response = appApi.getBanner(bannerType = id)
            if (response is NetworkResponse.Success) {
                // The banner height is 0.48 of the screen width. For example, a screen 1080 px
                // wide gives 518.4, which is truncated to 518 px.
                val screenWidth = ScreenUtils.getScreenWidth(context)
                val lp: ViewGroup.LayoutParams = binding.banner.layoutParams
                lp.height = (screenWidth * 0.48).toInt()
                lp.width = screenWidth
                binding.banner.layoutParams = lp
                val data = response.body.data!!
                binding.banner.setAdapter(BannerImageAdapter(data))
                // The lambda's data parameter shadows the outer list and holds the tapped item,
                // which is cast to Banner.
                binding.banner.setOnBannerListener { data, position ->
                    data as Banner
                    // "1" opens a product, "2" a course, "3" a rich-text article
                    when (data.banType) {
                        "1" -> {
                            activity?.navigateTo(
                                ProductDetailsActivity::class.java,
                                bundleOf("id" to data.content)
                            )
                        }

                        "2" -> {
                            loadData(data.content)
                        }

                        "3" -> {
                            activity?.navigateTo(
                                RichTextKnowledgeDetailsActivity::class.java,
                                bundleOf(
                                    Pair("title", data.title),
                                    Pair("image", data.cover),
                                    Pair("content", data.content)
                                )
                            )
                        }
                    }
                }
                // The banner is only ever hidden here and is not made visible again. Refreshing
                // does not rerun loadBanner.
                if (data.isEmpty()) {
                    binding.banner.visibility = View.GONE
                }
            }
        }
    }

    override fun getViewBinding(): FragmentParentingBinding {
        return FragmentParentingBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String) = ParentingFragment().apply {
            arguments = bundleOf("id" to id)
        }
    }
}
