/*
 * Renders a read-only refund summary from one AfterSalesDetails value. It shows a "商品信息" (product
 * information) header and a divider, then a product row with the first cover image, the name, the
 * quantity and the purchase price. Four label/value rows follow for reason, refund amount,
 * application time and refund id. The composable keeps no state of its own and reads everything
 * from details on each recomposition. Nullable values are turned into text with toString or string
 * templates, so a missing value shows up as the literal text "null".
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.data.entity.AfterSalesDetails
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.google.accompanist.coil.rememberCoilPainter

@Composable
fun ProductInfoContent(details: AfterSalesDetails) {
    Column {
        Text(
            text = "商品信息",
            modifier = Modifier.padding(
                start = 15.dp,
                top = 15.dp,
                bottom = 10.dp
            ),
            color = textColorBlack,
            fontWeight = FontWeight.Medium
        )
        Divider()
        Row(modifier = Modifier
            .padding(
                horizontal = 15.dp,
                vertical = 10.dp
            )) {
            // The cover holds comma-separated image URLs; the first one is shown.
            val urls = details.orderlistCommodity?.commodity?.cover?.split(",")
            // split always returns at least one element, so get(0) cannot go out of range once the
            // cover exists. If the commodity chain or cover is null, urls is null and the request
            // passed to Coil is null.
            val painter = rememberCoilPainter(
                request = urls?.get(0),
            )
            Image(painter = painter, contentDescription = "", modifier = Modifier.size(80.dp))
            Spacer(modifier = Modifier.size(10.dp))
            // The fixed 80dp height matches the image size. This gives the weighted spacers below
            // a bounded height to share.
            Column(modifier = Modifier.height(80.dp)) {
                // If cdyName or any link before it is null, toString on the nullable value prints
                // "null".
                Text(
                    text = details.orderlistCommodity?.commodity?.cdyName.toString(),
                    color = textColorBlack,
                    maxLines = 2,
                    fontWeight = FontWeight.Medium
                )
                // These two weighted spacers are the only weighted children, so together they take
                // all height left over after the name and the price row. They split it 10:13,
                // which pushes the price row to the bottom of the 80dp column.
                Spacer(modifier = Modifier.weight(10f))
                Spacer(modifier = Modifier.weight(13f))
                // The template below turns a null number into "xnull". A value of 3 gives "x3".
                val number = details.orderlistCommodity?.number
                Row(
                    modifier = Modifier
                        .padding(
                            end = 10.dp,
                        )
                ) {
                    Text(
                        text = "x$number",
                        color = textColorBlack
                    )
                    // Takes all free width in the row, so the quantity stays at the left and the
                    // currency sign and price sit at the right edge, inset 10dp by the end
                    // padding.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "￥",
                        modifier = Modifier.alignByBaseline(),
                        color = textColorBlack,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = details.orderlistCommodity?.buyprice.toString(),
                        color = textColorBlack,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        Spacer(modifier = Modifier.size(15.dp))
        // Each detail row uses the same layout: the black label on the left, a weight(1f) spacer,
        // then the gray value pushed to the right. Its 10dp side padding is narrower than the
        // product row's 15dp.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 10.dp,
                )
        ) {
            Text(
                text = "退款原因",
                color = textColorBlack,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = details.reason.toString(),
                color = textColorGray,
                fontSize = 13.sp
            )
        }
        Spacer(modifier = Modifier.size(15.dp))
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 10.dp,
                )
        ) {
            Text(
                text = "退款金额",
                color = textColorBlack,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            // The currency sign is joined into the same string here, unlike the product price
            // above, which uses a separate smaller Text for it.
            Text(
                text = "￥" + details.refund.toString(),
                color = textColorGray,
                fontSize = 13.sp
            )
        }
        Spacer(modifier = Modifier.size(15.dp))
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 10.dp,
                )
        ) {
            Text(
                text = "申请时间",
                color = textColorBlack,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = details.osTime.toString(),
                color = textColorGray,
                fontSize = 13.sp
            )
        }
        Spacer(modifier = Modifier.size(15.dp))
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 10.dp,
                )
        ) {
            Text(
                text = "退款编号",
                color = textColorBlack,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = details.osId.toString(),
                color = textColorGray,
                fontSize = 13.sp
            )
        }
        // Leaves 15dp below the last row so the refund id is not flush against whatever follows.
        Spacer(modifier = Modifier.size(15.dp))
    }
}
