/*
 * Holds app-wide typefaces as lazy top-level values, so each one is created on first read and then
 * reused.
 */
package com.telrevan.shian.utils

import android.graphics.Typeface

val fontRegular by lazy { Typeface.DEFAULT }

val fontItalic by lazy { Typeface.create(Typeface.DEFAULT, Typeface.ITALIC) }

val fontMedium by lazy { Typeface.create("sans-serif-medium", Typeface.NORMAL) }

val fontLight by lazy { Typeface.create("sans-serif-light", Typeface.NORMAL) }

val fontBold by lazy { Typeface.DEFAULT_BOLD }
