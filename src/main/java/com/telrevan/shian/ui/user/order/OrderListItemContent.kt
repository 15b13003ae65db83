/*
 * Renders one order as a card in the order list: a header with the order kind and status, a body
 * with cover, title, quantity and price, and, for most states, an action bar. The order's olType
 * picks which nested object feeds the body: "1" reads orderlistCourse.course, and any other value
 * reads orderlistCommodity.commodity. olState and osState are matched as strings to choose labels,
 * colours and which buttons appear. The card does no work of its own: every button and the
 * countdown expiry call back into the OrderListFragment passed in with the item.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.telrevan.shian.utils.textColorPrice
import com.google.accompanist.coil.rememberCoilPainter

class OrderListItemContent(
        private val item: OrderItem,
        private val fragment: OrderListFragment,
): @Composable () -> Unit {
    /**
     * Needed because the clickable Surface overload used for the buttons is marked experimental in
     * this Material version.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        Column {

            //布局开始--
            Row(modifier = Modifier
                    .height(46.dp)
                    .padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                // Only "1" counts as a course; every other olType gets the commodity icon and
                // label.
                Image(painter = painterResource(id = if (item.olType == "1") R.drawable.icon_wddd_kc else R.drawable.icon_wddd_sp),
                        contentDescription = "", modifier = Modifier.size(18.dp))
                Text(text = if (item.olType == "1") "课程" else "商品", color = textColorBlack)
                Spacer(modifier = Modifier.weight(1f))
                // An unknown olState falls back to the pending-payment label. States "1" to "3"
                // are drawn in the red tone and all others in gray.
                Text(text = when (item.olState) {
                    "1" -> "待付款"
                    "2" -> "待发货"
                    "3" -> "待收货"
                    "4" -> "待评价"
                    "5" -> "已完成"
                    "6" -> "已取消"
                    else -> "待付款"
                }, color = when (item.olState) {

                    "1" -> Color(0xFFEF4B4C)
                    "2" -> Color(0xFFEF4B4C)
                    "3" -> Color(0xFFEF4B4C)

                    else -> Color(0xFF6A6A6F)
                })
            }
            Divider()

            // Same 16dp gap as below the body, so the body sits centred between the dividers.
            Spacer(modifier = Modifier.size(16.dp))

            Row(verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.size(10.dp))

                //主内容
                //封面
                val cover = if (item.olType == "1") item.orderlistCourse?.course?.cover else item.orderlistCommodity?.commodity?.cover

                // The cover field can hold several comma-separated URLs and only the first is
                // loaded, e.g. "a.jpg,b.jpg" shows a.jpg.
                Image(
                        painter = rememberCoilPainter(request = cover!!.split(",")[0]),
                        contentDescription = "",
                        modifier = Modifier.size(80.dp),
                )

                Spacer(modifier = Modifier.size(10.dp))

                //内容
                Column(modifier = Modifier.height(85.dp)) {
                    // Course orders show couName and commodity orders show cdyName.
                    val couName = if (item.olType == "1") item.orderlistCourse?.course?.couName else item.orderlistCommodity?.commodity?.cdyName

                    //标题
                    Row(modifier = Modifier.height(46.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The name is placed in a string template, so a null name is printed as
                        // text rather than failing.
                        Text(text = "$couName", color = textColorBlack, fontWeight = FontWeight.Medium, maxLines = 2)
                        Spacer(modifier = Modifier.weight(1f))

                        // After-sale status: "1" to "4" all show the same in-progress label in
                        // red, "5" shows refunded in gray, and any other value, including null,
                        // shows nothing.
                        Text(text = when (item.osState) {
                            "1" -> "售后中"
                            "2" -> "售后中"
                            "3" -> "售后中"
                            "4" -> "售后中"
                            "5" -> "已退款"
                            else -> ""
                        }, color = when (item.osState) {

                            "1" -> Color(0xFFEF4B4C)
                            "2" -> Color(0xFFEF4B4C)
                            "3" -> Color(0xFFEF4B4C)
                            "4" -> Color(0xFFEF4B4C)

                            else -> Color(0xFF6A6A6F)
                        })
                    }

                    //中端
                    Spacer(modifier = Modifier.weight(10f))
                    // Only course orders get the total-lessons line; a missing course or
                    // catalogueNumber shows 0. The weighted spacers around it (10 and 13) split
                    // the leftover height of the 85dp column.
                    if (item.olType == "1") {
                        val course = item.orderlistCourse?.course
                        Text(text = "总课时：" + (course?.catalogueNumber ?: 0) + "课时", color = textColorGray, fontSize = 12.sp)
                    }
                    //底部
                    Spacer(modifier = Modifier.weight(13f))

                    // Quantity comes from the same nested object chosen by olType.
                    val integer = if (item.olType == "1") item.orderlistCourse?.number else item.orderlistCommodity?.number
                    Row(modifier = Modifier.padding(end = 10.dp), verticalAlignment = Alignment.Top) {
                        Text(text = "x" + integer, color = textColorBlack)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = "￥", modifier = Modifier.alignByBaseline(), color = textColorBlack, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                        Text(text = "${item.olPrice}", color = textColorBlack, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }

            Spacer(modifier = Modifier.size(16.dp))

            // State "2" has no actions, so it gets neither the divider nor the action row.
            if (item.olState != "2") {
                Divider()

                //操作
                Row(modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 16.dp), verticalAlignment = Alignment.Top) {

                    if (item.olState == "1") {
                        // leftTime is in milliseconds and is turned into seconds before
                        // formatting, e.g. 90000 becomes 90.
                        Text(text = "剩余支付时间 " + fragment.formatLongToTimeStr(item.leftTime / 1000), color = textColorPrice, fontSize = 12.sp)

                        // The expiry check is read during composition, so the fragment's upDate is
                        // called whenever this card composes with leftTime equal to 0, passing the
                        // time derived from olTime.
                        if (item.leftTime == 0L) fragment.upDate(item, fragment.getTimeNum(item.olTime))
                    }
                    // Pushes every button that follows to the right edge, leaving the countdown on
                    // the left.
                    Spacer(modifier = Modifier.weight(1f))

                    //获取商品属性
                    if (item.olState == "3" && item.olType == "2") {//待收货
                        val attribute = item.orderlistCommodity?.commodity?.attribute
                        if (attribute == "2") {
                            Surface(
                                    onClick = { fragment.applyOrder(item) },
                                    modifier = Modifier
                                            .border(1.dp, Color(0xFF6A6A6F), RoundedCornerShape(14.dp))
                                            .padding(horizontal = 20.dp, vertical = 5.dp),
                            ) { Text(text = "售后申请", color = Color(0xFF6A6A6F)) }

                            Spacer(modifier = Modifier.size(16.dp))
                            Surface(
                                    onClick = { fragment.logi(item.olNumber!!) },
                                    modifier = Modifier
                                            .border(1.dp, Color(0xFF44296E), RoundedCornerShape(14.dp))
                                            .padding(horizontal = 20.dp, vertical = 5.dp),
                            ) { Text(text = "物流信息", color = Color(0xFF44296E)) }
                        }
                    }

                    // Cancelled orders can be deleted by id, which must be non-null when tapped.
                    if (item.olState == "6") {//已取消
                        Surface(
                                onClick = { fragment.deleteOrder(item.id!!) },
                                modifier = Modifier
                                        .border(1.dp, Color(0xFF44296E), RoundedCornerShape(14.dp))
                                        .padding(horizontal = 20.dp, vertical = 5.dp),
                        ) { Text(text = "删除订单", color = Color(0xFF44296E)) }
                    }

                    // Cancelling needs both id and olNumber to be non-null when tapped.
                    if (item.olState == "1") {//未支付
                        Surface(
                                onClick = { fragment.cancelOrder(item.id!!, item.olNumber!!) },
                                modifier = Modifier
                                        .border(1.dp, Color(0xFF44296E), RoundedCornerShape(14.dp))
                                        .padding(horizontal = 20.dp, vertical = 5.dp),
                        ) { Text(text = "取消订单", color = Color(0xFF44296E)) }
                    }
                    if (item.olState == "3" && item.olType == "2") {//待收货
                        val attribute = item.orderlistCommodity?.commodity?.attribute
                        // This after-sale button passes only the id to toSaleAfter2, unlike the
                        // attribute "2" case, which passes the whole item to applyOrder.
                        if (attribute == "1")
                            Surface(
                                    onClick = { fragment.toSaleAfter2(item.id!!) },
                                    modifier = Modifier
                                            .border(1.dp, Color(0xFF44296E), RoundedCornerShape(14.dp))
                                            .padding(horizontal = 20.dp, vertical = 5.dp),
                            ) { Text(text = "售后申请", color = Color(0xFF44296E)) }
                    }

                    if (item.olState == "4") {//待评价
                        Surface(
                                onClick = { fragment.evaluate(item.id!!) },
                                modifier = Modifier
                                        .border(1.dp, Color(0xFF6A6A6F), RoundedCornerShape(14.dp))
                                        .padding(horizontal = 20.dp, vertical = 5.dp),
                        ) { Text(text = "评价", color = Color(0xFF6A6A6F)) }
                    }

                    // Only completed course orders get an after-sale button. It uses the same
                    // applyOrder handler as commodity orders with attribute "2".
                    if (item.olType == "1" && item.olState == "5") {//已完成
                        Surface(
                                onClick = { fragment.applyOrder(item) },
                                modifier = Modifier
                                        .border(1.dp, Color(0xFF6A6A6F), RoundedCornerShape(14.dp))
                                        .padding(horizontal = 20.dp, vertical = 5.dp),
                        ) { Text(text = "售后申请", color = Color(0xFF6A6A6F)) }
                    }
                }

            }

        }
    }
}

/** The number this card gives the logistics screen: the order's olId, as LogisticsActivity queries it. */
val OrderItem.olNumber: String?
    get() = olId
