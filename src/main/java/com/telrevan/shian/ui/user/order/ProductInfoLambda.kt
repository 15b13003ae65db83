/*
 * Renders the product section of an order screen from one OrderDetails: a header and divider, then
 * a row with a cover image, a name, the price and the quantity. The class only holds the details,
 * and invoke emits the UI when it is called like a function from composable code. Cover, name and
 * quantity all come from the course entry when olType equals "1" and from the commodity entry
 * otherwise, so a null or other olType takes the commodity branch.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.data.entity.OrderDetails
import com.telrevan.shian.utils.textColorBlack
import com.google.accompanist.coil.rememberCoilPainter

/**
 * 商品信息
 *
 */
class ProductInfoLambda(private val details: OrderDetails) {
    @Composable
    operator fun invoke() {
        Column(
            Modifier.padding(vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row has a fixed height of 47dp, and the title sits at its top rather than
            // centred in it.
            Row(
                Modifier
                    .height(47.dp)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    "商品信息",
                    color = textColorBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Divider()
            Spacer(Modifier.size(15.dp))
            Row(
                Modifier.padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The same olType test is repeated for cover, name and number, so all three always
                // come from the same entry.
                val cover = if (details.olType == "1") {
                    // The cover holds a comma-separated list, and only its first entry is shown. A
                    // null anywhere along this chain leaves the cover null.
                    details.orderlistCourse?.course?.cover?.split(",")?.get(0)
                } else {
                    // Splitting a cover without a comma gives a one-element list, so get(0)
                    // returns the whole string, while "a.jpg,b.jpg" yields "a.jpg".
                    details.orderlistCommodity?.commodity?.cover?.split(",")?.get(0)
                }
                val name = if (details.olType == "1") {
                    details.orderlistCourse?.course?.couName
                } else {
                    details.orderlistCommodity?.commodity?.cdyName
                }
                val number = if (details.olType == "1") {
                    details.orderlistCourse?.number
                } else {
                    details.orderlistCommodity?.number
                }
                // The 80dp square image matches the fixed 80dp height of the text column beside
                // it.
                Image(
                    painter = rememberCoilPainter(cover),
                    contentDescription = "",
                    Modifier.size(80.dp),
                )
                Spacer(Modifier.size(10.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .height(80.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A string template turns a null name into the text "null", and names longer
                    // than two lines are cut.
                    Text(
                        "$name",
                        color = textColorBlack,
                        fontWeight = FontWeight.Medium,
                        maxLines = 2
                    )
                    // This is the only weighted child in the fixed-height column, so it takes all
                    // leftover height and pushes the price row to the bottom.
                    Spacer(Modifier.weight(13f))
                    Row(
                        Modifier.padding(end = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Baseline alignment keeps the 12sp currency sign and the 18sp price on
                        // one text line despite their different sizes.
                        Text(
                            text = "￥",
                            Modifier.alignByBaseline(),
                            color = textColorBlack,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            "${details.olPrice}",
                            Modifier.alignByBaseline(),
                            color = textColorBlack,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // The weighted spacer fills the row's free width, so the quantity sits at
                        // the right edge, inset by the 10dp end padding.
                        Spacer(Modifier.weight(1f))
                        // A number of 3 shows as "x3".
                        Text(
                            "x$number",
                            color = textColorBlack,
                        )
                    }
                }
            }

        }
    }
}
