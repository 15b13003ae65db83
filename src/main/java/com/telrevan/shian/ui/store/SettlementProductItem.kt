/*
 * Builds one product's block on the settlement screen as a Compose tree: a padded section with the
 * store line, cover, name, unit price and quantity, then label/value rows, followed by a divider
 * and a right-aligned subtotal. Dynamic values come from the Product, the boxed unit price and the
 * cart item's number. The shipping, coupon and points values are literal text. The coupon row is
 * the only interactive part; it hands the product back to the activity. Nothing here writes state,
 * so each composition reads price.element as it is at that moment.
 */
package com.telrevan.shian.ui.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.telrevan.shian.utils.textColorPrice
import com.google.accompanist.coil.rememberCoilPainter
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Holds the inputs for one cart line. The price arrives as a Ref.DoubleRef, a mutable box read
 * through element. Because that box is not Compose state, assigning to it does not by itself
 * schedule a recomposition of this item.
 */
internal class SettlementProductItem(
    private val product:Product,
    private val price: Ref.DoubleRef,
    private val item: ShoppingCarItem,
    private val activity: SettlementActivity
)
{
    /**
     * The operator modifier lets callers render an instance with call syntax, as in
     * SettlementProductItem(...)() inside a composable.
     */
    @Composable
    operator fun invoke(){
        // The outer column has no padding, so the Divider placed after the inner padded column
        // spans the full width instead of the 10dp-inset width.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Store line: an icon, a 5dp gap, then the product's stName.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(painter = painterResource(id = R.drawable.icon_dp), contentDescription = "")
                    Spacer(Modifier.size(5.dp))
                    Text(text = product.stName, color = textColorBlack)
                }
                Spacer(Modifier.size(18.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // rememberCoilPainter loads product.cover asynchronously and keeps the painter
                    // across recompositions, fading the image in once it arrives; the box is fixed
                    // at 90dp either way.
                    Image(
                        painter = rememberCoilPainter(product.cover, requestBuilder = { crossfade(true) }),
                        contentDescription = "",
                        modifier = Modifier.size(90.dp)

                    )
                    Spacer(Modifier.size(10.dp))
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(text = product.cdyName, color = textColorBlack, fontSize = 13.sp)
                        Spacer(Modifier.size(10.dp))
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The small currency sign is centred vertically so it lines up with
                            // the larger 22sp price next to it.
                            Text(text = "¥", modifier = Modifier.align(Alignment.CenterVertically),color = textColorPrice, fontSize = 12.sp)
                            // Double.toString is used here rather than the two-decimal format used
                            // below, so 12.5 shows as "12.5" and 12.0 as "12.0". The weight makes
                            // this text take the remaining width, which pushes the quantity to the
                            // row's end.
                            Text(
                                text = price.element.toString(),
                                modifier = Modifier.weight(1f),
                                color = textColorPrice,
                                fontSize = 22.sp
                            )
                            // String concatenation with the count, so a number of 3 shows "x3".
                            Text(text ="x"+item.number ,color = textColorGray)
                        }
                    }
                }
                Spacer(Modifier.size(20.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "配送", color = textColorBlack, fontSize = 13.sp)
                    // A weighted spacer fills the gap so the value sits at the right edge; the
                    // rows below use the same pattern.
                    Spacer(Modifier.weight(1f))
                    Text(text = "邮寄配送", color = textColorBlack, fontSize = 13.sp)
                }
                Spacer(Modifier.size(20.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "留言", color = textColorBlack, fontSize = 13.sp)
                    Spacer(Modifier.weight(1f))
                    Text(text = "建议留言前先与商家确认", color = textColorBlack, fontSize = 13.sp)
                }
                Spacer(Modifier.size(20.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "商品金额", color = textColorBlack, fontSize = 13.sp)
                    Spacer(Modifier.weight(1f))
                    // This is the unit price times the quantity, formatted with two decimal places.
                    // For example, 12.5 * 3 gives "37.50".
                    Text(text = "%.2f".format(Locale.ROOT, price.element * item.number), color = textColorBlack, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }

                Spacer(Modifier.size(20.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "运费", color = textColorBlack, fontSize = 13.sp)
                    Spacer(Modifier.weight(1f))
                    // The shipping value is fixed text and is not derived from the price or the
                    // quantity.
                    Text(text = "￥4.00", color = textColorBlack, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }

                Spacer(Modifier.size(10.dp))
                // clickable comes before padding in the chain, so the 10dp vertical padding is
                // part of the tap area. A tap passes this item's product to
                // activity.onCouponClick.
                Row(
                    modifier = Modifier.clickable(onClick = { activity.onCouponClick(product) }).padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "优惠券", color = textColorBlack, fontSize = 13.sp)
                    Spacer(Modifier.weight(1f))
                    // The coupon value is fixed text and does not change after the click above.
                    Text(text = "￥0.00", color = textColorPrice, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    Image(painter = painterResource(id = R.drawable.icon_more), contentDescription = "", Modifier.size(18.dp))
                }

                Spacer(Modifier.size(10.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "积分抵扣", color = textColorBlack, fontSize = 13.sp)
                    Spacer(Modifier.weight(1f))
                    // Fixed text; nothing in this item computes the points or their deduction.
                    Text(text = "共100积分，可抵扣1.00元", color = textColorPrice, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    Image(painter = painterResource(id = R.drawable.icon_tc_wxz), contentDescription = "", modifier = Modifier.size(15.dp))
                }
                Spacer(Modifier.size(20.dp))
            }
            // The divider separates the per-item detail rows from the subtotal row.
            Divider()
            Spacer(Modifier.size(20.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The leading weighted spacer right-aligns the label and amount, and the trailing
                // 16dp spacer keeps the amount off the edge. The subtotal uses only price times
                // number, the same figure as the goods-amount row, not the shipping or coupon
                // text.
                Spacer(Modifier.weight(1f))
                Text(text = "小计：", color = textColorBlack, fontSize = 13.sp)
                // The total is computed and formatted with two decimal places before "￥" is
                // prepended. For example, 12.5 and 3 give "￥37.50".
                Text(text ="￥"+"%.2f".format(Locale.ROOT, price.element * item.number), color = textColorPrice, fontSize = 13.sp)
                Spacer(Modifier.size(16.dp))
            }
            Spacer(Modifier.size(20.dp))
        }
    }
}
