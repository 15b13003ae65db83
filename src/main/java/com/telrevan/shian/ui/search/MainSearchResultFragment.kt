/*
 * Shows search results under five scrollable tabs, each backed by a child fragment that receives
 * the search term from this fragment's arguments. Every tab's id is also its page id, so selecting
 * a tab calls `showPage` with that id. `showPage` fetches or creates the page fragment through
 * `getFragmentFromName`, adds it to `R.id.container` on first use, shows it and hides the previous
 * page. `currentPage` is the shared state that links these steps.
 */
package com.telrevan.shian.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.databinding.FragmentMainSearchResultBinding
import com.telrevan.shian.ui.main.home.babysitter.BabySitterFragment
import com.google.android.material.tabs.TabLayout

class MainSearchResultFragment : BaseFragment<FragmentMainSearchResultBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(search: String): MainSearchResultFragment {
            val fragment = MainSearchResultFragment()
            fragment.arguments = bundleOf("search" to search)
            return fragment
        }
    }

    /**
     * Each `generateViewId` call returns a new id, so the five page ids are distinct per instance;
     * they serve both as tab ids and, via `toString`, as child-fragment tags.
     */
    val pageBrand = View.generateViewId()
    val pageKnowledge = View.generateViewId()
    val pageCourse = View.generateViewId()
    val pageLive = View.generateViewId()
    val pageBabysitter = View.generateViewId()

    /**
     * -1 means no page has been shown yet, so `showPage` has nothing to hide.
     */
    var currentPage = -1

    var search: String = ""

    override fun getViewBinding(): FragmentMainSearchResultBinding {
        return FragmentMainSearchResultBinding.inflate(layoutInflater)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // With no "search" argument the term is an empty string, which is still passed to every
        // page.
        search = arguments?.getString("search") ?: ""

        val tabLayout = binding.tabLayout
        // The colours are ARGB literals; they exceed Int range as Kotlin literals, so `toInt()`
        // turns them into the signed ints the API expects.
        tabLayout.setTabTextColors(0xff6a6a6a.toInt(), 0xff333333.toInt())
        tabLayout.setSelectedTabIndicator(R.drawable.home_tab_indicator)
        tabLayout.setSelectedTabIndicatorColor(0xff44296e.toInt())
        tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // The listener is registered before any tab is added, so any selection made while tabs are
        // being added already reaches `showPage`.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The selected tab is enlarged by 12.5%, and `onTabUnselected` restores the
                    // scale to 1.0.
                    it.view.scaleX = 1.125f
                    it.view.scaleY = 1.125f
                    showPage(it.id)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.scaleX = 1.0f
                tab.view.scaleY = 1.0f
            }
        })
        tabLayout.addTab(
            tabLayout.newTab().setText("门店").setId(pageBrand)
        )
        tabLayout.addTab(
            tabLayout.newTab().setText("知识").setId(pageKnowledge)
        )
        tabLayout.addTab(
            tabLayout.newTab().setText("课程").setId(pageCourse)
        )
        tabLayout.addTab(
            tabLayout.newTab().setText("直播").setId(pageLive)
        )
        tabLayout.addTab(
            tabLayout.newTab().setText("月嫂").setId(pageBabysitter)
        )

        // If adding the first tab already selected it and showed the brand page, this call stops
        // at the `currentPage` check; otherwise it shows the brand page now.
        showPage(pageBrand)


    }

    fun showPage(pageId: Int) {
        // Reselecting the visible page does nothing, which avoids showing and hiding the same
        // fragment in one transaction.
        if (pageId == currentPage) return
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragmentFromName(pageId)
        // A fragment is added only once, tagged with its page id, and after that it is only shown
        // or hidden, so each page keeps its views and state between tab switches.
        if (!fragment.isAdded) {
            fragmentTransaction.add(R.id.container, fragment, pageId.toString())
        }
        fragmentTransaction.show(fragment)
        if (currentPage != -1) fragmentTransaction.hide(getFragmentFromName(currentPage))
        currentPage = pageId
        // The commit runs immediately, so the next `showPage` sees this fragment as added and can
        // find it by tag. Allowing state loss lets it commit after the host state has been saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    fun getFragmentFromName(pageId: Int): Fragment {
        // The tag lookup is tried first, so each page fragment is created at most once per child
        // fragment manager.
        var fragment = childFragmentManager.findFragmentByTag(pageId.toString())
        if (fragment == null) fragment = when (pageId) {
            pageBrand -> BrandSearchResultFragment.newInstance("", search)
            pageKnowledge -> KnowledgeFragment.newInstance(search)
            // Course and live pages reuse CourseFragment and differ only in the last argument: "2"
            // for courses, "1" for live.
            pageCourse -> CourseFragment.newInstance("search", search, "2")
            pageLive -> CourseFragment.newInstance("search", search, "1")
            pageBabysitter -> BabySitterFragment.newInstance(search)
            else -> BabySitterFragment.newInstance(search)
        }
        return fragment
    }
}
