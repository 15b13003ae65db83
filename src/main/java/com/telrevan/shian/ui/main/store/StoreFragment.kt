/*
 * A store screen with a two-column product grid under a header row, a filter button that opens the
 * category screen and a search bar that opens search with type product. The fragment owns
 * datalist, and the adapter reads it. loadData appends one fetched page and then refreshes the
 * grid. Tapping a product row opens its details by id.
 */
package com.telrevan.shian.ui.main.store

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentStoreBinding
import com.telrevan.shian.ui.search.SearchActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.ProductListItemDecoration
import com.telrevan.shian.ui.store.category.CategoryActivity
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch

class StoreFragment :
    BaseFragment<FragmentStoreBinding>() {
    override fun getViewBinding(): FragmentStoreBinding {
        return FragmentStoreBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance() = StoreFragment()
    }


    /**
     * The adapter holds this same list, so anything added here appears in the grid after a notify.
     */
    val datalist = mutableListOf<Product>()
    val adapter = StoreProductListAdapter(datalist)
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnFilter.setOnClickListener {
            navigateTo(CategoryActivity::class.java)
        }
        binding.llSearch.setOnClickListener {
            navigateTo(SearchActivity::class.java, bundleOf("type" to "product"))
        }
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // The header at position 0 spans both columns
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, position 0 takes both of the 2 spans, so the header fills its
                    // row, while each product takes 1 span, two per row.
                    return if (position == 0) return 2 else 1
                }
            }
        }
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)
        binding.rvList.setOnItemClickListener { _, position ->
            if (position == 0) return@setOnItemClickListener
            // The header puts row positions one ahead of datalist, so row 3 maps to datalist[2].
            datalist[position - 1].apply {
                activity?.navigateTo(
                    ProductDetailsActivity::class.java,
                    bundleOf("id" to this.cdyId)
                )
            }
        }
        loadData()
    }

    fun loadData() {
        launch {
            // Asks for page 1 with up to 50 products and passes empty strings for the first two
            // arguments; any response other than Success is ignored.
            val response = getAppApi().getStoreProductList("", "", 1, 50)
            (response as? NetworkResponse.Success)?.also {
                datalist += it.body.data!!
                adapter.notifyDataSetChanged()
            }
        }
    }
}
