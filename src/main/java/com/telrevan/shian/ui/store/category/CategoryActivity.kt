/*
 * Shows store categories in a vertical list. On creation it sets up the list and requests the
 * categories from the app API. On a successful reply it replaces the list contents and refreshes
 * the adapter, which draws each category as a group cell.
 */
package com.telrevan.shian.ui.store.category

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.base.DividerItemDecoration
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.StoreCategory
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityCategoryBinding
import com.telrevan.shian.utils.Screen
import kotlinx.coroutines.launch

class CategoryActivity : BaseActivity<ActivityCategoryBinding>() {
    /**
     * This is the same list instance the adapter reads, so changes made here appear after a notify
     * call.
     */
    val dataList = ArrayList<StoreCategory>()
    val adapter = CategoryAdapter(dataList)

    override fun getViewBinding(): ActivityCategoryBinding {
        return ActivityCategoryBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.addItemDecoration(DividerItemDecoration(Screen.getDp(16)))
        binding.rvList.adapter = adapter
        loadData()
    }

    fun loadData() {
        launch {
            val response =
                getAppApi().getCategoryInfo()
            // A non-success response leaves the current list untouched. A successful reply with a
            // null data list clears it.
            if (response is NetworkResponse.Success) {
                dataList.clear()
                dataList.addAll(response.body.data ?: ArrayList())
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
