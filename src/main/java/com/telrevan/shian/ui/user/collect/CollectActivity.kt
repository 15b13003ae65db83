/*
 * Shows the user's saved courses, products and babysitters as three tabs over one fragment
 * container. onActivityCreated styles the TabLayout, adds tabs whose ids are the page constants,
 * and passes each selected id to showPage. showPage adds each page to the container the first time
 * it is shown, tagged with its id. After that it only shows and hides pages, and currentPage tells
 * it which page to hide. getFragmentById looks for a fragment by that tag before building a new
 * one, so pages the fragment manager restores are reused.
 */
package com.telrevan.shian.ui.user.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityCollectBinding
import com.telrevan.shian.ui.search.BabysitterFragment
import com.telrevan.shian.ui.search.CourseFragment
import com.telrevan.shian.ui.search.ProductFragment
import com.telrevan.shian.utils.hideRestoredPages
import com.google.android.material.tabs.TabLayout

/**
 * 功能描述：我的收藏
 *         - 提供课程、商品、月嫂三个维度的收藏内容展示与切换
 *         - 使用 Fragment 容器承载具体列表
 *
 */
class CollectActivity : BaseActivity<ActivityCollectBinding>() {

    /**
     * 课程页标识id
     */
    val pageCourse = 1

    /**
     * 商品页标识id
     */
    val pageProduct = 2

    /**
     * 月嫂页标识id
     */
    val pageBabysitter = 3

    /**
     * 当前页标识id
     */
    var currentPage = -1

    override fun getViewBinding() = ActivityCollectBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 返回按钮：关闭当前页面
        binding.btnBack.setOnClickListener { finish() }

        // 顶部 Tab：课程/商品/月嫂
        val tabSelectedText = 0xFF6A6A6AL.toInt()
        val tabIndicatorColor = 0xFF44296EL.toInt()
        val mainTextColor = 0xFF333333L.toInt()
        with(binding.tabLayout) {
            setTabTextColors(tabSelectedText, mainTextColor)
            setSelectedTabIndicator(R.drawable.home_tab_indicator)
            setSelectedTabIndicatorColor(tabIndicatorColor)
            setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)
            tabMode = TabLayout.MODE_AUTO
            addTab(newTab().setText("课程").setId(pageCourse))
            addTab(newTab().setText("商品").setId(pageProduct))
            addTab(newTab().setText("月嫂").setId(pageBabysitter))
            // The listener is registered after the tabs are added, so it is not told when the
            // first tab is selected automatically. The showPage call at the end shows the course
            // page instead.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Enlarges the selected tab's view by 12.5 percent; onTabUnselected sets it
                    // back to 1.
                    tab?.view?.scaleX = 1.125f
                    tab?.view?.scaleY = 1.125f
                    tab?.id?.let { showPage(it) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.scaleX = 1f
                    tab?.view?.scaleY = 1f
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        // 初次展示课程列表
        showPage(pageCourse)
    }

    //切换显示tab页面
    fun showPage(pageId: Int) {
        if (pageId == currentPage) {
            // 当前 tab 则不进行切换
            return
        }
        // Example: going from courses to products looks up tag "2", adds that page to the
        // container if needed, shows it and hides tag "1"; then currentPage becomes 2.
        // commitNowAllowingStateLoss applies this at once and does not throw if the activity state
        // was already saved.
        supportFragmentManager.beginTransaction()
            .apply {
                val fragment = getFragmentById(pageId)
                if (!fragment.isAdded) add(R.id.container, fragment, pageId.toString())
                show(fragment)
                // This runs before currentPage is reassigned, so it hides the page shown before.
                // The value -1 means no page is shown yet; then only pages restored after
                // recreation are hidden.
                if (currentPage != -1) hide(getFragmentById(currentPage))
                else hideRestoredPages(supportFragmentManager, pageId.toString())
            }.apply {
                //切换当前页面
                currentPage = pageId
            }
            .commitNowAllowingStateLoss()
    }

    //根据页面id获取fragment，不存在则新建
    fun getFragmentById(pageId: Int): Fragment {
        // Reuses the fragment tagged with pageId before creating one; any unknown id falls back to
        // a new course fragment.
        return supportFragmentManager.findFragmentByTag(pageId.toString()) ?: when (pageId) {
            pageCourse -> CourseFragment.newInstance()
            pageProduct -> ProductFragment.newInstance("collect")
            pageBabysitter -> BabysitterFragment.newInstance("collect")
            else -> CourseFragment.newInstance()
        }
    }
}
