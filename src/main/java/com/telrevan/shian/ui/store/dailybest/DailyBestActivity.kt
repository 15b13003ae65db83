/*
 * Shows a two-column grid of recommended products for a type given in the launching intent, and
 * opens product details when an item is tapped. onActivityCreated reads the "type" and "title"
 * extras and wires the RecyclerView to an adapter built over the shared datalist. onResume calls
 * loadData each time the screen comes to the front, and loadData swaps the list contents in place
 * and notifies the adapter.
 */
package com.telrevan.shian.ui.store.dailybest

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.databinding.ActivityDailyBestBinding
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.ProductListAdapter
import com.telrevan.shian.ui.store.ProductListItemDecoration
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch

/**
 * Description：每日几选
 */
class DailyBestActivity : BaseActivity<ActivityDailyBestBinding>() {

    /**
     * The adapter and the click handler both read this one list instance, so it is changed in
     * place and never reassigned.
     */
    val datalist: MutableList<Product> = mutableListOf()
    val adapter = ProductListAdapter(datalist)

    var type: String = ""

    override fun getViewBinding() =
        ActivityDailyBestBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // A missing extra becomes an empty string, and that value is what each request sends as
        // the type.
        type = intent.getStringExtra("type") ?: ""

        binding.toolbar.setTitle(intent.getStringExtra("title") ?: "")
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.adapter = adapter

        binding.rvList.setInstantClick(true);
        binding.rvList.setOnItemClickListener { view, position ->
            val item = datalist[position]
            navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to item.cdyId))
        }
    }

    override fun onResume() {
        super.onResume()

        // Because the load runs on every resume, coming back from product details fetches the grid
        // again.
        loadData()
    }

    private fun loadData() {
        launch {
            // Only a Success result is handled; any other result is ignored and the current list
            // stays on screen.
            when (val result = appApi.getRecommendProductList(type, "6",
                1, 15)) {
                is NetworkResponse.Success -> {
                    val res = result.body as HttpResult<List<Product>>
                    datalist.clear()
                    // A null data field leaves the grid empty after the clear.
                    datalist.addAll(res.data ?: listOf())
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
