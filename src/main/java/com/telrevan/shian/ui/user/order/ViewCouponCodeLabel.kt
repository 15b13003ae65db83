/*
 * Defines the centered 12sp "查看券码" (view coupon code) label text for an order action.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Uses color 0xFF44296E, like BuyAgainLabel, ConfirmReceiptLabel and GoPayLabel.
 */
internal val ViewCouponCodeLabel: @Composable () -> Unit = {
    Text(
        text = "查看券码",
        fontSize = 12.sp,
        color = Color(0xFF44296E),
        textAlign = TextAlign.Center,
    )
}
