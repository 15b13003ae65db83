/*
 * A store-screen header view that fetches banners and a recommended product list through appApi
 * and binds them to a carousel and a horizontal RecyclerView. Requests run in the view's own
 * MainScope, so results are applied on the main thread. If the view is detached while any request
 * is still running, those requests are cancelled and both lists are loaded again on the next
 * attach. Four shortcut buttons open DailyBestActivity with a type code and title. Banner taps go
 * to a product page, a course page chosen by purchase state, or a rich-text page.
 */
package com.telrevan.shian.ui.main.store.cells

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrevan.shian.adapter.NewGoodsAdapter
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Banner
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.databinding.HeaderStoreMainBinding
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.knowledge.RichTextKnowledgeDetailsActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.dailybest.DailyBestActivity
import com.telrevan.shian.utils.BannerImageAdapter
import com.telrevan.shian.utils.activity
import com.telrevan.shian.utils.navigateTo
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class StoreMainHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope() {

    /**
     * Passing this view as the parent attaches the inflated layout directly into the header. Being
     * declared above init, it is ready before the click listeners and loads run.
     */
    val binding = HeaderStoreMainBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only in onDetachedFromWindow and consumed at most once per attach in onAttachedToWindow.
     */
    private var reloadOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared before reloading, so a later attach reloads only if another detach
        // again interrupted running work.
        if (reloadOnAttach) {
            reloadOnAttach = false
            loadBanner()
            loadGoodsData()
        }
    }

    override fun onDetachedFromWindow() {
        // This must be read before cancelChildren. It is true only if some launched coroutine had
        // not yet finished, so a fully loaded header is not fetched again on reattach.
        reloadOnAttach = coroutineContext[Job]?.children?.any() == true
        // Only the children are cancelled, not the scope's own Job, so later launch calls after
        // reattach still run.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    init {
        // Each shortcut differs only in the type code and title passed to DailyBestActivity. If
        // the view has no host activity, the tap does nothing.
        binding.toDailyBest.setOnClickListener {
            it.activity?.let { it1 ->
                it1.navigateTo(
                    DailyBestActivity::class.java,
                    bundleOf("type" to "3", "title" to "今日优选")
                )
            }
        }
        binding.toHotCakes.setOnClickListener {
            it.activity?.let { it1 ->
                it1.navigateTo(
                    DailyBestActivity::class.java,
                    bundleOf("type" to "1", "title" to "热销商品")
                )
            }
        }
        binding.toFeatured.setOnClickListener {
            it.activity?.let { it1 ->
                it1.navigateTo(
                    DailyBestActivity::class.java,
                    bundleOf("type" to "2", "title" to "精选商品")
                )
            }
        }
        binding.btnMoreLesson.setOnClickListener {
            it.activity?.let { it1 ->
                it1.navigateTo(
                    DailyBestActivity::class.java,
                    bundleOf("type" to "4", "title" to "新品专区")
                )
            }
        }
        // Loading starts in the constructor, before the view is attached to a window.
        loadBanner()
        loadGoodsData()
    }

    /**
     * Fetches course details for id and opens a page based on buyState. A value of 0 opens
     * CourseDetailsActivity with the whole serialized record; any other value opens
     * MyCourseDetailsActivity with only couId. A failed request or null data opens nothing.
     */
    fun loadData(id: String) {
        launch {
            val result = appApi.getCourseDetails(id)
            if (result is NetworkResponse.Success) {
                val data = result.body.data ?: return@launch
                if (data.buyState == 0) {
                    val bundle = Bundle().apply {
                        putSerializable("pageData", data)
                    }
                    this@StoreMainHeader.activity?.let {
                        it.navigateTo(
                            CourseDetailsActivity::class.java,
                            bundle
                        )
                    }
                } else {
                    this@StoreMainHeader.activity?.let {
                        it.navigateTo(
                            MyCourseDetailsActivity::class.java,
                            bundleOf("id" to data.couId)
                        )
                    }
                }
            }
        }
    }

    private fun loadGoodsData() {
        launch {
            val result = appApi.getRecommendProductList("4", "6", 1, 5)
            if (result is NetworkResponse.Success) {
                // A null list from the server becomes empty, giving an empty row rather than an
                // error.
                val data = result.body.data ?: listOf()
                // The click handler indexes this same list that the adapter receives, so a
                // position maps to the product shown at that position.
                val goods: MutableList<Product> = ArrayList()
                goods.addAll(data)
                val lessonAdapter =
                    NewGoodsAdapter(goods, context)
                val layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // A new layout manager and adapter are installed on every successful load,
                // including reloads after reattach.
                binding.rvNewProduct.layoutManager = layoutManager
                binding.rvNewProduct.adapter = lessonAdapter
                binding.rvNewProduct.setOnItemClickListener { view, position ->
                    val product = goods[position]
                    context.navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to product.cdyId))
                }
            }
        }
    }

    fun loadBanner() {
        launch {
            val result = appApi.getBanner("commodity")
            if (result is NetworkResponse.Success) {
                binding.banner.run {
                    setAdapter(BannerImageAdapter(result.body.data!!, 0f))
                    setIndicator(CircleIndicator(this@StoreMainHeader.context))
                        .setIndicatorGravity(1)
                    // Banner types: "1" product, "2" course, "3" rich-text article
                    setOnBannerListener { data, position ->
                        data as Banner
                        // Any banType other than "1", "2" or "3" falls through the when, and the
                        // tap does nothing.
                        val bannerType = data.banType
                        when (bannerType) {
                            "1" -> {
                                this@StoreMainHeader.activity?.let {
                                    it.navigateTo(
                                        ProductDetailsActivity::class.java,
                                        bundleOf("id" to data.content)
                                    )
                                }
                            }
                            "2" -> {
                                // Course banners need a second request before navigating. That
                                // request runs in this view's scope, so a detach cancels it.
                                loadData(data.content)
                            }
                            "3" -> {
                                // Article banners are opened directly from the banner's own title,
                                // cover and content, with no extra request.
                                this@StoreMainHeader.activity?.let {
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
        }
    }
}
