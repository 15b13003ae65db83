/*
 * Shows gifts in a bottom sheet and lets the user send the chosen one for the course held in
 * couid. onViewCreated sets up the adapter, a page indicator that follows scrolling, and the send
 * button, then calls addData. addData loads the gifts into a list that the adapter also holds, so
 * refilling that list and notifying the adapter is enough to redraw it. Sending first fetches the
 * user's balance and opens a shortfall dialog if the gift costs more than that balance; otherwise
 * it posts the reward, then shows a toast and dismisses on success. A failed response ends any
 * step without a message.
 */
package com.telrevan.shian.ui.main.home.live.gift

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.GiftData
import com.telrevan.shian.data.entity.UserPageInfo
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.DialogGiftListLayoutBinding
import com.telrevan.shian.utils.GiftDialog
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.divide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.thread.PictureThreadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.ceil

class GiftListDialog(mContext : Context? = null) : BottomSheetDialogFragment()  {

    /**
     * Lazy, so the binding is inflated on first use in onCreateView, from the passed context or,
     * when there is none, from the fragment's own context.
     */
    private val binding by lazy { DialogGiftListLayoutBinding.inflate(LayoutInflater.from(mContext ?: requireContext())) }
    lateinit var adapter: GiftListAdapter
    /**
     * The adapter holds this same list instance, so addData only has to clear and refill it.
     */
    private val list = mutableStateListOf<GiftData>()//礼物列表
    var couid = "111"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by the system gets its course back from the saved state.
        couid = savedInstanceState?.getString("couid") ?: couid
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("couid", couid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root


    @ExperimentalFoundationApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = GiftListAdapter(list, context!!)
        binding.rvList.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = adapter

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.layoutManager is GridLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    //获得最后一个可见item的位置
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    // Pages hold eight gifts, so the zero-based page of the last visible gift is
                    // its position over 8.
                    binding.indicator.setCurrentPosition(lastPosition / 8)
                }
            }
        })

        binding.tvSendGift.setOnClickListener {
            // The adapter returns -1 when no gift is selected, so the tap then does nothing.
            if (adapter.getgid() != -1) {
                // The send runs in the host's scope and reports through the host, so closing the
                // dialog while it runs neither stops it nor leaves it without a context.
                val context = requireActivity()
                ((context as? CoroutineScope) ?: GlobalScope).launch {
                    //判断钻石数
                    when (val response = getAppApi().updateUserInfo()) {
                        is NetworkResponse.Success -> {
                            val data = response.body.data as UserPageInfo
                            // The selection is read again here, after the balance request has
                            // returned; for example, a price of 50 against 30 coins opens the
                            // shortfall dialog.
                            if (list[adapter.getgid()].price > data.userinfo.coin) {
                                // Without a host scope the coroutine runs off the main thread,
                                // so UI work is posted back to it.
                                PictureThreadUtils.runOnUiThread {
                                    //显示钻石不足对话框
                                    GiftDialog(context).show()
                                }
                                // Returning here skips the reward request, so nothing is sent when
                                // the balance is too low.
                                return@launch
                            }
                            //赠送礼物
                            when (getAppApi().course_insertLiveReward(couid, list[adapter.getgid()].gtId)) {
                                is NetworkResponse.Success -> PictureThreadUtils.runOnUiThread {
                                    Toast.makeText(context,"赠送成功",Toast.LENGTH_SHORT).show()
                                    // Dismissing only after a confirmed send leaves the sheet
                                    // open, with its selection, when the reward request fails.
                                    dismiss()
                                }
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // Runs after the adapter is attached, so the loaded list has an adapter to notify.
        addData()
    }


    //获取礼物数据
    private fun addData() {
        // Tied to the fragment's lifecycle, so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            when (val response =getAppApi().course_getGift()) {
                is NetworkResponse.Success -> {
                    val data = response.body.data as List<GiftData>
                    list.clear()
                    list.addAll(data)
                    PictureThreadUtils.runOnUiThread {
                        adapter.notifyDataSetChanged()
                        // The page count rounds up, so 17 gifts give ceil(17 / 8) = 3 indicator
                        // pages.
                        binding.indicator.setData(ceil(list.size.toDouble().divide(8.0)).toInt())
                        binding.indicator.setCurrentPosition(0)
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, id: String) {
            // Without a current activity the dialog is not shown, and no error is raised.
            val supportFragmentManager = UI.getUiContext()?.supportFragmentManager ?: return
            val fragment = GiftListDialog(context)
            // Set before showNow, which adds the fragment at once, so onCreate keeps this id when
            // there is no saved state.
            fragment.couid = id
            fragment.showNow(supportFragmentManager,GiftListDialog::class.java.simpleName)
        }
    }
}
