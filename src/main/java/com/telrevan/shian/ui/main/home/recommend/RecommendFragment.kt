/*
 * Shows the recommend home tab: a banner carousel plus three sections (live courses, knowledge,
 * brands) filled from appApi.getRecommend. The banner is fetched only from onFragmentCreated,
 * while the sections reload on resume, when the fragment is shown again and on pull-to-refresh.
 * applyData hides a section's title and container when its list is null or empty; otherwise it
 * shows them, clears old cells and adds one cell per item. A banner tap dispatches on banType, and
 * course banners go through the loadData(id) overload, which picks a detail screen by buyState. A
 * response that is not NetworkResponse.Success is ignored.
 */
package com.telrevan.shian.ui.main.home.recommend

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.cells.HomeBrandCell
import com.telrevan.shian.cells.HomeLiveStreamingCell
import com.telrevan.shian.cells.HomeNewKnowledgeCell
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Banner
import com.telrevan.shian.data.entity.Recommend
import com.telrevan.shian.databinding.FragmentRecommendBinding
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.knowledge.NewKnowledgeActivity
import com.telrevan.shian.ui.knowledge.RichTextKnowledgeDetailsActivity
import com.telrevan.shian.ui.main.MainViewModel
import com.telrevan.shian.ui.main.home.pageLive
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.BannerImageAdapter
import com.telrevan.shian.utils.gone
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.launch

class RecommendFragment : BaseFragment<FragmentRecommendBinding>() {
    /**
     * Scoped to the host activity, so this is the same MainViewModel instance the activity and its
     * other fragments get; the live section's "more" link emits into its homeTabIndex.
     */
    val viewmodel: MainViewModel by activityViewModels()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.banner.setBannerGalleryEffect(18, 10)
        binding.srlLaod.apply {
            setRefreshHeader(MaterialHeader(view.context))
            setOnRefreshListener {
                // The header is closed after a fixed 1500 ms rather than when data arrives,
                // because loadData only launches a coroutine and returns at once.
                it.finishRefresh(1500)
                loadData()
            }
        }
        // The banner is requested only here, so refreshes and resumes never re-fetch it.
        loadBanner()
    }

    fun loadData() {
        launch {
            when (val response2 = appApi.getRecommend()) {
                is NetworkResponse.Success -> {
                    // The !! throws if a successful response carries null data.
                    response2.body.data.let { data2 ->
                        applyData(data2!!)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each section runs in two passes: first visibility and clearing, then one cell per list item.
     */
    fun applyData(data: Recommend) {
        data.courseList.let { courseList ->
            if (courseList.isNullOrEmpty()) {
                binding.llLiveGroupTitle.gone()
                binding.llLiveGroup.gone()
            } else {
                binding.llLiveGroupTitle.visible()
                binding.llLiveGroupTitle.tvMoreText.setOnClickListener {
                    viewmodel.homeTabIndex.tryEmit(pageLive)
                }
                binding.llLiveGroup.visible()
                // Old cells are removed before appending; without this every resume, unhide or
                // refresh would stack duplicate rows.
                binding.llLiveGroup.removeAllViewsInLayout()
            }
        }
        data.courseList?.forEach { it ->
            HomeLiveStreamingCell(requireContext()).apply {
                setData(it)
                // Inside apply, let's it is the new cell itself, so the cell is appended to
                // llLiveGroup.
                let { this@RecommendFragment.binding.llLiveGroup.addView(it) }
            }
        }
        data.knowledgeList.let { knowledgeList ->
            if (knowledgeList.isNullOrEmpty()) {
                binding.llKnowledgeTitle.gone()
                binding.llKnowledgeContainer.gone()
            } else {
                binding.llKnowledgeTitle.visible()
                binding.llKnowledgeTitle.tvMoreText.setOnClickListener {
                    navigateTo(NewKnowledgeActivity::class.java)
                }
                binding.llKnowledgeContainer.visible()
                // Visibility is toggled on llKnowledgeContainer, but the cells are cleared from
                // and added to llKnowledgeGroup.
                binding.llKnowledgeGroup.removeAllViewsInLayout()
            }
        }
        data.knowledgeList?.forEach { it ->
            HomeNewKnowledgeCell(requireContext()).apply {
                setData(it)
                let { this@RecommendFragment.binding.llKnowledgeGroup.addView(it) }
            }
        }
        data.brandList.let { brandList ->
            if (brandList.isNullOrEmpty()) {
                binding.llBrandTitle.gone()
                binding.llBrandGroup.gone()
            } else {
                binding.llBrandTitle.visible()
                // Unlike the other two sections, the brand title gets no "more" click handler.
                binding.llBrandGroup.visible()
                binding.llBrandGroup.removeAllViewsInLayout()
            }
        }
        data.brandList?.forEach { it ->
            HomeBrandCell(requireContext()).apply {
                setData(it)
                let { this@RecommendFragment.binding.llBrandGroup.addView(it) }
            }
        }
    }

    fun loadBanner() {
        launch {
            when (val response = appApi.getBanner("rec")) {
                is NetworkResponse.Success -> {
                    val screenWidth = ScreenUtils.getScreenWidth(context)
                    binding.banner.apply {
                        // Height is 48% of screen width, truncated: a 1080 px wide screen gives
                        // (1080 * 0.48).toInt() = 518 px.
                        layoutParams.height = (screenWidth * 0.48).toInt()
                        layoutParams.width = screenWidth
                        setLayoutParams(layoutParams)
                        // The !! throws if the banner list in a successful response is null.
                        setAdapter(BannerImageAdapter(response.body.data!!))
                        setOnBannerListener { data, _ ->
                            data as Banner
                            // banType: "1" product, "2" course, "3" rich-text article
                            when (data.banType) {
                                "1" -> {
                                    activity?.let {
                                        it.navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to data.content))
                                    }
                                }
                                "2" -> loadData(data.content)
                                "3" -> {
                                    activity?.let {
                                        it.navigateTo(
                                            RichTextKnowledgeDetailsActivity::class.java,
                                            bundleOf(
                                                "title" to data.title,
                                                "image" to data.cover,
                                                "content" to data.content
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Fetches one course; null data or a non-success response means no navigation.
     */
    fun loadData(id: String) {
        launch {
            when (val response =
                appApi.getCourseDetails(id)) {
                is NetworkResponse.Success -> {
                    response.body.data?.let { data ->
                        if (data.buyState == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable("pageData", data)
                            navigateTo(CourseDetailsActivity::class.java, bundle)
                        } else {
                            navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to data.couId))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the sections on every resume so counts and lists reflect the latest server
        // state.
        loadData()
    }

    override fun getViewBinding() = FragmentRecommendBinding.inflate(layoutInflater)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing through a fragment transaction does not call onResume again, so the
        // sections are reloaded here when the fragment becomes visible.
        if (!hidden) {
            loadData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RecommendFragment()
    }
}
