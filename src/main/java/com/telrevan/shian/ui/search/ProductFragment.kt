/*
 * Shows products in a two-column grid that is backed by `datalist`. A tapped item opens
 * ProductDetailsActivity with that product's cdyId. The "type" argument decides loading: only when
 * it is "collect" does `loadCollectData` fetch the collection list, both at creation and on every
 * resume. Any other type leaves the grid empty.
 */
package com.telrevan.shian.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.databinding.FragmentProductBinding
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.ProductListAdapter
import com.telrevan.shian.ui.store.ProductListItemDecoration
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import kotlinx.coroutines.launch

class ProductFragment : BaseFragment<FragmentProductBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(type: String): ProductFragment {
            val fragment = ProductFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    var type: String = ""
    val datalist = mutableListOf<Product>()
    val adapter = ProductListAdapter(datalist)

    override fun getViewBinding() = FragmentProductBinding.inflate(layoutInflater)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument or a null value both end up as "", which matches no loading branch.
        type = arguments?.getString("type", "") ?: ""
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)
        binding.rvList.setOnItemClickListener { _, position ->
            val product = datalist[position]
            navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to product.cdyId))
        }

        if (type == "collect") {
            loadCollectData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from the details screen.
        if (type == "collect") {
            loadCollectData()
        }
    }

    fun loadCollectData() {
        launch {
            val response = appApi.getCollectList(2, 1, 15)
            if (response is NetworkResponse.Success) {
                // Entries whose commodity is null are dropped. For example, three entries with one
                // null commodity show two products. A null `data` returns early and leaves the
                // current list as it is.
                val list = response.body.data
                    ?.mapNotNull {
                        it.commodity
                    }
                    ?: return@launch
                // The list is refilled in place, because the adapter was built with this list
                // instance.
                datalist.clear()
                datalist.addAll(list)
                adapter.notifyDataSetChanged()
                // The empty-state view shows only when the filtered list is empty. A response that
                // is not a Success leaves both the list and this view unchanged.
                binding.ivNull.visible(list.isEmpty())
            }
        }
    }
}
