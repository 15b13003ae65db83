/*
 * Keeps one composable lambda, built once and shared, that draws small black medium-weight text
 * inside a RowScope, such as a button's content row.
 */
package com.telrevan.shian.ui.knowledge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ComposableSingletonsKnowledgeDetailsActivity {
    // Label of the confirm button
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            "确定",
            color = Color.Black,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
