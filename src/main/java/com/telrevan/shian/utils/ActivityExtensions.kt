package com.telrevan.shian.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment

/**
 * FLAG_ACTIVITY_NEW_TASK is always added to the flags, because starting an activity from a
 * non-Activity context without it throws.
 */
fun Context.navigateTo(
    c: Class<*>,
    bundle: Bundle = Bundle(),
    flag: Int = 0
) {
    this.startActivity(
        Intent(
            this,
            c
        )
            .putExtras(bundle)
            .setFlags(if (flag and Intent.FLAG_ACTIVITY_NEW_TASK == 0) flag or Intent.FLAG_ACTIVITY_NEW_TASK else flag)
    )
}


fun Fragment.navigateTo(
    c: Class<*>,
    bundle: Bundle = Bundle(),
    flag: Int = 0
) {
    // Does nothing if the fragment has no activity attached.
    activity?.navigateTo(c, bundle, flag)
}

fun Context.isAccessibilityEnabled(): Boolean {
    return accessibilityManager.isTouchExplorationEnabled
}

val Context.accessibilityManager: AccessibilityManager
    get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
