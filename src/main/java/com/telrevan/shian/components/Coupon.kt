/*
 * Renders one coupon as a tappable card: a background drawable sits under a row split into an
 * amount column, a thin vertical divider and a details column. CouponItem reads only the Coupon
 * passed to it and keeps no state of its own, so each recomposition redraws the card from that
 * object. Taps are handled only when a callback is supplied. The preview function does not build a
 * coupon card.
 */
package com.telrevan.shian.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Coupon
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.telrevan.shian.utils.textColorPrice

@Composable
fun CouponItem(coupon: Coupon, onClick: (() -> Unit)? = null) {
    // When onClick is null, enabled is false, so the card ignores taps and shows no press
    // indication. The let inside the lambda runs only for a non-null callback.
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable(
            enabled = onClick != null,
            onClick = {
                onClick?.let {
                    it()
                }
            }
        )
    ) {
        // The image is composed first so the Row that follows is drawn on top of it. FillWidth
        // scales the drawable to the card's width while keeping its aspect ratio.
        Image(
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.bg_yhq),
            contentDescription = ""
        )
        Row(modifier = Modifier
            .fillMaxSize()
            .align(Alignment.Center),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weights are relative: this column takes 114 of the 356 weight units, about 32% of
            // the width left after the 1 dp divider. The details row takes the other 242 units,
            // about 68%.
            Column(
                modifier = Modifier
                    .weight(80f + 34f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Both texts use alignByBaseline, so the default-size currency sign and the 36 sp
                // amount share a baseline rather than lining up at their tops.
                Row(verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start) {
                    Text(
                        text = "￥",
                        color = Color(0xFFEF4B4C),
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.alignByBaseline(),
                        overflow = TextOverflow.Clip,
                        maxLines = Int.MAX_VALUE
                    )
                    // The amount is coupon.reduce rendered through toString, with no formatting or
                    // rounding applied here.
                    Text(text = coupon.reduce.toString(),
                        fontSize = 36.sp,
                        color = textColorPrice,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.alignByBaseline(),
                        overflow = TextOverflow.Clip,
                        maxLines = Int.MAX_VALUE
                    )
                }
                Spacer(modifier = Modifier.size(5.dp))
                // The minimum-spend line wraps coupon.full in a fixed sentence, inserted as plain
                // toString output.
                Text(text = "满${coupon.full}可用", fontSize = 12.sp, color = textColorBlack,
                    overflow = TextOverflow.Clip,
                    maxLines = Int.MAX_VALUE
                )
            }
            // A Divider 1 dp wide that fills the row height serves as the vertical rule between
            // the two halves.
            Divider(modifier = Modifier
                .width(1.dp)
                .fillMaxHeight())
            Row(modifier = Modifier.weight(45f + 197f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // This fixed 20 dp gap indents the details column away from the divider.
                Spacer(modifier = Modifier.size(20.dp))
                Column(verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = coupon.couMame,
                        fontSize = 16.sp,
                        color = textColorBlack,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Clip,
                        maxLines = Int.MAX_VALUE
                    )
                    Spacer(modifier = Modifier.size(14.dp))
                    // The validity text places coupon.effective in the sentence as a number of
                    // days.
                    Text(text = "有效期${coupon.effective}天",
                        fontSize = 12.sp,
                        color = textColorGray,
                        overflow = TextOverflow.Clip,
                        maxLines = Int.MAX_VALUE
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // A couType of exactly "1" selects the courses label, and any other value
                    // selects the goods label. The text after the newline is the same for every
                    // coupon.
                    Text(text = "限${if (coupon.couType == "1") "课程" else "商品" }可用\n限指定门店可用",
                        fontSize = 12.sp,
                        color = Color(0xFFA8A8A8),
                        overflow = TextOverflow.Clip,
                        maxLines = Int.MAX_VALUE
                    )
                }
            }
        }
    }
}

/**
 * This IDE preview composes a Column with no children, so the coupon card does not appear in it.
 */
@Composable
@Preview
fun CouponPreview() {
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
    }
}
