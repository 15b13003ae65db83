/*
 * Builds the daily check-in block as an extension on IntegralActivity: a heading, then two rows of
 * day cells from CheckInSpan1Item, with a grey rounded banner closing the second row. Each cell
 * gets a fixed day flag and point value. The flags run 1 to 6 across both rows, and the points
 * rise in pairs: 1, 1, 3, 3, 5, 5. Nothing here reads state or handles taps; all values are
 * literals.
 */
package com.telrevan.shian.ui.user.integral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.utils.textColorBlack

@Composable
internal fun IntegralActivity.DailyCheckInSection() {
    Column(
        modifier = Modifier.padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "每日签到",
            color = textColorBlack,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.size(12.dp))
        // The Row has weighted children, so it takes the full width offered to it. The three
        // weight(1f) spacers split what is left after the four cells equally, which spreads the
        // cells evenly from edge to edge.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            CheckInSpan1Item(dailyFlag = 1, point = 1)
            Spacer(modifier = Modifier.weight(1f))

            CheckInSpan1Item(dailyFlag = 2, point = 1)
            Spacer(modifier = Modifier.weight(1f))

            CheckInSpan1Item(dailyFlag = 3, point = 3)
            Spacer(modifier = Modifier.weight(1f))

            CheckInSpan1Item(dailyFlag = 4, point = 3)
        }

        Spacer(modifier = Modifier.size(12.dp))
        // Unbounded wrapContentHeight lets this row measure at its content's own height even if
        // the incoming height constraint is smaller, so the two-line banner is not clipped.
        Row(
            modifier = Modifier.wrapContentHeight(unbounded = true),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            CheckInSpan1Item(dailyFlag = 5, point = 5)
            // This spacer and the one after cell 6 share the width left once the banner has taken
            // its fraction.
            Spacer(modifier = Modifier.weight(1f))

            CheckInSpan1Item(dailyFlag = 6, point = 5)
            Spacer(modifier = Modifier.weight(1f))

            // Row measures unweighted children first, so the banner takes 79% of the width left
            // after cells 5 and 6. For example, with 300dp left the banner gets 237dp, and the two
            // spacers get 31.5dp each.
            Surface(
                modifier = Modifier.fillMaxWidth(.79f),
                shape = RoundedCornerShape(6.dp),
                color = Color(0xFFF5F6F8),
                content = {
                    Column(
                        modifier = Modifier.padding(vertical = 15.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // No color is set on either banner Text, unlike the heading, so both take
                        // whatever content color the Surface provides.
                        Text(
                            text = "连续签到7天可获得大礼包",
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )

                        Spacer(modifier = Modifier.size(5.dp))
                        Text(
                            text = "领取后第二天重新计算签到周期",
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            )
        }
    }
}
