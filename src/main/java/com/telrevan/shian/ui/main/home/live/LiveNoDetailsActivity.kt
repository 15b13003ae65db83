/*
 * Shows a live course's details and routes the user to watching, buying, sign-in or the live page.
 * onActivityCreated reads the CourseDetails extra, labels the main button from buyState and price,
 * and wires the tabs, collect, share and live buttons. It then collects
 * CourseDetailsViewModel.courseDetailsFlow to fill the header, banner, tags and prices, while
 * onResume asks the view model to reload each time the screen returns. Tab pages are fragments in
 * R.id.container tagged by page name: showPage shows one and hides the last, and
 * getFragmentFromName reuses fragments already added under a tag.
 */
package com.telrevan.shian.ui.main.home.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.databinding.ActivityCourseDetailsBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.course.ConfirmPurchaseActivity
import com.telrevan.shian.ui.course.CourseDetailsViewModel
import com.telrevan.shian.ui.course.CourseIntroduceFragment
import com.telrevan.shian.ui.course.chapter.CourseChapterFragment
import com.telrevan.shian.ui.course.lecturer.CourseLecturerFragment
import com.telrevan.shian.ui.main.user.UserFragment
import com.telrevan.shian.utils.BannerImageStringAdapter1
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.ShareDialog
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.wrapContent
import com.telrevan.shian.widgets.ShapeTextView
import com.telrevan.shian.utils.hideRestoredPages
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Details screen for a live course. It needs "pageData" as CourseDetails, and takes "oldData" as
 * LiveStreaming when the caller has it. If pageData is missing, the screen backs out before the rest
 * of setup runs.
 */
class LiveNoDetailsActivity : BaseActivity<ActivityCourseDetailsBinding>() {
    /**
     * Set in onActivityCreated and cleared in onDestroy only while it still points to that
     * instance, so an older screen being destroyed does not wipe a newer one's reference.
     */
    companion object {
        /**
         * 全局唯一实例
         */
        var mCourseDetailsActivity: LiveNoDetailsActivity? = null
    }

    /**
     * These names double as fragment tags in the fragment manager and as values of currentPage;
     * getFragmentFromName maps each one to its fragment class.
     */
    val pageIntroduce = "Introduce"
    val pageLecturer = "Lecturer"
    val pageChapter = "Chapter"


    val viewmodel by viewModels<CourseDetailsViewModel>()
    /**
     * Empty means no page has been shown yet; showPage uses this to choose between hiding the
     * previous page and hiding restored pages.
     */
    var currentPage: String = ""
    var currentTab: View? = null
    /**
     * Assigned from the extras before anything reads it; onResume and the click listeners all use
     * its couId.
     */
    lateinit var liveData: CourseDetails
    var oldData: LiveStreaming? = null
    override fun getViewBinding(): ActivityCourseDetailsBinding {
        return ActivityCourseDetailsBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mCourseDetailsActivity = this

        // Set before the extras check, but liveData is only read when clicked; an empty token
        // sends the user to SignInActivity instead.
        binding.sub.setOnClickListener {
            if (DataSync.token == "") {
                navigateTo(SignInActivity::class.java)
            } else {
                // This branch follows the label set further down from buyState and price, so the
                // button text is the only record of whether the course can be watched.
                if (binding.sub.text == "立即观看") {
                    val bundle = Bundle()
                    // Without the list's LiveStreaming, the live page reads the course itself.
                    bundle.putSerializable("pageData", oldData ?: liveData)

                    navigateTo(LiveDetailActivity::class.java, bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", liveData)

                    navigateTo(ConfirmPurchaseActivity::class.java, bundle)
                }
            }
        }
        // With no extra, the screen backs out, shows a toast, and the return skips all remaining
        // setup.
        intent.extras?.getSerializable("pageData")?.let {
            liveData = it as CourseDetails
        } ?: run {
            onBackPressed()
            toast("空的")
            return
        }

        // Only the live list sends "oldData"; course lists, reservations and search send pageData alone.
        oldData = intent.extras?.getSerializable("oldData") as LiveStreaming?
        binding.sub.visibility = View.VISIBLE

        // Example: buyState 0 with price 0f still gets the watch label, as does buyState 1 at any
        // price; every other case gets the buy label that leads to ConfirmPurchaseActivity.
        if (liveData.buyState == 1 || liveData.price == 0f) {
            binding.sub.text = "立即观看"

        }else{
            binding.sub.text = "立即购买"
        }


        binding.tabCourseList.setOnClickListener {
            showPage(pageChapter, it);
        }
        binding.tabCourseIntroduction.setOnClickListener {
            showPage(pageIntroduce, it);
        }
        binding.tabLecturer.setOnClickListener {
            showPage(pageLecturer, it);
        }
        // Asks for camera and microphone access; the navigation in the callback passes liveData
        // only, never oldData.
        binding.ivLiving.setOnClickListener {
            if (DataSync.token == "") {
                navigateTo(SignInActivity::class.java)
            } else {
                askForPermissions(
                    Permission.CAMERA,
                    Permission.RECORD_AUDIO
                ) {
                    navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to liveData))
                }
            }
        }

