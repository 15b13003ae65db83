/*
 * Hosts five after-sales order lists as fragments in one container and switches between them
 * through a row of tabs. Both tab clicks and the initial selection go through showPage. In a
 * single transaction, it marks the tab selected, adds the fragment on first use, shows it and
 * hides the one shown before. currentTab and currentPage record what is on screen and change only
 * inside showPage. getFragmentFromName reuses a fragment found by its tag, so pages restored after
 * recreation are not duplicated.
 */
package com.telrevan.shian.ui.user.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityAfterSalesOrdersBinding
import com.telrevan.shian.utils.hideRestoredPages

/**
 * 售后订单
 **/
class AfterSalesOrdersActivity : BaseActivity<ActivityAfterSalesOrdersBinding>() {
    var currentTab: View? = null
    /**
     * Empty until the first showPage call, and that empty value tells the first call to hide
     * restored pages rather than a previous page.
     */
    var currentPage = ""
    val tabAllOrder = "tabAllOrder"
    val tabApplying = "tabApplying"
    val tabRefunded = "tabRefunded"
    val tabRefundFailed = "tabRefundFailed"
    val tabCancelled = "tabCancelled"

    override fun getViewBinding(): ActivityAfterSalesOrdersBinding {
        return ActivityAfterSalesOrdersBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val initIndex = intent.getIntExtra("initIndex", 0)
        binding.tabAllOrder.setOnClickListener {
            showPage(tabAllOrder, it)
        }
        binding.tabApplying.setOnClickListener {
            showPage(tabApplying, it)
        }
        binding.tabRefunded.setOnClickListener {
            showPage(tabRefunded, it)
        }
        binding.tabRefundFailed.setOnClickListener {
            showPage(tabRefundFailed, it)
        }
        binding.tabCancelled.setOnClickListener {
            showPage(tabCancelled, it)
        }
        // initIndex 1 to 4 opens the matching tab, while 0, a missing extra or any other value
        // opens all orders; for example, 3 shows the refund-failed page.
        when (initIndex) {
            1 -> showPage(tabApplying, binding.tabApplying)
            2 -> showPage(tabRefunded, binding.tabRefunded)
            3 -> showPage(tabRefundFailed, binding.tabRefundFailed)
            4 -> showPage(tabCancelled, binding.tabCancelled)
            else -> showPage(tabAllOrder, binding.tabAllOrder)
        }
    }

    fun showPage(pageName: String, tabView: View) {
        // Reselecting the tab already shown returns early, so nothing is re-added or hidden.
        if (pageName == currentPage) return
        currentTab?.isSelected = false
        tabView.isSelected = true
        currentTab = tabView

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = getFragmentFromName(pageName)
        if (!fragment.isAdded) {
            // The page name serves as the fragment tag, which lets getFragmentFromName find this
            // fragment again.
            transaction.add(R.id.container, fragment, pageName)
        }
        transaction.show(fragment)
        // currentPage is empty only on the first call, when fragments restored after recreation
        // may still be shown.
        if (currentPage.isNotEmpty()) {
            transaction.hide(getFragmentFromName(currentPage))
        } else {
            transaction.hideRestoredPages(supportFragmentManager, pageName)
        }
        currentPage = pageName
        transaction.commitNowAllowingStateLoss()
    }

    fun getFragmentFromName(pageName: String): Fragment {
        // Each tab maps to a status passed to newInstance: applying "1", refunded "5", failed "6",
        // cancelled "7", and any unknown name falls back to "all".
        return supportFragmentManager.findFragmentByTag(pageName) ?: when (pageName) {
            tabAllOrder -> AfterSalesOrderFragment.newInstance("all")
            tabApplying -> AfterSalesOrderFragment.newInstance("1")
            tabRefunded -> AfterSalesOrderFragment.newInstance("5")
            tabRefundFailed -> AfterSalesOrderFragment.newInstance("6")
            tabCancelled -> AfterSalesOrderFragment.newInstance("7")
            else -> AfterSalesOrderFragment.newInstance("all")
        }
    }


}
