package com.telrevan.shian.ui.user.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// Button content: the "查看详情" label
internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = "查看详情",
        color =  Color(255,255,255),
        fontSize = 12.sp
      )
  }