        //收藏
        binding.btnCollect.setOnClickListener { changeCollect() }

        // The activity itself serves as the coroutine scope, as in changeCollect; the collector
        // runs once per emission and ignores null values.
        val scope = this
        scope.launch {
            viewmodel.courseDetailsFlow.collect {
                if (it != null) {
                    binding.tvCourseType.text = it.couSortName
                    binding.tvCourseTitle.text = it.couName
                    binding.tvLesson.text = "${it.catalogueNumber}课时"
                    binding.btnCollect.isSelected = it.collState == 1
                    // The cover is a comma-separated list, and the first entry is dropped only
                    // when there are several: "a,b,c" gives [b, c], "a" stays [a], and a null
                    // cover gives one empty entry.
                    val bannerImages = (it.cover ?: "").split(",").toMutableList()
                    if (bannerImages.size > 1) bannerImages.removeAt(0)
                    binding.banner.setAdapter(
                        BannerImageStringAdapter1(
                            bannerImages
                        )
                    )
                    binding.tvLiveTig.visibility = View.VISIBLE
                    binding.llTabGroup.visibility = View.INVISIBLE
                    // Every onResume triggers a new emission, so the old tags are cleared before
                    // they are added again.
                    binding.llTagGroup.removeAllViews()
                    // The range is empty for an empty list, so no tags are added; styles alternate
                    // by index, so with three labels indexes 0 and 2 share one color and index 1
                    // gets the other.
                    for (i in 0..it.labelList.size - 1) {
                        val x = it.labelList[i]
                        binding.llTagGroup.addView(ShapeTextView(mContext).apply {
                            text = x.dicName
                            setShapeCornerRadius(Screen.getDpf(2))
                            textSize = 10.0f
                            if (i % 2 != 0) {
                                setShapeSolidColor(0x33FF9201)
                                setTextColor(0xFFFF9201.toInt())
                            } else {
                                setShapeSolidColor(0x3338BBBE)
                                setTextColor(0xFF38BBBE.toInt())
                            }
                            setPadding(
                                Screen.getDp(5),
                                Screen.getDp(2),
                                Screen.getDp(5),
                                Screen.getDp(2)
                            )
                            buildView()
                            layoutParams = LinearLayout.LayoutParams(
                                wrapContent,
                                wrapContent
                            ).apply {
                                leftMargin = Screen.getDp(5)
                            }
                        })
                    }

                    // Both price views show the same price value.
                    binding.tvOriginPrice.text = it.price.toString()
                    binding.tvPrice.text = it.price.toString()
                    // The else branch only ever hides these views, so once a course without member
                    // pricing is shown, a later emission with 1 does not make them visible again.
                    if (it.whetherMemberPrice == 1) {
                        binding.tvVipPrice1.text = it.pricevip1.toString()
                        binding.tvVipPrice2.text = it.pricevip2.toString()
                    } else {
                        binding.tvVipPrice1.visibility = View.GONE
                        binding.tvVipPrice2.visibility = View.GONE
                        binding.tvFlagV1.visibility = View.GONE
                        binding.tvFlagV2.visibility = View.GONE
                        binding.tvFlagV3.visibility = View.GONE
                        binding.tvFlagV4.visibility = View.GONE
                    }

                    if (it.whetherAudition == 1) {
                        binding.btnFreeTry.visibility = View.VISIBLE
                    } else {
                        binding.btnFreeTry.visibility = View.GONE
                    }
                }
            }
        }

