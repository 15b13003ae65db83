/*
 * Draws one order card of the order list and works out its status text and colour. OrderItemBox
 * uses olState, olType and the commodity attribute to pick its action buttons, each a label lambda
 * paired with a click action, then lays out a header, a goods row and a footer with the payment
 * countdown and buttons. Taps on the card go to openOrderDetailsAction; taps on a button go to its
 * own action.
 */
package com.telrevan.shian.ui.user.order

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.coil.rememberCoilPainter
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorPrice

/** The label of an order's state ("1" 待付款 … "6" 已取消) and its colour: red while it waits on someone. */
fun OrderItem.getOrderStatus(context: Context): Pair<String, Color> = when (olState) {
    "1" -> "待付款"
    "2" -> "待发货"
    "3" -> "待收货"
    "4" -> "待评价"
    "5" -> "已完成"
    "6" -> "已取消"
    else -> "待付款"
} to if (olState in setOf("1", "2", "3")) Color(0xFFEF4B4C) else Color(0xFF6A6A6F)

/**
 * One order of the list: its kind and state, the goods or course, the time left to pay, and the
 * buttons of its state (labels from ComposableSingletonsOrderListFragment). A tap on the card opens
 * the order.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderListFragment.OrderItemBox(
    item: OrderItem,
    logisticsAction: () -> Unit,
    confirmReceiptAction: () -> Unit,
    openOrderDetailsAction: () -> Unit,
) {
    // Unknown olState values show as 待付款 in gray, since only "1" to "3" are red.
    val status = item.getOrderStatus(requireContext())
    // olType "1" is read as a course order; every other value is treated as goods, which picks the
    // icon, name, cover and number below.
    val course = item.olType == "1"
    val buttons: List<Pair<@Composable () -> Unit, () -> Unit>> = when (item.olState) {
        "1" -> listOf(GoPayLabel to NavigateToPayOrder(item, this))
        "3" -> if (!course && item.orderlistCommodity?.commodity?.attribute == "2") {
            // Goods in state "3" whose commodity attribute is "2" get logistics and
            // confirm-receipt, both supplied by the caller.
            listOf(
                ViewLogisticsLabel to logisticsAction,
                ConfirmReceiptLabel to confirmReceiptAction
            )
        } else {
            // Courses, and goods with any other attribute, get a code button instead, e.g. a
            // course order in state "3" shows only ViewCouponCodeLabel.
            listOf(ViewCouponCodeLabel to ShowCouponCodeDialog(this, item))
        }
        "4" -> listOf(GoEvaluateLabel to NavigateToEvaluate(item, this))
        "5" -> if (course) listOf(GoStudyLabel to LoadCourseData(item, this)) else listOf()
        "6" -> listOf(BuyAgainLabel to NavigateToProductDetails(item, this))
        else -> listOf()
    }
    // The spacer sits above each card, so consecutive items are 15dp apart and the first has a
    // 15dp top gap.
    Spacer(modifier = Modifier.size(15.dp))
    Card(
        onClick = openOrderDetailsAction,
        modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White
    ) {
        Column {
            Row(
                modifier = Modifier.height(46.dp).padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = if (course) R.drawable.icon_wddd_kc else R.drawable.icon_wddd_sp),
                    contentDescription = "", modifier = Modifier.size(18.dp)
                )
                Text(text = if (course) "课程" else "商品", color = textColorBlack)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = status.first, color = status.second)
            }
            Divider()
            Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.Top) {
                // cover can hold several comma-separated images; only the first is shown, and a
                // null cover becomes "" so index 0 always exists.
                val cover = if (course) item.orderlistCourse?.course?.cover else item.orderlistCommodity?.commodity?.cover
                Image(
                    painter = rememberCoilPainter(cover.orEmpty().split(",")[0]),
                    contentDescription = "",
                    modifier = Modifier.size(80.dp)
                )
                Spacer(modifier = Modifier.size(10.dp))
                // Fixed at the image's 80dp height so the weight spacer pushes the quantity and
                // price down to the image's bottom edge.
                Column(modifier = Modifier.height(80.dp)) {
                    Text(
                        text = (if (course) item.orderlistCourse?.course?.couName else item.orderlistCommodity?.commodity?.cdyName).orEmpty(),
                        color = textColorBlack, fontWeight = FontWeight.Medium, maxLines = 2
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Row(verticalAlignment = Alignment.Top) {
                        Text(text = "x" + (if (course) item.orderlistCourse?.number else item.orderlistCommodity?.number), color = textColorBlack)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = "￥" + item.olPrice, color = textColorBlack, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            // Goods in state "5", state "2" and unknown states have no buttons and no countdown,
            // so the footer and its divider are left out.
            if (item.olState == "1" || buttons.isNotEmpty()) {
                Divider()
                Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (item.olState == "1") {
                        // The time is read once per composition; nothing here ticks, so the text
                        // changes only when the item recomposes with a new leftTime.
                        Text(text = "剩余支付时间 " + formatLongToTimeStr(item.leftTime / 1000), color = textColorPrice, fontSize = 12.sp)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // The weight spacer before this loop right-aligns the buttons, each preceded
                    // by a 10dp gap.
                    buttons.forEach { (label, action) ->
                        Spacer(modifier = Modifier.size(10.dp))
                        // The button's own onClick takes the tap, so pressing a button runs its
                        // action rather than openOrderDetailsAction.
                        Surface(
                            onClick = action,
                            shape = RoundedCornerShape(14.dp),
                            border = BorderStroke(1.dp, Color(0xFFDFE1E6))
                        ) {
                            Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 5.dp)) { label() }
                        }
                    }
                }
            }
        }
    }
}
