/*
 * Shows live courses in a two-column grid. loadData fetches three lists, marks their items with
 * types 1, 2 and 3, and joins them into dataList with a type-0 heading before the second and third
 * lists. Pull to refresh calls loadData again. Any index sent on scrollShareFlow scrolls the grid
 * to that section heading.
 */
package com.telrevan.shian.ui.main.home.live

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.databinding.FragmentLiveBinding
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveFragment : BaseFragment<FragmentLiveBinding>() {
    var type: String = ""
    var search: String = ""
    val dataList = arrayListOf<LiveStreaming>()
    /**
     * Replay of 1 means the last index sent still reaches a collector that starts later.
     */
    val scrollShareFlow = MutableSharedFlow<Int>(1)
    /**
     * Created at field init with the same dataList and flow, so changing dataList in place and
     * notifying updates the grid.
     */
    val adapter = LiveListAdapter(dataList,scrollShareFlow)
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        type = arguments?.getString("type", "") ?: ""
        search = arguments?.getString("search") ?: ""
        with(binding) {
            rvList.adapter =adapter
            rvList.addItemDecoration(LiveItemDecration())
            rvList.layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Adapter positions are one ahead of dataList. Position 0 spans both
                        // columns, and position p reads dataList[p-1]. Only type-3 items take a
                        // single column, so they show two per row.
                        return if (position == 0) {
                            2
                        } else {
                            if (dataList[position - 1].type == 3) 1 else 2
                        }
                    }
                }
            }
            binding.rvList.isInstantClick =true
        }
        launch {
            // 滚动到第 index 个分组标题（type 为 0 的项）
            scrollShareFlow.collect { index->
                var scrollIndex=-1
                // index counts headings from 1. For types [1,0,2,0,3] and index 2, the heading at
                // 1 lowers the count to 1, and the heading at 3 matches. The grid then scrolls to
                // adapter position 4. An index of 0 or below, or one past the last heading, leaves
                // scrollIndex at -1, and nothing scrolls.
                var firstCount=index
                for ((i,item) in dataList.withIndex()){
                    if (item.type==0){
                       if (firstCount==1){
                        scrollIndex=i
                           break
                       }
                        firstCount--
                    }
                }
                if (scrollIndex>-1){
                    val manager=binding.rvList.layoutManager as GridLayoutManager
                    manager.scrollToPositionWithOffset(scrollIndex+1,0)
                }

            }
        }
        binding.srlLaod.setRefreshHeader(MaterialHeader(view.context))
        binding.srlLaod.setOnRefreshListener {
            // The refresh spinner closes after 1500 ms, whatever the load returns.
            binding.srlLaod.finishRefresh(1500)
            loadData()
        }
        loadData()
    }

    fun loadData() {
        launch {
            val response = appApi.getLiveCourse()
            // Only a successful response replaces the list. On any other response the old items
            // stay.
            if (response is NetworkResponse.Success) {
                val plist= arrayListOf<LiveStreaming>()
                // data must be non-null here. Items are added in order: list2, a heading, list1, a
                // heading, list3.
                response.body.data!!.apply {
                    list2.forEach{livestreaming->
                        livestreaming.type=1
                        plist.add(livestreaming)
                    }
                    // The heading is still added when its section is empty, but with a blank name.
                    // This keeps the heading count, and so the scroll indices, fixed at two.
                    if (list1.size==0){
                        plist.add(LiveStreaming(couName = "", type = 0))
                    }else{
                        plist.add(LiveStreaming(couName = "直播预约", type = 0))
                    }
                    list1.forEach {livestreaming->
                        livestreaming.type=2
                        plist.add(livestreaming)
                    }
                    if (list3.size==0){
                        plist.add(LiveStreaming(couName = "", type = 0))
                    }else{
                        plist.add(LiveStreaming(couName = "直播回放", type = 0))
                    }
                    list3.forEach {livestreaming->
                        livestreaming.type=3
                        plist.add(livestreaming)
                    }
                }
                dataList.clear()
                dataList.addAll(plist)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getViewBinding(): FragmentLiveBinding {
        return FragmentLiveBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String = "main", search: String = ""): LiveFragment {
            val fragment = LiveFragment()
            fragment.arguments = bundleOf("type" to type, "search" to search)
            return fragment
        }
    }
}
