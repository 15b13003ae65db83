/*
 * Two tests of the main screen. The first signs in and opens home, which checks the user in and
 * shows a dialog with the points gained. The backend's user record reaches 121 points with today's
 * sign time, and closing the dialog brings no second check-in or dialog. The second checks the
 * exit rule: a back press finishes the main screen only when it comes within two seconds of the
 * previous press.
 */
package com.telrevan.shian.main

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.int
import backend.str
import backend.today
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.waitUntil
import com.telrevan.shian.utils.CheckInDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CheckInTest : BackendTest() {

    @Test
    fun homeChecksInOnceADayAndShowsThePoints() {
        signIn()
        openHome()
        waitUntil { ShadowDialog.getLatestDialog() is CheckInDialog }
        val dialog = ShadowDialog.getLatestDialog() as CheckInDialog
        assertEquals("+1积分", dialog.findViewById<TextView>(R.id.tvCheckIn)!!.text.toString())
        val user = BackendServer.store.find("users", "uid", "U100001")!!
        // With the one point from the dialog added, the stored total is 121.
        assertEquals(121, user.int("integral"))
        // signtime starts with the date, so its first ten characters are compared with today's.
        assertEquals(today(), user.str("signtime").take(10))

        // Closing reloads the user, who has now checked in today: no second check-in.
        dialog.findViewById<View>(R.id.btnFinish)!!.performClick()
        assertFalse(dialog.isShowing)
        // Looper time and real time both pass here, so that a reload started on closing can
        // answer; a second dialog would show by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is CheckInDialog })
        assertEquals(121, user.int("integral"))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val (main, _) = openHome()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // Five seconds pass before the first press is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.dispatchKeyEvent(back)
        assertFalse(main.isFinishing)
        // Three seconds is past the two-second window, so this press does not exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        main.dispatchKeyEvent(back)
        assertFalse(main.isFinishing)
        // This press comes one second after the last, within the window, so the main screen
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.dispatchKeyEvent(back)
        assertTrue(main.isFinishing)
    }
}
