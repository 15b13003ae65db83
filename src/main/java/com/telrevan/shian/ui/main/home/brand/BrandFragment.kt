/*
 * Loads brands and banners from appApi for a home tab. Brand rows reach BrandAdapter through a
 * shared ArrayList, and banner taps open a product page, a course page or a rich-text article.
 * onFragmentCreated wires up the list, banner and pull-to-refresh, then starts both loads. Refresh
 * reloads only the brands. Each request runs inside launch and updates views only on
 * NetworkResponse.Success; any other response leaves the screen unchanged.
 */
package com.telrevan.shian.ui.main.home.brand

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams

import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Banner
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Brand
import com.telrevan.shian.databinding.FragmentBrandBinding
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.knowledge.RichTextKnowledgeDetailsActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.navigateTo
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smart.refresh.header.MaterialHeader

import com.telrevan.shian.utils.BannerImageAdapter

import kotlinx.coroutines.launch

class BrandFragment : BaseFragment<FragmentBrandBinding>() {

    val dataList: ArrayList<Brand> = ArrayList()
    /**
     * The adapter shares dataList, so loadData refreshes it by mutating this list.
     */
    val adapter = BrandAdapter(dataList)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvList.setInstantClick(true)
        binding.rvList.adapter = adapter
        binding.banner.setBannerGalleryEffect(18, 10)
        binding.srlLaod.setRefreshHeader(MaterialHeader(view.context))
        binding.srlLaod.setOnRefreshListener {
            // The refresh header closes after 1500 ms regardless of the request; it does not wait
            // for loadData to finish.
            binding.srlLaod.finishRefresh(1500)
            loadData()
        }
        loadData()
        loadBanner()
    }

    fun loadBanner() {
        launch {
            val list = appApi.getBanner("brand")
            if (list is NetworkResponse.Success) {
                binding.banner.apply {
                    // The banner fills the screen width, and its height is 0.48 of that width: a
                    // 1080 px screen gives 1080 × 0.48 = 518.4, truncated to 518 px.
                    val screenWidth = ScreenUtils.getScreenWidth(this@BrandFragment.context)
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        height = (screenWidth * 0.48).toInt()
                        width = screenWidth
                    }
                    this.setAdapter(BannerImageAdapter(list.body.data!!))
                    this.setOnBannerListener { data, position ->
                        data as Banner
                        // Type "1" opens a product, and "3" opens an article built from the
                        // banner's own title, cover and content. Type "2" treats content as a
                        // course id, and any other type does nothing on tap.
                        when (data.banType) {
                            "1" -> {
                                activity?.navigateTo(
                                    ProductDetailsActivity::class.java,
                                    bundleOf("id" to data.content)
                                )
                            }
                            "2" -> loadData(data.content)
                            "3" -> {
                                activity?.navigateTo(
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
                    // An empty list hides the banner, after the adapter and listener are already
                    // set.
                    if (list.body.data!!.size == 0) binding.banner.visibility = View.GONE
                }
            }
        }
    }

    fun loadData(id: String) {
        launch {
            val data = appApi.getCourseDetails(id)
            if (data is NetworkResponse.Success) {
                val details = data.body.data ?: return@launch
                // A buyState of 0 opens the purchase page with the whole serialized details; any
                // other value opens the owned-course page with only couId.
                if (details.buyState == 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", details)
                    navigateTo(CourseDetailsActivity::class.java, bundle)
                } else {
                    navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to details.couId))
                }
            }
        }
    }

    fun loadData() {
        launch {
            // This is the only request, made with arguments 1 and 100; no further pages are
            // fetched.
            val list = appApi.getBrandList(1, 100)
            if (list is NetworkResponse.Success) {
                // Clearing before adding replaces the rows, so repeated refreshes don't duplicate
                // them.
                dataList.clear()
                dataList.addAll(list.body.data!!)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getViewBinding(): FragmentBrandBinding {
        return FragmentBrandBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance() = BrandFragment()
    }
}
