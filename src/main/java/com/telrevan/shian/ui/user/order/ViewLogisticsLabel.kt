/*
 * Defines the centered 12sp "查看物流" (view logistics) label text for an order action.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Uses color 0xFF6A6A6F, like GoEvaluateLabel and GoStudyLabel.
 */
internal val ViewLogisticsLabel: @Composable () -> Unit = {
    Text(
        text = "查看物流",
        fontSize = 12.sp,
        color = Color(0xFF6A6A6F),
        textAlign = TextAlign.Center,
    )
}
