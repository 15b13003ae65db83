/*
 * Declares a composable that takes a modifier, a vertical arrangement defaulting to Top, a
 * horizontal alignment defaulting to Start, and column-scoped content.
 */
package com.telrevan.shian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SyncMaxHeightColumn(
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    horizontal: Alignment.Horizontal = Alignment.Start,
    content: @Composable (ColumnScope.() -> Unit)
) {

}
