/*
 * Shows the products for the live room named by the "type" extra in a two-column grid. The toolbar
 * title comes from the "title" extra, or a default if that is missing. Each onResume fetches the
 * products and replaces datalist in place, and the adapter was built on that same list. Tapping a
 * cell opens ProductDetailsActivity with that product's cdyId under "id".
 */
package com.telrevan.shian.ui.user.live

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityDailyBestBinding
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.ProductListAdapter
import com.telrevan.shian.ui.store.ProductListItemDecoration
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch

class LiveGoodsActivity : BaseActivity<ActivityDailyBestBinding>() {
    val datalist: MutableList<Product> = mutableListOf()
    /**
     * Built when the activity is constructed, before onActivityCreated runs, around the same list
     * that loadData fills.
     */
    val adapter = ProductListAdapter(datalist)

    var type: String = ""

    override fun getViewBinding() = ActivityDailyBestBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type") ?: ""
        binding.toolbar.setTitle(intent.getStringExtra("title") ?: "直播间货架")
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)
        binding.rvList.setOnItemClickListener { _, position ->
            val item = datalist[position]
            this@LiveGoodsActivity.navigateTo(
                ProductDetailsActivity::class.java,
                bundleOf("id" to item.cdyId),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        launch {
            // A single request is made with 200 as the last argument, and no further pages are
            // requested.
            when (val res = getAppApi().course_getLiveCommodity(type, 1, 200)) {
                is NetworkResponse.Success -> {
                    // On a failed response nothing changes, so the products from the last
                    // successful load stay visible.
                    datalist.clear()
                    datalist.addAll(res.body.data!!)
                    adapter.notifyDataSetChanged()
                }

                else -> {}
            }
        }
    }
}
