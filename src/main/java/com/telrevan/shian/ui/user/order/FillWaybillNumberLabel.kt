/*
 * Defines the white, medium-weight 18sp "填写运单号" (fill in waybill number) label.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A RowScope extension, so it can only be invoked with a RowScope receiver.
 */
internal val FillWaybillNumberLabel: @Composable RowScope.() -> Unit = {
    Text(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        color = Color.White,
        text = "填写运单号",
    )
}
