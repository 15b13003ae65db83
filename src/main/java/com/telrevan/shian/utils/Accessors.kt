package com.telrevan.shian.utils

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color

// The getter forms that callers use for values declared as properties in Fonts.kt,
// ViewExtensions.kt and Compose.kt. They live in this file because a fun beside the property of
// the same JVM name would clash.

fun getFontMedium(): Typeface = fontMedium

fun View.getActivity(): AppCompatActivity? = activity

fun getTextColorBlack(): Color = textColorBlack

/** No white text colour is declared beside textColorBlack, so this is plain white. */
fun getTextColorWhite(): Color = Color.White
