/*
 * Draws one order card in the order list and decides what a tap on it does. The tap branches on
 * the order state: it can start payment, load the course, show a coupon code or open evaluation.
 * It also shows a toast for any state it does not handle. The card body comes from
 * OrderListItemContent. The actions are delegated to the small function classes in this package,
 * each built from the same item and fragment.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.utils.navigateTo

/**
 * Holds the shared order list and fragment, so a lazy list row can render the card for a given
 * index.
 */
class OrderItemContent(
    private val items: List<OrderItem>,
    private val fragment: OrderListFragment,
) {


    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun invoke(scope: LazyItemScope, idx: Int) {

        // items[idx] throws for an index outside the list; OrderListBuilder only passes indices
        // below the list size.
        val item = items[idx]

        // A 15dp spacer comes before every card, including the first, so the list begins with a
        // gap.
        Spacer(modifier = Modifier.size(15.dp))
        Card(
            onClick = {
                // 订单状态:0:待付款,1:待发货,2:待收货,3:已完成,4:已评价,5:已取消
                when (item.olState.toIntOrNull()) { // 订单状态
                    // toIntOrNull turns a non-numeric state into null, which falls to the else
                    // branch. For example, "0" opens payment, while "4", "5" and "x" all reach the
                    // toast.
                    0 -> { // 待付款
                        // 进入付款界面
                        NavigateToPayOrder(item, fragment).invoke()
                    }
                    1 -> {
                        // 待发货,查看课程
                        LoadCourseData(item, fragment).invoke()
                    }
                    2 -> {
                        // 待收货

                        // 是否为线下课程
                        if(item.couponCode.isNotEmpty()) {
                            // A non-empty coupon code marks an offline course, so the code is
                            // shown in a dialog instead of loading the course.
                            ShowCouponCodeDialog(fragment, item).invoke()
                        } else {
                            // 进入课程播放页面
                            LoadCourseData(item, fragment).invoke()
                        }
                    }
                    // This branch builds the same bundle as NavigateToEvaluate. The difference is
                    // orEmpty, so a missing cover gives an empty address instead of throwing.
                    3 -> {
                        // 跳转到评价界面
                        val strurl: String
                        val strname: String?
                        val strprice: String?
                        val strnum: String

                        // A null cover on the chosen side gives an empty address.
                        if (item.olType == "1") {
                            strurl = item.orderlistCourse?.course?.cover.orEmpty().split(",")[0]
                            strname = item.orderlistCourse?.course?.couName
                            strprice = item.orderlistCourse?.buyprice
                            strnum = item.orderlistCourse?.number.toString()
                        } else {
                            strurl = item.orderlistCommodity?.commodity?.cover.orEmpty().split(",")[0]
                            strname = item.orderlistCommodity?.commodity?.cdyName
                            strprice = item.orderlistCommodity?.buyprice
                            strnum = item.orderlistCommodity?.number.toString()
                        }


                        // items[idx].olId is the id of the same order held in item.
                        fragment.navigateTo(
                                OrderEvaluateActivity::class.java,
                                bundleOf(
                                        "id" to items[idx].olId,
                                        "strurl" to strurl,
                                        "strname" to strname,
                                        "strprice" to strprice,
                                        "strnum" to strnum,

                                        )
                        )
                    }

                    else -> { // 订单状态错误

                        // States 4 and 5 from the list above also land here, as do non-numeric
                        // states.
                        fragment.toast("订单状态错误")
                    }
                }
            },
            modifier = Modifier.padding(horizontal = 15.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White,
            content = { OrderItemCardContent(item, fragment) }
        )

    }
}

/** The body of an OrderItemContent card: the card layout of OrderListItemContent. */
@Composable
fun OrderItemCardContent(item: OrderItem, fragment: OrderListFragment) = OrderListItemContent(item, fragment)()
