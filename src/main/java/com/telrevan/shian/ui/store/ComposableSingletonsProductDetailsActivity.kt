/*
 * A composable lambda on a Row's scope that draws the label "确定" in white 18sp medium-weight text,
 * kept in an object field for reuse.
 */
package com.telrevan.shian.ui.store

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ComposableSingletonsProductDetailsActivity {
    var lambda1: @Composable RowScope.() -> Unit = {
        Text("确定", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Medium)
    }
}
