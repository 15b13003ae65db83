package com.telrevan.shian.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.telrevan.shian.R
import com.telrevan.shian.data.ApiConfig
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The start example: the app's first start as a user sees it, with Robolectric as its host.
 * It starts the backend stand-in (unless -Dshian.api.url names another backend), launches the
 * launcher activity with the App of the manifest, ticks and accepts the privacy agreement, pages
 * through the guide and waits on the main screen until Home's recommend tab is filled, printing the
 * visible texts of each screen it reaches. Run it with
 * `mvn -B -ntp test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartExample {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun start() {
        if (System.getProperty(ApiConfig.BASE_URL_PROPERTY).isNullOrEmpty()) {
            BackendServer.start()
            ApiConfig.baseUrl = BackendServer.baseUrl()
        }
        println("Backend: ${ApiConfig.baseUrl}")

        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(1500)
        show("Splash", splash.window.decorView)
        val agreement = ShadowDialog.getLatestDialog()
        show("Privacy agreement", agreement.window!!.decorView)
        agreement.findViewById<View>(R.id.cbxieyi).performClick()
        agreement.findViewById<View>(R.id.tvyes).performClick()

        val guide = open(nextStarted())
        val pages = guide.findViewById<ViewPager2>(R.id.viewpager)
        for (page in 0 until pages.adapter!!.itemCount) {
            pages.setCurrentItem(page, false)
            idle(0)
            show("Guide, page ${page + 1}", guide.window.decorView)
        }
        guide.findViewById<View>(R.id.btnNext).performClick()

        val main = open(nextStarted())
        settle(main.window.decorView)
        show("Main: Home, recommend", main.window.decorView)
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: error("no screen was opened")

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets network answers arrive until the screen's texts have changed and then stayed the same for a second. */
    private fun settle(root: View) {
        val first = texts(root)
        var last = first
        var stableSince = System.currentTimeMillis()
        val deadline = stableSince + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle(50)
            Thread.sleep(50)
            val now = texts(root)
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (now != first && System.currentTimeMillis() - stableSince > 1000) {
                return
            }
        }
    }

    private fun show(screen: String, root: View) {
        println("== $screen ==")
        texts(root).forEach { println("  $it") }
    }

    /** The texts on screen, top to bottom as laid out: labels, and the hints of empty fields. */
    private fun texts(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView) {
                val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
                if (!text.isNullOrBlank()) found.add(text.toString().replace('\n', ' '))
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }
}
