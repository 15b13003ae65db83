package com.telrevan.shian.ui.main.shoppingcar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentShoppingCarBinding
import com.telrevan.shian.ui.store.SettlementActivity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The cart: the Cart tab of MainActivity, and ShappingCarActivity (with the back button). Rows can
 * be selected one by one or all at once, their quantity changed, and removed with a long press;
 * settling opens SettlementActivity with the selected rows.
 */
class ShoppingCarFragment : BaseFragment<FragmentShoppingCarBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = ShoppingCarFragment()
    }

    /** The adapter holds this same list, so it is refilled in place. */
    val datalist = mutableListOf<ShoppingCarItem>()
    val adapter = ShoppingCarAdapter(datalist)

    override fun getViewBinding() = FragmentShoppingCarBinding.inflate(layoutInflater)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.showBack = arguments?.getBoolean("showBack") ?: false
        binding.rvList.adapter = adapter
        // A cell's checkbox and quantity buttons change its item and rebind the rows: the totals
        // follow every change.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateTotal()
        })
        adapter.onDelete = { item -> confirmDelete(item) }
        binding.btnSelectAll.setOnClickListener {
            val select = binding.btnSelectAll.isChecked
            datalist.forEach { if (it.state == "1") it.select = select }
            adapter.notifyDataSetChanged()
        }
        binding.btnSettlement.setOnClickListener {
            val selected = datalist.filter { it.select && it.state == "1" }
            if (selected.isEmpty()) {
                toast("请选择商品")
                return@setOnClickListener
            }
            navigateTo(
                SettlementActivity::class.java,
                bundleOf("from" to "2", "selectProduct" to Json.encodeToString(selected))
            )
        }
        updateTotal()
        ContextCompat.registerReceiver(
            requireContext(), refreshReceiver, IntentFilter("com.gengxing"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /** MainActivity's Cart tab is shown and hidden, not resumed: it announces "com.gengxing" when tapped. */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().unregisterReceiver(refreshReceiver)
    }

    fun loadData() {
        launch {
            val response = getAppApi().getShoppingCarList(1, 100)
            if (response is NetworkResponse.Success) {
                val list = response.body.data ?: return@launch
                // Rows that stay keep their selection.
                val selected = datalist.filter { it.select }.map { it.cpId }.toSet()
                list.forEach { it.select = it.cpId in selected }
                datalist.clear()
                datalist.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun confirmDelete(item: ShoppingCarItem) {
        AlertDialog.Builder(requireContext())
            .setMessage("确定删除该商品吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                launch {
                    val response = getAppApi().deleteShoppingCarItem(item.cdyId, item.cpId)
                    if (response is NetworkResponse.Success) {
                        toast("删除成功")
                        loadData()
                    }
                }
            }
            .show()
    }

    /** The sum and count of the selected rows; the empty view shows when the cart is empty. */
    fun updateTotal() {
        val selected = datalist.filter { it.select && it.state == "1" }
        val sum = selected.sumOf { it.commodityParameter.price * it.number }
        binding.tvPriceSum.text = "合计：¥" + String.format("%.2f", sum)
        binding.tvNumber.text = "共${selected.sumOf { it.number }}件"
        binding.btnSelectAll.isChecked = selected.isNotEmpty() && selected.size == datalist.count { it.state == "1" }
        binding.llNothing.visible(datalist.isEmpty())
        binding.lldd.visible(datalist.isNotEmpty())
    }
}
