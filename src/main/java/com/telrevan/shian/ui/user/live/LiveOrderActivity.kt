/*
 * Lists the user's live orders for the kind given in the "type" intent extra. Data loads on every
 * onResume, so the list is fetched again each time the screen returns to the foreground. loadData
 * refills datalist in place and then notifies the adapter, which was built over that same list.
 */
package com.telrevan.shian.ui.user.live

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrevan.shian.adapter.LiveOrderAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.databinding.ActivityDailyBestBinding
import kotlinx.coroutines.launch

class LiveOrderActivity : BaseActivity<ActivityDailyBestBinding>() {
    lateinit var adapter: LiveOrderAdapter
    val datalist = mutableListOf<OrderItem>()
    var type = ""
    override fun getViewBinding(): ActivityDailyBestBinding {
        return ActivityDailyBestBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which goes to the order query unchanged.
        type = intent.getStringExtra("type") ?: ""
        binding.toolbar.setTitle("我的订单")
        adapter = LiveOrderAdapter(datalist, mContext)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        launch {
            // Requests page 1 with size 200, so no orders past the first 200 are fetched. A
            // non-success response leaves the list as it was.
            val response = appApi.orderlist_getLiveOrderlist(type, 1, 200)
            if (response is NetworkResponse.Success) {
                val data = response.body.data!!
                // Clearing before adding replaces the contents rather than appending, so repeated
                // resumes don't duplicate orders.
                datalist.clear()
                datalist.addAll(data)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
