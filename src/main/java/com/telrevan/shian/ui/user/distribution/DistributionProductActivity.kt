/*
 * Shows the distribution products in a two-column grid and opens the product details screen when
 * an item is tapped. The adapter is built around the same mutable list that loadData fills, so the
 * list and the adapter share state. The list is fetched again on every resume, inside a coroutine
 * started with launch.
 */
package com.telrevan.shian.ui.user.distribution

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

class DistributionProductActivity : BaseActivity<ActivityDailyBestBinding>() {

    /**
     * The adapter keeps a reference to this list, so new data is written into it in place instead
     * of assigning a new list.
     */
    val datalist = mutableListOf<Product>()
    val adapter = ProductListAdapter(datalist)

    override fun getViewBinding(): ActivityDailyBestBinding = ActivityDailyBestBinding.inflate(layoutInflater)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.toolbar.title ="分销"
        binding.rvList.layoutManager = GridLayoutManager(mContext,2)
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)

        //列表项点击
        binding.rvList.setOnItemClickListener { view, position ->
            val data = datalist[position]
            navigateTo(
                ProductDetailsActivity::class.java, bundleOf(
                    Pair("id", data.cdyId)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Because loading runs on every resume, coming back from the details screen fetches the
        // list again.
        loadData()
    }
    private fun loadData(){
        launch {
            val appApi = getAppApi()
            // Both arguments are fixed and only this one request is made, so no later pages are
            // ever loaded.
            val response = appApi.getDistributionProductList(1, 150)
            // Any response that is not a success leaves the current list and grid as they are.
            if(response is NetworkResponse.Success){
                // The !! throws if a successful response has no data.
                val result = response.body.data!!
                datalist.clear()
                datalist.addAll(result)
                // The whole list is notified because every item may have been replaced.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
