/*
 * Shows the user's coupons under two fixed tabs, unused and used, each listed by a CouponFragment
 * in a single container. Selecting a tab replaces the container's fragment with a new instance for
 * that tab's state. So the list is built and loaded again each time the user switches tabs.
 */
package com.telrevan.shian.ui.user.coupon

import android.os.Bundle
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityCouponBinding
import com.google.android.material.tabs.TabLayout

/**
 * 功能描述：我的优惠券
 *         - 展示未使用/已使用等不同状态的优惠券列表
 *         - 使用 TabLayout + Fragment 容器的方式复用 {@link CouponFragment}
 *
 */
class CouponActivity : BaseActivity<ActivityCouponBinding>() {
    override fun getViewBinding() = ActivityCouponBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 顶部 Tab：未使用 / 已使用（对应不同 state）
        val tabSelectedText = 0xFF6A6A6AL.toInt()
        val tabIndicatorColor = 0xFF44296EL.toInt()
        val mainTextColor = 0xFF333333L.toInt()
        with(binding.tabLayout) {
            setTabTextColors(tabSelectedText, mainTextColor)
            setSelectedTabIndicator(R.drawable.home_tab_indicator)
            setSelectedTabIndicatorColor(tabIndicatorColor)
            setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)
            tabMode = TabLayout.MODE_FIXED
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The state is the tab position plus one: position 0 gives state 1 and
                    // position 1 gives state 2. replace removes the previous list, and commitNow
                    // applies the change synchronously.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, CouponFragment.newInstance(tab.position + 1), "CouponFragment")
                        .commitNow()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Reselecting the current tab keeps the existing list and does not reload it.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Added after the listener: adding the first tab selects it, which shows its list.
            addTab(newTab().setText("未使用"))
            addTab(newTab().setText("已使用"))
        }
    }
}
