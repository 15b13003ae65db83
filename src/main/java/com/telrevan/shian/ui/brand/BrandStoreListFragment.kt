/*
 * Shows the stores of one brand in a list and reloads them from the store-list API whenever the
 * city filter changes. The brand id comes from the arguments set by newInstance. The city starts
 * empty and is replaced by the city picker's result. Each load clears and refills the same
 * dataList instance passed to the adapter, then notifies the adapter. Tapping a row opens that
 * store's details. The search bar opens search for this brand.
 */
package com.telrevan.shian.ui.brand

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Store
import com.telrevan.shian.databinding.FragmentBrandStoreListBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.location.CityPickerActivity
import com.telrevan.shian.ui.search.SearchActivity
import com.telrevan.shian.ui.store.StoreDetailsActivity
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch

class BrandStoreListFragment : BaseFragment<FragmentBrandStoreListBinding>() {

    var brId = ""
    var city = ""

    val dataList = mutableListOf<Store>()
    val storeListAdapter = BrandStoreListAdapter(dataList)

    companion object {
        @JvmStatic
        fun newInstance(brId: String) =
            BrandStoreListFragment().apply {
                arguments = bundleOf("brId" to brId)
            }
    }

    override fun getViewBinding(): FragmentBrandStoreListBinding {
        return FragmentBrandStoreListBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument leaves brId empty, and requests still go out with it.
        brId = arguments?.getString("brId") ?: ""

        binding.rvList.adapter = storeListAdapter
        binding.rvList.addItemDecoration(BrandStoreItemDecoration())

        binding.llSearch.setOnClickListener {
            navigateTo(SearchActivity::class.java, bundleOf("type" to "store", "brId" to brId))
        }

        // position indexes dataList, which holds exactly the last loaded result.
        binding.rvList.setOnItemClickListener { it, position ->
            navigateTo(StoreDetailsActivity::class.java, bundleOf("id" to dataList[position].stId))
        }

        binding.tvLocation.setOnClickListener {
            // An empty token blocks the picker and sends the user to sign in instead.
            if (DataSync.token == "") {
                navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            startActivityForResult(Intent(view.context, CityPickerActivity::class.java), 110)
        }

        loadData()
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 110 matches the request code used when the picker is started. Any other result, or null
        // data such as a cancelled picker, resets the filter to nationwide and reloads.
        if (requestCode == 110 && data != null) {
            val cityInfo = data.getStringExtra("data").toString()
            if (cityInfo.isEmpty()) {
                city = ""
                binding.tvLocation.text = "全国"
                loadData()
            } else {
                city = cityInfo
                binding.tvLocation.text = city
                loadData()
            }
        } else {
            city = ""
            binding.tvLocation.text = "全国"
            loadData()
        }
    }


    fun loadData() {
        launch {
            // Only Success is handled, so a failure or null data keeps the current list unchanged.
            when (val result = appApi.getStoreList(brId, city, "", "39.6", "115.9", 1, 300)) {
                is NetworkResponse.Success -> {
                    result.body.data?.let {
                        // Clearing before adding replaces the list instead of appending a second
                        // page.
                        dataList.clear()
                        dataList.addAll(it)
                        storeListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
