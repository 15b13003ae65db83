/*
 * Shows one type of order list in a Compose LazyColumn and carries out the actions of its rows.
 * The type comes from the arguments that newInstance sets, and loadData fetches the first page
 * into datalist, which the composition reads, so replacing its contents redraws the rows. Each
 * unpaid row with time left starts one CountDownTimer. The timer writes the remaining time back
 * into datalist about once a second and removes the order when it runs out. onDestroyView cancels
 * these timers, and confirming receipt posts the update and then reloads the list.
 */
package com.telrevan.shian.ui.user.order

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentOrderListBinding
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.utils.navigateTo
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

class OrderListFragment : BaseFragment<FragmentOrderListBinding>() {

    var time: Long = 0
    /**
     * The rows the LazyColumn shows. loadData replaces them, and each timer tick rewrites them.
     */
    val datalist: SnapshotStateList<OrderItem> = mutableStateListOf()
    /**
     * A scratch copy that upDate uses to empty and refill datalist. After each refill it holds the
     * same items.
     */
    val datalist2: SnapshotStateList<OrderItem> = mutableStateListOf()
    /**
     * Sent as the list type to getOrderList. onFragmentCreated replaces it with the argument,
     * falling back to "all".
     */
    var orderListType = "all"

    override fun getViewBinding() = FragmentOrderListBinding.inflate(layoutInflater)

