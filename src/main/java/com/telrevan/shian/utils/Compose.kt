/*
 * Shared Compose text colors, given as fully opaque ARGB values.
 */
package com.telrevan.shian.utils

import androidx.compose.ui.graphics.Color

val textColorBlack = Color(0xFF333333)
val textColorPrice = Color(0xFFEF4B4C)
val textColorGray = Color(0xFF6A6A6F)
