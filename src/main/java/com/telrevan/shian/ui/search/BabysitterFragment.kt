/*
 * Shows a list of babysitters for a given type, but only the "collect" type loads anything: it
 * fetches the collected items and shows each one's maternityMatron through BabysitterListAdapter.
 * The adapter is built over datalist itself. loadCollectData refills that shared list in place and
 * notifies the adapter. The click listener reads the same list by position to open the details
 * screen with the item's matId.
 */
package com.telrevan.shian.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.BabySitter
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentBabysitter1Binding
import com.telrevan.shian.ui.babysitter.BabySitterDetailsActivity
import com.telrevan.shian.ui.main.home.babysitter.BabysitterListAdapter
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import kotlinx.coroutines.launch

class BabysitterFragment : BaseFragment<FragmentBabysitter1Binding>() {
    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            BabysitterFragment().apply {
                arguments = bundleOf(
                    "type" to type
                )
            }
    }

    override fun getViewBinding(): FragmentBabysitter1Binding =
        FragmentBabysitter1Binding.inflate(layoutInflater)
    var type: String = ""
    val datalist = mutableListOf<BabySitter>()
    val adapter = BabysitterListAdapter(datalist)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The getString default covers a missing key and the elvis covers absent arguments, so
        // type is never null. Any value other than "collect" leaves the list empty.
        type = arguments?.getString("type", "") ?: ""
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.rvList.setOnItemClickListener { _, position ->
            val item = datalist.get(position)
            navigateTo(
                BabySitterDetailsActivity::class.java,
                bundleOf(
                    "matId" to item.matId
                )
            )
        }
        if (type == "collect") {
            loadCollectData()
        }
    }

    /**
     * Reloads on every resume, so the list is fetched again after returning from the details
     * screen. On first display this runs in addition to the load in onFragmentCreated.
     */
    override fun onResume() {
        super.onResume()
        if (type == "collect") {
            loadCollectData()
        }
    }

    fun loadCollectData() {
        launch {
            val response = getAppApi().getCollectList(3, 1, 15)

            if (response is NetworkResponse.Success) {
                // mapNotNull drops entries that have no maternityMatron, so 5 entries with 2 nulls
                // give 3 rows. A null data field or a non-success response leaves the current list
                // and ivNull as they were.
                val data = response.body.data?.mapNotNull { it.maternityMatron } ?: return@launch
                datalist.clear()
                datalist.addAll(data)
                adapter.notifyDataSetChanged()
                // An empty result shows ivNull again.
                if (data.size > 0) {
                    binding.ivNull.visible(false)
                } else {
                    binding.ivNull.visible(true)
                }
            }
        }
    }
}