        // The dialog window is stretched to full width with a y offset of 0 before it is shown.
        binding.toolbar.btnShare.setOnClickListener {
            val dialog = ShareDialog(
                mContext,
                "http://share.example:88/share/index.html#/share-course?couId=${liveData.couId}",
                liveData.couName
            )
            val window = dialog.window
            val params = window?.attributes
            params?.y = 0 //设置Dialog距离底部的距离
            params?.width = WindowManager.LayoutParams.MATCH_PARENT

            dialog.window?.setAttributes(params) //将属性设置给窗体
            dialog.show()
        }
        // currentPage is still empty here, so this first call goes through the restored-pages
        // branch of showPage.
        showPage(pageIntroduce, binding.tabCourseIntroduction);

    }

    /**
     * 收藏操作
     */
    fun changeCollect() {
        // The state is flipped before the request so the button reacts at once; the failure
        // branches below flip it back.
        binding.btnCollect.isSelected = !binding.btnCollect.isSelected
        // Each call sends "1" as the second argument; the success toast follows the state the
        // button has just been given.
        launch {
            when (val response =
                appApi.course_setCollection(liveData.couId, "1")) {
                is NetworkResponse.Success -> {
                    if (binding.btnCollect.isSelected) {
                        toast("收藏成功")
                    } else {
                        toast("取消收藏成功")
                    }
                }
                is NetworkResponse.ApiError -> {
                    toast(response.body.msg)
                    // Code 501 also opens sign-in, in addition to the message toast.
                    if (response.body.code == 501) {
                        navigateTo(SignInActivity::class.java)
                    }
                    binding.btnCollect.isSelected = !binding.btnCollect.isSelected
                }
                else -> {
                    toast("失败")
                    binding.btnCollect.isSelected = !binding.btnCollect.isSelected
                }
            }
        }
    }

    /**
     * 显示fragment
     */
    fun showPage(pageName: String, tabView: View) {
        // Tapping the tab that is already shown does nothing, so the same page is never committed
        // twice.
        if (pageName == currentPage) return
        currentTab?.isSelected = false
        tabView.isSelected = true
        currentTab = tabView
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = getFragmentFromName(pageName)
        // A fragment found by tag is already added, and a new one is added under pageName so the
        // next lookup finds it.
        if (!fragment.isAdded) {
            transaction.add(R.id.container, fragment, pageName)
        }
        transaction.show(fragment)
        // The first call hides only the pages restored after recreation.
        if (currentPage.length > 0) {
            transaction.hide(getFragmentFromName(currentPage))
        } else {
            transaction.hideRestoredPages(supportFragmentManager, pageName)
        }
        currentPage = pageName
        // Committing now applies the change at once, so a following findFragmentByTag sees it;
        // allowing state loss avoids an exception after the state has been saved.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * 通过名字获取fragment，重用已有的
     */
    fun getFragmentFromName(pageName: String): Fragment {
        // The tag lookup runs first so that existing fragments, including ones restored after
        // recreation, are reused rather than duplicated.
        return supportFragmentManager.findFragmentByTag(pageName) ?: (when (pageName) {
            pageIntroduce -> {
                CourseIntroduceFragment.newInstance()
            }
            pageLecturer -> {
                CourseLecturerFragment.newInstance()
            }
            pageChapter -> {
                CourseChapterFragment.newInstance()
            }
            else -> {
                UserFragment.newInstance()
            }
        })

    }

    /**
     * Reloads on every resume, so the details refresh after returning from sign-in, purchase or
     * the live page.
     */
    override fun onResume() {
        super.onResume()
        viewmodel.loadData(liveData.couId)
    }

    override fun onDestroy() {
        if (mCourseDetailsActivity === this) {
            mCourseDetailsActivity = null
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code gives the first toast; any other request code gives the second,
        // whatever resultCode says.
        if(requestCode == 10104){
            toast("成功")
        }else{
            toast("取消")
        }
    }
}
