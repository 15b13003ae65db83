package com.telrevan.shian.ui.user.coin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 充值按钮的文字内容
 */
internal val `lambda_1`: @Composable RowScope.() -> Unit = { Text("充值", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Medium) }
