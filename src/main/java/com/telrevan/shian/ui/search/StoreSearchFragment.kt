/*
 * Shows a two-column grid of store products matching a search term and two sort keys, reloading
 * from the API whenever one of four order buttons is tapped. newInstance packs the three strings
 * into the fragment arguments, and onFragmentCreated reads them back into fields, wires the grid
 * and buttons, then starts the first load. loadDate reads search, sortOne, sortTwo and ordertype
 * when it is called, so a handler must change ordertype before calling it. Results replace the
 * contents of datalist, the same list object the adapter renders.
 */
package com.telrevan.shian.ui.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentStoreSearchBinding
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.ProductListAdapter
import com.telrevan.shian.ui.store.ProductListItemDecoration
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch

class StoreSearchFragment : BaseFragment<FragmentStoreSearchBinding>(){

    lateinit var mContext:Context

    /**
     * The adapter keeps this exact instance, so it must be changed in place; assigning a new list
     * would leave the grid showing the old one.
     */
    val datalist: MutableList<Product> = mutableListOf()
    val adapter = ProductListAdapter(datalist)

    var search:String=""
    var sortOne:String=""
    var sortTwo:String=""
    /**
     * Starts as "1", the value the first order button also sets, so the initial load uses that
     * order.
     */
    var ordertype:String="1"

    override fun getViewBinding(): FragmentStoreSearchBinding {
        return FragmentStoreSearchBinding.inflate(layoutInflater)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Used by the button handlers for colour lookups, so it must be set before any click can
        // happen.
        mContext=view.context
        // A missing argument bundle or a missing key both give an empty string.
        search = arguments?.getString("search") ?: ""
        sortOne = arguments?.getString("sortOne") ?: ""
        sortTwo = arguments?.getString("sortTwo") ?: ""
        // 初始化 RecyclerView 并设置点击事件
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)
        binding.rvList.setOnItemClickListener { _, position ->
            val item=datalist[position]
            navigateTo(ProductDetailsActivity::class.java,bundleOf("id" to item.cdyId))
        }

        // sort order buttons
        binding.rlBtn1.setOnClickListener {
            // Each handler highlights its own label and shows its own indicator, dims and hides
            // the other three, then sets its order value and reloads.
            binding.tvbtn1.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
            binding.tvbtn2.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            binding.tvbtn3.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            binding.tvbtn4.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))

            binding.vbtn1.visibility = View.VISIBLE
            binding.vbtn2.visibility = View.GONE
            binding.vbtn3.visibility = View.GONE
            binding.vbtn4.visibility = View.GONE

            // For example, tapping the first button sends ordertype "1" on the next request.
            ordertype="1"
            loadDate()
        }
        binding.rlBtn2.setOnClickListener {
            binding.tvbtn2.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
            binding.tvbtn1.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            binding.tvbtn3.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            binding.tvbtn4.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))

            binding.vbtn2.visibility = View.VISIBLE
            binding.vbtn1.visibility = View.GONE
            binding.vbtn3.visibility = View.GONE
            binding.vbtn4.visibility = View.GONE

            ordertype="2"
            loadDate()
        }
        binding.rlBtn3.setOnClickListener {
            binding.tvbtn3.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
            binding.tvbtn2.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            binding.tvbtn1.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            binding.tvbtn4.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))

            binding.vbtn3.visibility = View.VISIBLE
            binding.vbtn2.visibility = View.GONE
            binding.vbtn1.visibility = View.GONE
            binding.vbtn4.visibility = View.GONE

            ordertype="3"
            loadDate()
        }
        binding.rlBtn4.setOnClickListener {
            binding.tvbtn4.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
            binding.tvbtn2.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            binding.tvbtn3.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            binding.tvbtn1.setTextColor(ContextCompat.getColor(mContext, R.color.color_btn_no))

            binding.vbtn4.visibility = View.VISIBLE
            binding.vbtn2.visibility = View.GONE
            binding.vbtn3.visibility = View.GONE
            binding.vbtn1.visibility = View.GONE

            // The fourth button sends "5", not "4".
            ordertype="5"
            loadDate()
        }

        // Runs once after all listeners are attached, using the values read from the arguments and
        // the default ordertype.
        loadDate()
    }

    fun loadDate(){
        // The fragment itself is the coroutine scope here, since launch is called with no explicit
        // receiver.
        launch {
            val api = getAppApi()
            // Apart from the four fields, the same two strings and the numbers 1 and 200 are sent
            // on every call.
            val response = api.getStoreProductSearchList(sortOne,sortTwo,search,ordertype,"30.53871730722334","104.0824226509985",1,200)
            // Any response that is not a success leaves the current list and grid unchanged.
            if (response is NetworkResponse.Success) {
                val body = response.body
                val list = body.data!!
                // The list is cleared and refilled in place, so the adapter keeps its reference
                // and notifyDataSetChanged redraws the whole grid.
                datalist.clear()
                datalist.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use StoreSearchFragment.newInstance without naming the companion.
         */
        @JvmStatic
        fun newInstance(search:String="",sortOne:String="",sortTwo:String="") =
            StoreSearchFragment().apply {
                // These keys must match the ones read in onFragmentCreated, or the fields fall
                // back to empty strings.
                arguments = bundleOf(
                    "search" to search,
                    "sortOne" to sortOne,
                    "sortTwo" to sortTwo
                )
            }
    }
}
