/*
 * Books babysitter m3001 through BabySitterReserveFragment, which the reserve button adds to the
 * details screen. The age and date fields open picker dialogs. pick walks the latest dialog's view
 * tree, sets NumberPicker wheels by index and presses 确定. The test first confirms the end picker
 * untouched, which is expected to give the end-before-start toast. It then picks a later end date
 * and checks the single row stored in subscribes.
 */
package com.telrevan.shian.babysitter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.waitUntil
import com.telrevan.shian.ui.babysitter.BabySitterDetailsActivity
import com.telrevan.shian.ui.babysitter.BabySitterReserveFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BabySitterReserveTest : BackendTest() {

    /**
     * Returns the view and every descendant depth first, each view before its children, so the
     * filters in pick find controls at any depth of the dialog.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Turns the wheels of the picker that is open ([turn]: wheel index to its new value) and confirms. */
    private fun pick(vararg turn: Pair<Int, Int>) {
        val all = views(ShadowDialog.getLatestDialog().window!!.decorView)
        val wheels = all.filterIsInstance<NumberPicker>()
        turn.forEach { (wheel, value) -> wheels[wheel].value = value }
        // single fails if there is no 确定 button or more than one, so a picker with an unexpected
        // layout stops the test here.
        all.filterIsInstance<Button>().single { it.text == "确定" }.performClick()
    }

    @Test
    fun bookABabysitter() {
        signIn("13800000001")
        val intent = Intent(ApplicationProvider.getApplicationContext(), BabySitterDetailsActivity::class.java).putExtra("matId", "m3001")
        val details = Robolectric.buildActivity(BabySitterDetailsActivity::class.java, intent).setup().get()
        waitUntil { details.binding.tvName.text.toString() == "王秀兰" }
        details.binding.btnReserve.performClick()
        waitUntil { details.supportFragmentManager.fragments.any { it is BabySitterReserveFragment } }
        val reserve = details.supportFragmentManager.fragments.first { it is BabySitterReserveFragment } as BabySitterReserveFragment
        val today = LocalDate.now()
        with(reserve.binding) {
            etAge.performClick()
            // Setting wheel 0 to 1 is expected to select the age band 4~6个月.
            pick(0 to 1)
            assertEquals("4~6个月", etAge.text.toString())
            etTask.setText("照顾新生儿")
            etTimeRange.performClick()
            pick()
            etTimeEnd.performClick()
            pick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "结束时间不能早于开始时间" }
            etTimeEnd.performClick()
            // Wheels are set as month (1), year (0) and day (2, value 1), which selects the first
            // day of next month. The year comes from the same plusMonths value, so it rolls over
            // when next month is January.
            pick(1 to today.plusMonths(1).monthValue, 0 to today.plusMonths(1).year, 2 to 1)
            // The untouched start picker leaves today's date, shown in the ISO form that
            // LocalDate.toString prints.
            assertEquals(today.toString(), etTimeRange.text.toString())
            tvSalary.setText("12000")
            btnCommit.performClick()
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "预约成功,请保持电话畅通" }
        val booking = BackendServer.store.table("subscribes").single()
        assertEquals("U100001", booking.get("uid").asString)
        assertEquals("m3001", booking.get("matId").asString)
        assertEquals("4~6个月", booking.get("babyAge").asString)
        // endtime is stored in that same ISO form, so it equals the first day of next month from
        // LocalDate.
        assertEquals(today.plusMonths(1).withDayOfMonth(1).toString(), booking.get("endtime").asString)
        assertEquals("12000", booking.get("budget").asString)
    }
}
