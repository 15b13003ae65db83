package com.telrevan.shian.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telrevan.shian.R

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

/**
 * Hides every page in R.id.container but the one tagged [shownTag]. After a recreation the pages
 * restored from the last instance keep their visibility, so the first page shown hides them.
 */
fun FragmentTransaction.hideRestoredPages(manager: FragmentManager, shownTag: String) {
    manager.fragments.filter { it.tag != shownTag && it.id == R.id.container }.forEach { hide(it) }
}

/** Returns [receiver] for registering, and unregisters it when this activity is destroyed. */
fun <T : BroadcastReceiver> ComponentActivity.unregisterAtDestroy(receiver: T): T {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = unregisterReceiver(receiver)
    })
    return receiver
}
