/*
 * A home-screen header view that starts loading the live banner and the live-course lists from
 * appApi as soon as it is built. It then sizes and fills the banner carousel and hides tab buttons
 * whose lists make a tab pointless. Reservation and replay button taps are sent as 1 and 2 through
 * a shared flow supplied from outside. Banner taps route by banType to a product, course or
 * rich-text screen; the course case first fetches course details to choose between two activities.
 * Detaching cancels requests still in flight, and the next attach starts both loads again.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Banner
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.LiveCourse
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.databinding.LayoutLivingHeaderBinding
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.knowledge.RichTextKnowledgeDetailsActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.BannerImageAdapter
import com.telrevan.shian.utils.activity
import com.telrevan.shian.utils.navigateTo
import com.luck.picture.lib.tools.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The scope is delegated to a MainScope per instance, so every launch runs on the main thread and
 * can touch views, and cancelChildren affects only this view's requests.
 */
class HomeLiveHeaderCell @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope() {
    val binding: LayoutLivingHeaderBinding = LayoutLivingHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * While this is null, button taps emit nothing; tryEmit never suspends, so whether an emitted
     * value is kept depends on the flow's buffer and subscribers.
     */
    var scrollShareFlow: MutableSharedFlow<Int>? = null
    /**
     * The var already creates a JVM setter with this name, so the explicit setter needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("callSetScrollShareFlow")
    fun setScrollShareFlow(value: MutableSharedFlow<Int>?) { scrollShareFlow = value }

    init {
        binding.btnLiveStreaming.isSelected = true
        binding.vpBanner.setBannerGalleryEffect(18, 10)
        binding.btnLiveReservation.setOnClickListener {
            scrollShareFlow?.tryEmit(1)
        }
        binding.btnLiveReplay.setOnClickListener {
            scrollShareFlow?.tryEmit(2)
        }
        // Both requests start when the view is constructed, and again on reattach if a detach cut
        // them off.
        loadBanner()
        loadData()
        binding.llTitle.isVisible = false
    }

    /**
     * Set only when a detach cancelled at least one unfinished request.
     */
    private var reloadOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (reloadOnAttach) {
            reloadOnAttach = false
            loadBanner()
            loadData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Finished coroutines leave the children list, so any() is true only if a request was
        // still running; cancelling it afterwards would otherwise lose its result for good.
        reloadOnAttach = coroutineContext[Job]?.children?.any() == true
        coroutineContext.cancelChildren()
    }

    fun loadData() {
        launch {
            when (val result = appApi.getLiveCourse()) {
                is NetworkResponse.Success<HttpResult<LiveCourse>> -> {
                    val array = arrayListOf<LiveStreaming>()
                    result.body.data!!.run {
                        for (items in list2) {
                            items.type = 1
                            array.add(items)
                        }
                    }
                    //直播列表
                    if (result.body.data!!.list2.isEmpty() ||
                        result.body.data!!.list1.isEmpty() && result.body.data!!.list3.isEmpty()) {
                        // Because && binds tighter than ||, a button stays visible only if its own
                        // list and at least one other list are non-empty. For example, list2 and
                        // list3 filled with list1 empty keeps streaming and replay but hides
                        // reservation. Buttons are only ever hidden here, so a reload never shows
                        // them again.
                        binding.btnLiveStreaming.isVisible = false
                    }
                    //预约列表
                    if (result.body.data!!.list1.isEmpty() ||
                        result.body.data!!.list2.isEmpty() && result.body.data!!.list3.isEmpty()) {
                        binding.btnLiveReservation.isVisible = false
                    }
                    //回放列表
                    if (result.body.data!!.list3.isEmpty() ||
                        result.body.data!!.list1.isEmpty() && result.body.data!!.list2.isEmpty()) {
                        binding.btnLiveReplay.isVisible = false
                    }
                }
                else -> {

                }
            }
        }
    }

    fun loadBanner() {
        launch {
            when (val result = appApi.getBanner("live")) {
                is NetworkResponse.Success -> run {
                    val width: Int = ScreenUtils.getScreenWidth(context)
                    val cardViewParams = binding.vpBanner.layoutParams
                    // The banner keeps a 0.48 height-to-width ratio at full screen width, so a
                    // 1080 px wide screen gives 1080 × 0.48 = 518.4, truncated to 518 px.
                    cardViewParams.height = (width * 0.48).toInt()
                    cardViewParams.width = (width)
                    binding.vpBanner.setLayoutParams(cardViewParams)
                    binding.vpBanner.setAdapter(BannerImageAdapter(result.body.data!!))
                    // Only banTypes "1", "2" and "3" react to a tap, and any other value does
                    // nothing. Type "2" treats content as a course id and hands it to the
                    // loadData(id) overload.
                    binding.vpBanner.setOnBannerListener { data, position: Int ->
                        when ((data as Banner).banType) {
                            "1" -> activity?.navigateTo(
                                ProductDetailsActivity::class.java,
                                bundleOf("id" to data.content))
                            "2" -> loadData(data.content)
                            "3" -> activity?.navigateTo(
                                RichTextKnowledgeDetailsActivity::class.java,
                                bundleOf("title" to data.title, "image" to data.cover, "content" to data.content))
                        }
                    }

                }
                else -> {

                }
            }
        }
    }

    fun loadData(id: String) {
        launch {
            when (val result = appApi.getCourseDetails(id)) {
                is NetworkResponse.Success -> run {
                    // Missing data ends the whole coroutine without navigating.
                    val data = result.body.data ?: return@launch
                    // A buyState of 0 opens the purchase page with the full serialized details.
                    // Any other value opens the owned-course page, which gets only couId.
                    if (data.buyState==0){
                        val bundle = Bundle()
                        bundle.putSerializable("pageData", result.body.data)
                        activity?.navigateTo(CourseDetailsActivity::class.java,bundle)
                    }else{
                        activity?.navigateTo(
                            MyCourseDetailsActivity::class.java,
                            bundleOf("id" to data.couId)
                        )
                    }

                }
                is NetworkResponse.ApiError -> {

                }
                is NetworkResponse.NetworkError -> {

                }
                is NetworkResponse.UnknownError -> {

                }
            }
        }
    }
}
