package com.telrevan.shian.utils

import android.content.Context
import kotlin.math.ceil

// 屏幕尺寸信息

/** 屏幕密度 */
var density: Float = 1f
/** 屏幕密度(字体相关 使用它可以和系统一致 用它来计算文字大小) */
var scaledDensity: Float = 1f
/** 屏幕宽度, 比如1080宽度 */
var screenWidth: Int = 1
/** 屏幕高度, 比如1920高度 */
var screenHeight: Int = 1

/**
 * Must run before any dp/sp conversion. Until then every value stays 1, so 10.dp returns 10.
 */
fun updateDisplaySize(context: Context) {
    val dm = context.resources.displayMetrics
    density = dm.density
    scaledDensity = dm.scaledDensity
    screenWidth = dm.widthPixels
    screenHeight = dm.heightPixels

}

/** dp大小转像素大小, 原理基于density */
val Int.dp: Int get() = ceil(this * density).toInt()

/* dp大小转像素大小, 原理基于density */
val Int.dpf: Float get() = (this * density).toFloat()

/* dp大小转像素大小, 原理基于density */
val Float.dp: Int get() = ceil(this * density).toInt()

/* dp大小转像素大小, 原理基于density */
val Float.dpf: Float get() = this * density


/* sp大小转像素大小, 原理基于scaledDensity */
val Int.sp: Int get() = (ceil(this * scaledDensity)).toInt()

/* sp大小转像素大小, 原理基于scaledDensity */
val Int.spf: Float get() = (this * scaledDensity).toFloat()


/**
 * Rounds up like Int.sp: 14.5f at scaledDensity 2.0 gives 29, and at 1.5 gives 22.
 */
val Float.sp: Int get() = (ceil(this * scaledDensity).toInt())


val Float.spf: Float get() = this * scaledDensity


/**
 * The dp, dpf and screen helpers above in the form the callers use: Screen.getDp(8).
 */
object Screen {
    @JvmStatic
    fun getDp(value: Int): Int = value.dp

    @JvmStatic
    fun getDp(value: Float): Int = value.dp

    @JvmStatic
    fun getDpf(value: Int): Float = value.dpf

    @JvmStatic
    fun getDpf(value: Float): Float = value.dpf

    @JvmStatic
    fun getScreenWidth(): Int = screenWidth

    @JvmStatic
    fun updateDisplaySize(context: Context) = com.telrevan.shian.utils.updateDisplaySize(context)
}
