/*
 * Defines the centered 12sp "去支付" (go pay) label text for an order action.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Uses color 0xFF44296E, like BuyAgainLabel, ConfirmReceiptLabel and ViewCouponCodeLabel.
 */
internal val GoPayLabel: @Composable () -> Unit = {
    Text(
        text = "去支付",
        fontSize = 12.sp,
        color = Color(0xFF44296E),
        textAlign = TextAlign.Center,
    )
}
