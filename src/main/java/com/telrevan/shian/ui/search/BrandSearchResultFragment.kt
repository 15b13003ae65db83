/*
 * Lists the stores of one brand that match a search text and opens a store's details on click. The
 * brand id and the first search text come from the arguments. After that, SearchResultActivity can
 * push new text through onSearchUpdate, which replaces searchConetnt and reloads. loadData refills
 * dataList, which storeListAdapter shares, in place and notifies the adapter, so a click reads the
 * same list by position for the store's stId.
 */
package com.telrevan.shian.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Store
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentBrandSearchResultBinding
import com.telrevan.shian.ui.brand.BrandStoreItemDecoration
import com.telrevan.shian.ui.brand.BrandStoreListAdapter
import com.telrevan.shian.ui.store.StoreDetailsActivity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import kotlinx.coroutines.launch

class BrandSearchResultFragment : BaseFragment<FragmentBrandSearchResultBinding>(),
    SearchResultActivity.SerachContentUpdateListener {
    companion object {
        @JvmStatic
        fun newInstance(brId: String, search: String) =
            BrandSearchResultFragment().apply {
                arguments = bundleOf(
                    "brId" to brId,
                    "search" to search
                )
            }
    }

    /**
     * Each update sends a fresh request, and the new text stays in searchConetnt, so any later
     * loadData uses it too.
     */
    override fun onSearchUpdate(search: String) {
        searchConetnt = search
        loadData()
    }

    override fun getViewBinding(): FragmentBrandSearchResultBinding =
        FragmentBrandSearchResultBinding.inflate(layoutInflater)
    var brId = ""
    var searchConetnt = ""
    val dataList = mutableListOf<Store>()
    val storeListAdapter = BrandStoreListAdapter(dataList)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        brId = arguments?.getString("brId") ?: ""
        searchConetnt = arguments?.getString("search") ?: ""
        binding.rvList.adapter = storeListAdapter
        binding.rvList.addItemDecoration(BrandStoreItemDecoration())
        binding.rvList.setOnItemClickListener { _, position ->
            navigateTo(
                StoreDetailsActivity::class.java,
                bundleOf(
                    "id" to dataList[position].stId
                )
            )
        }
        // Loads once on creation and not on resume; later reloads come only from onSearchUpdate.
        loadData()
    }

    fun loadData() {
        launch {
            // Only the first page is requested, with a page count of 300, and nothing here loads
            // further pages. The other three string parameters are passed as empty strings.
            val response = getAppApi().getStoreList(
                brId,
                "",
                searchConetnt,
                "",
                "",
                pageIndex = 1,
                pageCount = 300
            )
            if (response is NetworkResponse.Success) {
                // A null data field or a non-success response returns early and keeps the previous
                // list and ivNull state on screen.
                val body = response.body.data ?: return@launch
                dataList.clear()
                dataList.addAll(body)
                storeListAdapter.notifyDataSetChanged()
                // ivNull is shown only when the result is empty.
                binding.ivNull.visible(body.isEmpty())
            }
        }
    }
}
