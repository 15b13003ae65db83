/*
 * Shows products in a two-column grid and puts the ones the user picks on a live shelf. Every time
 * the screen resumes, it loads the distribution product list and replaces what the grid shows.
 * Tapping a cell flips that product's isxz flag. The confirm button collects the flagged products
 * and sends one insert request for each, in turn, inside one coroutine, passing the intent's
 * "type" extra with each request. If any request fails, the button is enabled again; if none fail,
 * the screen closes.
 */
package com.telrevan.shian.ui.user.live

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevan.shian.adapter.AddGoodsAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivityAddgoodsBinding
import com.telrevan.shian.ui.store.ProductListItemDecoration
import kotlinx.coroutines.launch

class AddGoodsActivity : BaseActivity<ActivityAddgoodsBinding>() {

    lateinit var adapter: AddGoodsAdapter
    val datalist = mutableListOf<Product>()
    val adddatalist = mutableListOf<Product>()
    var type: String = ""
    /**
     * Reset at the start of each confirm run and set by AddGoods on any non-success response, so
     * one failed product marks the whole batch as failed.
     */
    private var addFailed = false
    override fun getViewBinding(): ActivityAddgoodsBinding {
        return ActivityAddgoodsBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        adapter = AddGoodsAdapter(datalist, mContext)
        // A missing extra becomes an empty string, which is still sent with every insert.
        type = intent.getStringExtra("type") ?: ""
        binding.toolbar.setTitle("商品")
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)
        binding.rvList.setOnItemClickListener { view, position ->
            datalist[position].isxz = !datalist[position].isxz
            adapter.notifyDataSetChanged()

        }
        binding.btnyes.setOnClickListener {
            // Cleared first so picks from an earlier failed run are not sent a second time.
            adddatalist.clear()

            datalist.forEach {
                if (it.isxz) {
                    adddatalist.add(it)
                }
            }
            if (adddatalist.size ==0){
                toast("请先选择商品")
            }else{
                // The screen closes once every product is on the shelf; closing earlier would cancel
                // the requests still on their way.
                binding.btnyes.isEnabled = false
                launch {
                    addFailed = false
                    // AddGoods suspends, so the requests go one after another; with three picks
                    // where the second fails, the third is still sent and the failure toast
                    // follows.
                    adddatalist.forEach { AddGoods(it.cdyId) }
                    if (addFailed) {
                        toast("上架失败")
                        binding.btnyes.isEnabled = true
                    } else {
                        toast("已上架")
                        finish()
                    }
                }
            }


        }

    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        launch {
            // Asks for page 1 with a page size of 150.
            val response = appApi.getDistributionProductList(1, 150)

            if (response is NetworkResponse.Success) {
                val data =
                    (response.body as HttpResult<List<Product>>).data


                datalist.clear()
                datalist.addAll(data!!)
                adapter.notifyDataSetChanged()
            }

        }
    }

    private suspend fun AddGoods(gid: String) {
        val response =
            appApi.course_insertLiveCommodity(gid, type)

        if (response is NetworkResponse.Success) {
        } else {
            addFailed = true
        }
    }

}
