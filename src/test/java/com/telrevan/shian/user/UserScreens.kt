package com.telrevan.shian.user

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.telrevan.shian.ui.main.user.UserFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until [done] holds (answers come back on other threads), for at most five seconds. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The next activity started by anyone, or fails when none is. */
fun nextStarted(): Intent =
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity ?: error("no activity was started")

/** Creates and resumes the activity that [intent] starts. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

/** Whether a Compose node on screen shows [text] (within its text). */
fun ComposeTestRule.shows(text: String): Boolean =
    runCatching { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

fun View.find(test: (View) -> Boolean): View? =
    if (test(this)) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(test) }

/** The view of the dialog on screen that [test] picks. */
fun inDialog(test: (View) -> Boolean): View = ShadowDialog.getLatestDialog().window!!.decorView.find(test)!!

/** The user tab (UserFragment) of the signed-in user, in a host activity as MainActivity hosts it. */
class UserTab {
    val host: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    val fragment = UserFragment.newInstance().also {
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    val binding get() = fragment.binding

    /** Comes back to the tab, as after closing a screen that it opened. */
    fun back() {
        host.pause().resume()
    }
}
