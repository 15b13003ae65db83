package com.telrevan.shian

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper until [done] holds (answers come back on other threads), for at most ten seconds. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The next activity started by anyone (Robolectric hands them out newest first), or fails when none is. */
fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")

/** The next activity started by anyone, waiting for it while answers come back. */
fun awaitStarted(): Intent {
    var started: Intent? = null
    waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
    return started!!
}

/** Creates and resumes the activity that [intent] starts. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
