/*
 * Shows a brand's introduction and store-list pages as fragments in one container, switched by two
 * tabs. The brand id comes from the launching intent and is passed to each fragment. Tab clicks
 * and the first start all go through showPage, which keeps currentPage and currentTab in step and
 * reuses fragments found by tag.
 */
package com.telrevan.shian.ui.brand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityBrandInfoBinding
import com.telrevan.shian.utils.hideRestoredPages

class BrandInfoActivity : BaseActivity<ActivityBrandInfoBinding>() {
    /**
     * These strings serve as the page keys and also as the fragment tags used for lookup.
     */
    val pageIntroduction = "Introduction"
    val pageStore = "Store"

    var brid: String = ""
    var currentPage: String = ""
    var currentTab: View? = null

    override fun getViewBinding(): ActivityBrandInfoBinding =
        ActivityBrandInfoBinding.inflate(layoutInflater)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        brid = intent.getStringExtra("brid") ?: ""

        binding.tabBrandInfo.setOnClickListener {
            showPage(pageIntroduction, it)
            currentTab = it
        }

        binding.tabBrandStore.setOnClickListener {
            showPage(pageStore, it)
            currentTab = it
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        showPage(pageIntroduction, binding.tabBrandInfo)
    }

    fun showPage(pageName: String, tabView: View) {
        // A click on the tab already shown does nothing; on first start currentPage is empty, so
        // the introduction goes through.
        if (pageName == currentPage) return
        currentTab?.isSelected = false
        tabView.isSelected = true
        currentTab = tabView
        val ft = supportFragmentManager.beginTransaction()
        val fragment = getFragmentFromName(pageName)
        // A fragment found by tag is already attached, so adding it a second time is skipped.
        if (!fragment.isAdded) {
            ft.add(R.id.container, fragment, pageName)
        }
        ft.show(fragment)
        // Only the first call, when no page is current yet, hands the manager and the shown page
        // to hideRestoredPages instead of hiding a known page.
        if (currentPage.isNotEmpty()) {
            ft.hide(getFragmentFromName(currentPage))
        } else {
            ft.hideRestoredPages(supportFragmentManager, pageName)
        }
        currentPage = pageName
        // The commit runs synchronously, so a later lookup by tag finds the fragment just added.
        ft.commitNowAllowingStateLoss()
    }

    /**
     * Any name other than the introduction key yields a new store list fragment.
     */
    fun getFragmentFromName(pageName: String): Fragment {
        return supportFragmentManager.findFragmentByTag(pageName)
            ?: if (pageName == pageIntroduction) {
                BrandIntroductionFragment.newInstance(brid)
            } else {
                BrandStoreListFragment.newInstance(brid)
            }
    }
}
