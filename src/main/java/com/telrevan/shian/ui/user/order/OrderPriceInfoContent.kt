/*
 * Renders an order's price breakdown as a titled card: a header, a divider, then one
 * label-and-amount row per charge or deduction, ending with the amount actually paid. Every figure
 * comes straight from the passed OrderDetails and is shown as text, with no arithmetic done here.
 * The composable holds no state of its own, so each recomposition redraws it from the current
 * details.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.data.entity.OrderDetails
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.telrevan.shian.utils.textColorPrice

@Composable
fun OrderPriceInfoContent(details: OrderDetails) {
    Column(modifier = Modifier.padding(vertical = 15.dp)) {
        // The header row carries only start and bottom padding, so the title sits indented above
        // the divider while the divider itself spans the full width.
        Row(modifier = Modifier.padding(start = 10.dp, bottom = 10.dp)) {
            Text(
                text = "订单信息",
                fontSize = 16.sp,
                color = textColorBlack,
                fontWeight = FontWeight.Medium
            )
        }
        Divider()
        Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 15.dp)) {
            Row {
                Text(
                    text = "商品总额", fontSize = 13.sp, color = textColorBlack
                )
                // The weighted spacer takes up all the free width in the row, which pushes the
                // amount to the right edge whatever the label's length.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "￥" + details.olPrice, fontSize = 13.sp, color = textColorBlack, fontWeight = FontWeight.Medium)
            }
            Spacer(modifier = Modifier.size(15.dp))
            Row {
                Text(
                    text = "会员优惠", fontSize = 13.sp, color = textColorBlack
                )
                Spacer(modifier = Modifier.weight(1f))
                // The minus sign and price colour are added as text only; the value is
                // concatenated as given, so a value that already carries a sign would show both.
                Text(text = "-￥" + details.memberPrice, fontSize = 13.sp, color = textColorPrice)
            }
            Spacer(modifier = Modifier.size(15.dp))
            Row {
                Text(
                    text = "优惠券", fontSize = 13.sp, color = textColorBlack
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "-￥" + details.couPrice, fontSize = 13.sp, color = textColorPrice)
            }
            Spacer(modifier = Modifier.size(15.dp))
            Row {
                Text(
                    text = "积分抵扣", fontSize = 13.sp, color = textColorBlack
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "-￥" + details.integral, fontSize = 13.sp, color = textColorPrice)
            }
            // Postage row is only shown for order type "2"
            if (details.olType == "2") {
                // The gap sits inside the condition, so hiding the postage row leaves no double
                // spacing before the final row.
                Spacer(modifier = Modifier.size(15.dp))
                Row {
                    Text(
                        text = "运费", fontSize = 13.sp, color = textColorBlack
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = "+￥" + details.postage, fontSize = 13.sp, color = textColorBlack)
                }
            }
            Spacer(modifier = Modifier.size(15.dp))
            Row {
                Text(
                    text = "实际支付", fontSize = 13.sp, color = textColorBlack, fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.weight(1f))
                // The paid amount is shown exactly as supplied, not recomputed from the rows
                // above, so it only matches them if the caller's data already agrees.
                Text(text = "￥" + details.payPrice.toString(), fontSize = 13.sp, color = textColorGray)
            }
        }
    }
}
