/*
 * Checks the user tab's account data and its daily check-in. One course, c1001, is added for
 * U100001. The tab must then show the name, points, balance, coins and VIP line, two orders
 * awaiting receipt, three notices and the course strip. A first check-in must open CheckInDialog
 * showing +1 and raise the stored points from 120 to 121. A second check-in on the same day only
 * shows a toast.
 */
package com.telrevan.shian.user

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.int
import com.google.gson.JsonObject
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.utils.CheckInDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.waitUntil

@RunWith(RobolectricTestRunner::class)
class UserTabTest : BackendTest() {

    @Test
    fun showsTheAccountAndChecksInOncePerDay() {
        // Inserted before signing in, so the course list holds exactly the one item the wait below
        // expects.
        BackendServer.store.insert("userCourses", JsonObject().apply {
            addProperty("uid", "U100001")
            addProperty("couId", "c1001")
        })
        signIn("13800000001")
        val tab = UserTab()
        val view = tab.binding
        // Waits on both the coin count and the course adapter, because the other fields are
        // asserted straight after without waiting.
        waitUntil { view.tvCoinNum.text.toString() == "50" && view.rlvCourse.adapter!!.itemCount == 1 }
        assertEquals("小林妈妈", view.tvUserName.text.toString())
        assertEquals("120", view.tvIntegral.text.toString())
        assertEquals("36.5", view.tvBalance.text.toString())
        assertEquals("开通会员每月仅9元", view.tvVipTime.text.toString())
        assertEquals(2, view.cellWaitReceipt.num)
        assertEquals(3, view.cellNotice.num)
        assertEquals(View.VISIBLE, view.tsCourses.visibility)

        view.btnCheckIn.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CheckInDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("+1积分", dialog.findViewById<TextView>(R.id.tvCheckIn).text.toString())
        // The stored integral is read as soon as the dialog is on screen, so the backend has
        // already added the point by then.
        assertEquals(121, BackendServer.store.find("users", "uid", "U100001")!!.int("integral"))
        dialog.findViewById<View>(R.id.btnFinish).performClick()
        // Closing the dialog must make the tab show the new total of 121.
        waitUntil { view.tvIntegral.text.toString() == "121" }

        view.btnCheckIn.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已签到" }
    }
}
