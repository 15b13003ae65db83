/*
 * Holds a composable RowScope lambda that renders one white 16sp text label, for example as a
 * button's content.
 */
package com.telrevan.shian.ui.user.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val lambda1: @Composable (RowScope.() -> Unit) = {
    Text(text = "提现", color = Color.White, fontSize = 16.sp)
}
