/*
 * Runs the home screen: a scrollable tab strip where each tab switches a child fragment inside
 * R.id.container, plus a search entry and a daily check-in flow. Tabs are built asynchronously
 * from appApi.loadDataType, mixing fixed pages with server-defined ones whose generated ids map to
 * CommonData in dynamicTabData. Tab selection, whether by the user or by ids collected from the
 * shared MainViewModel.homeTabIndex, ends in showPage, which keeps one fragment visible and hides
 * the others. On start the user info is refreshed, and an unsigned state leads to a check-in
 * request whose dialog, once dismissed, refreshes the info again.
 */
package com.telrevan.shian.ui.main.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CommonData
import com.telrevan.shian.databinding.FragmentHomeBinding
import com.telrevan.shian.ui.main.MainViewModel
import com.telrevan.shian.ui.main.home.babysitter.BabySitterFragment
import com.telrevan.shian.ui.main.home.brand.BrandFragment
import com.telrevan.shian.ui.main.home.live.LiveFragment
import com.telrevan.shian.ui.main.home.parenting.ParentingFragment
import com.telrevan.shian.ui.main.home.recommend.RecommendFragment
import com.telrevan.shian.ui.search.SearchActivity
import com.telrevan.shian.utils.CheckInDialog
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.hideRestoredPages
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Ids for the fixed pages are generated at runtime. Each one serves as the tab id and, as a
 * string, as the child fragment tag.
 */
val pageRecommend = View.generateViewId()
val pageBrand = View.generateViewId()
val pageLive = View.generateViewId()
val pageBabysitter = View.generateViewId()

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    var currentTab: View? = null
    val viewmodel: MainViewModel by activityViewModels()

    // Holds the id of the page now shown, and stays -1 until showPage first runs.
    var currentPage = -1
    // Maps the generated id of each server-defined tab to its data, and getFragmentFromName reads
    // dicId from it. It is cleared before each rebuild.
    var dynamicTabData = hashMapOf<Int, CommonData>()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.llSearch.setOnClickListener {
            navigateTo(SearchActivity::class.java, bundleOf("type" to "main"))
        }
        initTabLayout()
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        // Emitted values are tab ids. Selecting the matching tab already calls showPage through
        // the listener, so the showPage call that follows usually returns early at its currentPage
        // check.
        launch {
            viewmodel.homeTabIndex.collect {
                binding.tabLayout.selectTab(
                    (0 until binding.tabLayout.tabCount)
                        .mapNotNull { i -> binding.tabLayout.getTabAt(i) }
                        .firstOrNull { tab -> tab.id == it }
                )
                showPage(it)
            }
        }
    }

    private fun initTabLayout() {
        binding.tabLayout.setTabTextColors(-9803158, -13421773)
        binding.tabLayout.setSelectedTabIndicator(R.drawable.home_tab_indicator)
        binding.tabLayout.setSelectedTabIndicatorColor(-12310162)
        binding.tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // This listener is registered before gettab adds any tab, so tabs added later still reach
        // showPage. The selected tab is enlarged to 1.125 times its size and set back to 1 when it
        // is unselected.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    view.scaleX = 1.125f
                    view.scaleY = 1.125f
                    showPage(id)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        gettab()
        updateUserInfo()
    }

    fun updateUserInfo() {
        launch {
            when (val response = appApi.updateUserInfo()) {
                is NetworkResponse.Success -> {
                    // A null data on success throws here. Otherwise, any signstate other than 1
                    // starts doCheckIn.
                    response.body.data!!.let {
                        if (it.userinfo.signstate != 1) {
                            doCheckIn()
                        }
                    }
                }

                else -> {
                    // Any failure pushes null into the shared user flow.
                    DataSync.userSharedFlow.tryEmit(null)
                }

            }
        }
    }

    fun doCheckIn() {
        launch {
            when (val repose = appApi.userinfo_sign()) {
                is NetworkResponse.Success -> {
                    (repose.body.data as? Int ?: return@launch).let {
                        val dialog = CheckInDialog(requireContext())
                        dialog.setCheckInIntegral(it)
                        dialog.show()
                        // Dismissing the dialog re-runs updateUserInfo, so check-in is attempted
                        // again for as long as the server reports a signstate other than 1.
                        dialog.setOnDismissListener {
                            updateUserInfo()
                        }
                    }
                }

                else -> {
                    (requireActivity() as? BaseActivity<*>)?.toast("签到失败")
                }
            }
        }
    }

    // The first three fixed tabs are appended, server entries are inserted from position 3 onward,
    // and Brand is appended last. For example, with two entries they sit at positions 3 and 4 and
    // Brand at 5. TabLayout selects the first tab added to an empty strip, which shows the
    // Recommend page.
    fun gettab() {
        launch {
            when (val response = appApi.loadDataType("smd1")) {
                is NetworkResponse.Success -> {
                    dynamicTabData.clear()
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab()
                            .setText("推荐")
                            .setId(pageRecommend)
                    )
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab()
                            .setText("直播")
                            .setId(pageLive)
                    )
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab()
                            .setText("月嫂")
                            .setId(pageBabysitter)
                    )
                    // Dynamic tabs go after the three fixed ones
                    response.body.data?.forEachIndexed { index, commonData ->
                        val id = View.generateViewId()
                        dynamicTabData[id] = commonData
                        binding.tabLayout.addTab(
                            binding.tabLayout.newTab()
                                .setText(commonData.dicName)
                                .setId(id), 3 + index
                        )
                    }
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab()
                            .setText("品牌")
                            .setId(pageBrand)
                    )
                }

                is NetworkResponse.ApiError -> {
                    (requireActivity() as? BaseActivity<*>)?.toast("加载失败")
                }

                else -> {
                    // Failures other than ApiError call gettab again right away.
                    gettab()
                }
            }
        }
    }

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    // Builds a single transaction that finds or creates the target by its tag, adds it if needed,
    // shows it and hides the previous page. It then commits with commitNowAllowingStateLoss, which
    // runs at once, so the next findFragmentByTag already sees the added fragment.
    fun showPage(id: Int) {
        if (id == currentPage) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        getFragmentFromName(id).apply {
            if (!isAdded) {
                transaction.add(R.id.container, this, id.toString())
            }
            transaction.show(this)
        }
        // -1 means no page has been shown yet, so only pages restored after recreation are hidden.
        if (currentPage != -1) {
            // The previous page was added under its id tag, so this lookup returns that same
            // instance instead of creating a new one.
            transaction.hide(getFragmentFromName(currentPage))
        } else {
            transaction.hideRestoredPages(childFragmentManager, id.toString())
        }
        currentPage = id
        transaction.commitNowAllowingStateLoss()
    }

    // The tag lookup comes first so that an existing or restored instance is reused. Ids other
    // than the four fixed pages go to ParentingFragment with the matching dicId, or with an empty
    // string when the id is not in dynamicTabData.
    fun getFragmentFromName(it: Int) =
        childFragmentManager.findFragmentByTag(it.toString()) ?: when (it) {
            pageRecommend -> RecommendFragment.newInstance()
            pageLive -> LiveFragment.newInstance()
            pageBabysitter -> BabySitterFragment.newInstance()
            pageBrand -> BrandFragment.newInstance()
            else -> ParentingFragment.newInstance(dynamicTabData[it]?.dicId ?: "")
        }
}
