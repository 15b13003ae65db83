package com.telrevan.shian.user

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.view.children
import com.telrevan.shian.ui.main.user.UserFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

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
