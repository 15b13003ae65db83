/*
 * Renders one check-in cell: a column, centred horizontally with 7 dp padding above and below,
 * stacking a day label built from dayNum, a coin icon, and a smaller grey label built from coin.
 */
package com.telrevan.shian.ui.user.integral

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.utils.textColorBlack

internal class CheckInSpan1ItemContent(
    private val dayNum: Int,
    private val coin: Int
) {
    /**
     * Call it like a function inside composable code: for example, CheckInSpan1ItemContent(3,
     * 10)() shows a cell for day 3 worth 10.
     */
    @Composable
    operator fun invoke() = Column(
        modifier = Modifier.padding(vertical = 7.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "第${dayNum}天", fontSize = 12.sp, color = textColorBlack)
        Image(painter = painterResource(com.telrevan.shian.R.drawable.icon_coin_sum), "")
        Text(text = "${coin}积分", fontSize = 10.sp, color = Color(0xFFA8A8A8))
    }
}