    @ExperimentalMaterialApi
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        orderListType = arguments?.getString("orderListType") ?: "all"
        binding.composeView.setContent {
            LazyColumn(Modifier.padding(bottom = 15.dp)) {
                // Rows are keyed by olId, so each olId must appear once in datalist, since
                // LazyColumn rejects duplicate keys.
                items(datalist, key = { it.olId }) { item ->
                    val status = item.getOrderStatus(requireContext())
                    // A countdown starts only for orders whose status label equals this literal
                    // and whose leftTime is above zero, once per order (not on every
                    // recomposition).
                    if (status.first == "待付款" && item.leftTime > 0L && countdowns.add(item.olId)) {
                        // leftTime becomes the timer's total length in milliseconds.
                        upDate(item, item.leftTime)
                    }
                    OrderItemBox(
                        item = item,
                        logisticsAction  = LogisticsAction(this@OrderListFragment, item),
                        confirmReceiptAction  = ConfirmReceiptAction(item, this@OrderListFragment),
                        openOrderDetailsAction  = OpenOrderDetailsAction(this@OrderListFragment, item))
                }
            }
        }
        // The composition is already reading datalist, so rows appear once this request fills it.
        loadData()
    }

    /** The orders whose countdown runs. */
    private val countdowns = HashSet<String>()

    /** The running countdowns, cancelled when the view goes. */
    private val timers = ArrayList<CountDownTimer>()

    override fun onDestroyView() {
        // Stops the ticks from editing datalist after the view is gone. Clearing countdowns lets a
        // rebuilt view start the countdowns again.
        timers.forEach { it.cancel() }
        timers.clear()
        countdowns.clear()
        super.onDestroyView()
    }

    fun upDate(itemData: OrderItem, leftTime: Long) {
        // Counts down leftTime ms, calling onTick about every 1000 ms with the ms left. It is kept
        // in timers so onDestroyView can cancel it.
        timers += object : CountDownTimer(leftTime, 1000) {
            // Every row with the same olId gets the new remaining time.
            override fun onTick(leftTime: Long) {
                datalist.forEach {
                    if (it.olId == itemData.olId) {
                        it.leftTime = leftTime
                    }
                }
                // Re-fill the list so Compose picks up the changed item
                datalist2.apply {
                    clear()
                    addAll(datalist)
                }
                datalist.apply {
                    clear()
                    addAll(datalist2)
                }
            }

            override fun onFinish() {
                datalist.forEach {
                    if (it.olId == itemData.olId) {
                    }
                }
                // Matched by olId, as in onTick: the list holds copies with other leftTimes.
                datalist.removeAll { it.olId == itemData.olId }
                datalist2.apply {
                    clear()
                    addAll(datalist)
                }
                datalist.apply {
                    clear()
                    addAll(datalist2)
                }
            }
        }.start()
    }

    /**
     * Returns the ms left until 15 minutes after timeString. For example, a time 5 minutes ago
     * gives 600000. If that moment has passed, or the text fails to parse and startTime stays 0,
     * it returns 140 minutes, which is 8400000.
     */
    fun getTimeNum(timeString: String): Long {
        val curTime = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var startTime: Long = 0
        try {
            startTime = simpleDateFormat.parse(timeString).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        var leftTime = startTime + 15 * 60 * 1000 - curTime
        if (leftTime < 0) {
            leftTime = 140 * 60 * 1000
        }
        return leftTime
    }

    /**
     * The value is treated as seconds and returns "mm:ss", or "hh:mm:ss" from an hour up.
     * Example: 125 gives minute 2, second 5, so "02:05". Zero returns "".
     */
    fun formatLongToTimeStr(ms: Long): String {
        var strTime = ""
        if (ms == 0L) return strTime
        var second = ms.toInt()
        var minute = 0
        var hour = 0
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        var strHour: String = "$hour"
        // Only hours 1 to 9 get a leading zero. For example, 3725 gives hour 1, minute 2, second
        // 5, so "01:02:05".
        if (hour <= 9 && hour != 0) {
            strHour = "0$hour"
        }
        // Minutes always come out as two digits, so 0 gives "00".
        var strMinute = if (minute > 9) {
            "$minute"
        } else {
            if (minute != 0) {
                "0$minute"
            } else {
                "00"
            }
        }
        strTime = if (second > 9) {
            "$strMinute:$second"
        } else {
            if (second != 0) {
                "$strMinute:0$second"
            } else {
                "$strMinute:00"
            }
        }
        // The hour part is added only when it is not zero.
        if (hour != 0) strTime = "$strHour:$strTime"
        return strTime
    }

    /**
     * buyState 0 opens the purchase page with the whole object; any other value opens the owned
     * course by couId. A Success with null data is ignored.
     */
    fun loadData(id: String) {
        launch {
            val response = getAppApi().getCourseDetails(id)
            if (response is NetworkResponse.Success) {
                val data = response.body.data ?: return@launch
                if (data.buyState == 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", data)
                    navigateTo(CourseDetailsActivity::class.java, bundle)
                } else {
                    navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to data.couId))
                }
            }
        }
    }

     fun loadData() {
        launch {
            // Requests only page 1 with 15 orders, for the current list type.
            val response = getAppApi().getOrderList(orderListType, 1, 15)
            if (response is NetworkResponse.Success) {
                val list = response.body.data ?: return@launch
                // Replaces the rows rather than appending to them. A Success with null data leaves
                // the old rows in place.
                datalist.clear();datalist.addAll(list)
            }
            // Reset after every response, whether it succeeded or failed.
            isRefreshing = false
        }
    }

    fun ConfirmReceipt(oid: String) {
        launch {
            // A failed response shows nothing and leaves the list as it is.
            val response = getAppApi().orderlist_updateOrderlist(oid)
            if (response is NetworkResponse.Success) {
                toast("已确认收货")
                // Reloads the whole list so the order shows its new status.
                loadData()
            }
        }
    }

    /**
     * Compose state, so a composition that reads it redraws when loadData clears it.
     */
    var isRefreshing by mutableStateOf(false)

    // The actions of OrderListItemContent's buttons (a card layout that no list shows).
    fun applyOrder(item: OrderItem) = navigateTo(OrderAfterActivity::class.java, afterSalesExtras(item, 2))

    fun toSaleAfter2(id: Int) {
        // Looks the order up by its numeric id and does nothing when no row matches. Type 1 means
        // refund only.
        datalist.firstOrNull { it.id == id }?.let { navigateTo(OrderAfterActivity::class.java, afterSalesExtras(it, 1)) }
    }

    fun logi(olId: String) = navigateTo(LogisticsActivity::class.java, bundleOf("id" to olId))

    fun evaluate(id: Int) {
        // Opens the evaluation for the first row whose id matches. When none matches, nothing
        // happens.
        datalist.firstOrNull { it.id == id }?.let { NavigateToEvaluate(it, this)() }
    }

    /** AppApi has no endpoint that cancels or deletes an order: an unpaid order is cancelled when its time to pay runs out. */
    fun cancelOrder(id: Int, olId: String) = toast("订单将在支付时间结束后自动取消")

    /**
     * Only shows a message. The order stays in the list.
     */
    fun deleteOrder(id: Int) = toast("订单不能删除")

    /** The extras OrderAfterActivity reads: type 1 refund only, 2 refund or return. */
    private fun afterSalesExtras(item: OrderItem, type: Int) = bundleOf(
        "olId" to item.olId,
        "cdyId" to item.orderlistCommodity?.cdyId,
        "type" to type,
        "orderprice" to item.olPrice,
        "strurl" to item.orderlistCommodity?.commodity?.cover?.split(",")?.get(0),
        "strname" to item.orderlistCommodity?.commodity?.cdyName,
        "strprice" to item.orderlistCommodity?.buyprice,
        "strnum" to item.orderlistCommodity?.number.toString()
    )

    /**
     * newInstance puts the type in the arguments, and onFragmentCreated reads it from there when
     * it sets orderListType.
     */
    companion object {
        @JvmStatic
        fun newInstance(type: String): OrderListFragment {
            return OrderListFragment().apply {
                arguments = bundleOf("orderListType" to type)
            }
        }
    }

}
