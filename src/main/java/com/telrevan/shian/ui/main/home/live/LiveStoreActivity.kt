/*
 * Shows a two-column grid of products for the type and title passed in the launching intent. Each
 * onResume fetches the list for that type and replaces the adapter's backing list. Tapping a cell
 * opens ProductDetailsActivity with that product's cdyId.
 */
package com.telrevan.shian.ui.main.home.live

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityLiveStoreLayoutBinding
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.ProductListAdapter
import com.telrevan.shian.ui.store.ProductListItemDecoration
import com.telrevan.shian.utils.navigateTo

import kotlinx.coroutines.launch

class LiveStoreActivity : BaseActivity<ActivityLiveStoreLayoutBinding>() {

    val datalist = mutableListOf<Product>()
    val adapter = ProductListAdapter(datalist)

    var type: String = ""

    override fun getViewBinding(): ActivityLiveStoreLayoutBinding {
        return ActivityLiveStoreLayoutBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, and an empty type is still sent with the request.
        type = intent.getStringExtra("type") ?: ""
        binding.toolbar.setTitle(intent.getStringExtra("title") ?: "")
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)
        binding.rvList.setOnItemClickListener { view, position ->
            val model = datalist[position]
            navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to model.cdyId))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the activity returns to the foreground, including after coming back
        // from ProductDetailsActivity, not only on first creation.
        loadData()
    }

    private fun loadData() {
        launch {
            // Every argument except type is fixed, so each reload requests the same slice of
            // results.
            val response = getAppApi().getRecommendProductList(type, "6", 1, 15)
            if (response is NetworkResponse.Success) {
                // A failed response leaves the previous items on screen. A Success with null data
                // empties the list.
                val list = response.body.data ?: listOf()
                datalist.clear()
                datalist.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

}
