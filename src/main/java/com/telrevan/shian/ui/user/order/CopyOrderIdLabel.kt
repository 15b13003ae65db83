/*
 * Draws a small bordered "复制" (copy) chip in 11sp textColorGray.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.utils.textColorGray

/**
 * Border precedes padding in the chain, so the 1dp outline with 2dp corners encloses the text plus
 * 6dp on each side; swapped, the outline would hug the text.
 */
internal val CopyOrderIdLabel: @Composable () -> Unit = {
    Text(
        fontSize = 11.sp,
        color = textColorGray,
        modifier =
            Modifier
                .border(
                    1.dp,
                    textColorGray,
                    RoundedCornerShape(2.dp),
                ).padding(horizontal = 6.dp),
        text = "复制",
    )
}
