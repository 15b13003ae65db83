/*
 * Checks the points page and its details. The user row is first given a three-day check-in streak
 * ending today. The page must then show three days signed, tomorrow's reward, the point total of
 * 120 and the registration rule. Its details link must start IntegralDetailsActivity, whose list
 * shows a +100 entry with its time.
 */
package com.telrevan.shian.user

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import backend.today
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.user.integral.IntegralActivity
import com.telrevan.shian.ui.user.integral.IntegralDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class IntegralTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun pointsPageShowsTheCheckInStreakAndTheDetails() {
        // These fields are set on the backend row before signIn, so the page's first load already
        // sees them. signtime is built from today() so the streak ends on the current day.
        BackendServer.store.find("users", "uid", "U100001")!!.apply {
            addProperty("signnumber", 3)
            addProperty("signtime", today() + " 08:00:00")
        }
        signIn("13800000001")
        val tab = UserTab()
        tab.binding.itemIntegral.performClick()
        val intent = nextStarted()
        assertEquals(IntegralActivity::class.java.name, intent.component?.className)
        // Opened from the same intent whose target was just checked.
        open<IntegralActivity>(intent)
        waitUntil { compose.shows("已签到3天") }
        assertTrue(compose.shows("明日签到可获得3积分"))
        assertTrue(compose.shows("120"))
        assertTrue(compose.shows("注册账号可获得20积分"))

        // Clicking this text starts a new activity rather than changing the current screen, so the
        // next intent is read right after.
        compose.onNodeWithText("明细").performClick()
        val details = nextStarted()
        assertEquals(IntegralDetailsActivity::class.java.name, details.component?.className)
        open<IntegralDetailsActivity>(details)
        waitUntil { compose.shows("+100") }
        assertTrue(compose.shows("2024-12-20 09:00:30"))
    }
}
