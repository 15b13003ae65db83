/*
 * Hosts the orders screen, where five tabs each show an OrderListFragment filtered by a status
 * argument. onActivityCreated wires each tab view's click to showPage, then opens the tab chosen
 * by the initIndex extra. showPage keeps one fragment per tab in R.id.container, tagged with the
 * tab name, and swaps tab selection and page visibility in one synchronous transaction. currentTab
 * and currentPage track what is shown, so clicking the tab that is already open does nothing.
 */
package com.telrevan.shian.ui.user.order

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityUserOrdersBinding
import com.telrevan.shian.ui.main.user.UserFragment
import com.telrevan.shian.utils.hideRestoredPages

class UserOrdersActivity: BaseActivity<ActivityUserOrdersBinding>() {
    /**
     * Each name is also the fragment tag, so getFragmentFromName can find a page that was added
     * earlier or restored by the FragmentManager.
     */
    val tabAllOrder = "tabAllOrder"
    val tabWaitPay = "tabWaitPay"
    val tabWaitShip = "tabWaitShip"
    val tabWaitReceipt = "tabWaitReceipt"
    val tabWaitComment = "tabWaitComment"

    var currentTab: View? = null
    /**
     * Empty means no page shown yet, so the first showPage hides only pages restored after
     * recreation.
     */
    var currentPage = ""

    override fun getViewBinding(): ActivityUserOrdersBinding {
        return ActivityUserOrdersBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        var initIndex:Int = intent.getIntExtra("initIndex",0)


        binding.tabAllOrder.setOnClickListener { showPage(tabAllOrder,it) }

        binding.tabWaitPay.setOnClickListener {
            showPage(tabWaitPay,it)
        }

        binding.tabWaitShip.setOnClickListener {
            showPage(tabWaitShip,it)
        }
        binding.tabWaitReceipt.setOnClickListener {
            showPage(tabWaitReceipt,it)
        }
        binding.tabWaitComment.setOnClickListener {
            showPage(tabWaitComment,it)
        }

        initTab(initIndex)
    }

    private fun initTab(index: Int) {
        //按索引显示页模块
        val pageIndices = arrayOf<String>(tabAllOrder, tabWaitPay, tabWaitShip, tabWaitReceipt, tabWaitComment)
        // Both arrays use the same order, so index 2 picks tabWaitShip and binding.tabWaitShip,
        // and an index outside 0..4 throws.
        val targetPage = pageIndices[index]

        val tabViews = arrayOf<TextView>(binding.tabAllOrder,binding.tabWaitPay, binding.tabWaitShip, binding.tabWaitReceipt, binding.tabWaitComment)
        val targetIcon = tabViews[index]
        showPage(targetPage, targetIcon)
    }

    //页模块切换，根据名称找对应显示页，并将切换对应被选icon
    fun showPage(pageName: String, tabView: View) {
        //当前页不做切换
        if (pageName == currentPage) return
        //切换当前page
        //重置前选中icon
        if (currentTab != null) {
            currentTab!!.isSelected = false
        }
        //新选icon被选中
        tabView.isSelected = true
        //赋给当前
        currentTab = tabView


        val transaction = this.supportFragmentManager.beginTransaction()
        //制定页
        val page = getFragmentFromName(pageName)
        //根据名称将待显示页Fragment添加到容器内
        if (!page.isAdded) {
            // Adding the page with pageName as its tag lets later lookups reuse this instance
            // instead of creating another one.
            transaction.add(R.id.container, page, pageName)
        }
        //显示该页
        transaction.show(page)
        //如果当前是首次显示，只需隐藏重建后恢复的其他页
        if (currentPage.isNotEmpty()) {
            //根据当前页名称获取该页Fragment，将其隐藏
            transaction.hide(getFragmentFromName(currentPage))
        } else {
            transaction.hideRestoredPages(supportFragmentManager, pageName)
        }

        // This is set before the commit, and the commit runs at once, so the page is already
        // attached when the next tab click looks it up by tag.
        currentPage = pageName

        //同步提交
        transaction.commitNowAllowingStateLoss()
    }

    //根据名称获取对应的页
    fun getFragmentFromName(pageName: String): Fragment {
        //根据名称获取，名称对应TAG，所以根据TAG向FragmentManager获取fragment
        var page :Fragment? = this.supportFragmentManager.findFragmentByTag(pageName)

        //如果该页还未实例化，创建该页
        if (page==null) {
            when (pageName) {
                // Each tab passes its own filter to OrderListFragment: "all" for every order, and
                // 1 to 4 for the waiting tabs.
                tabAllOrder -> page = OrderListFragment.newInstance("all")
                tabWaitPay -> page = OrderListFragment.newInstance("1")
                tabWaitShip -> page = OrderListFragment.newInstance("2")
                tabWaitReceipt -> page = OrderListFragment.newInstance("3")
                tabWaitComment -> page = OrderListFragment.newInstance("4")
                else -> page = UserFragment.newInstance()
            }
        }
        return page!!
    }
}
