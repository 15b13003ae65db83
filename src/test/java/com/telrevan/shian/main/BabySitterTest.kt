/*
 * Checks that the babysitter tab's filter sheet and city picker narrow its list. With the check-in
 * dialog kept away, the tab first lists three sitters, and choosing the second option in the
 * filter sheet drops one. Picking a city in the picker and handing its result back to the main
 * activity empties the list and shows the empty image. Closing a new sheet with tv_no then drops
 * the filter and leaves one sitter in that city. Each change is checked through the fragment's
 * data and awaited, because the reloads come back later.
 */
package com.telrevan.shian.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.now
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.course.row
import com.telrevan.shian.ui.location.CityPickerActivity
import com.telrevan.shian.ui.main.home.babysitter.BabySitterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BabySitterTest : BackendTest() {

    @Test
    fun filterSheetAndCityPickerNarrowTheBabysitters() {
        signIn()
        // A sign time of now counts as checked in today, so no check-in dialog covers the page.
        BackendServer.store.find("users", "uid", "U100001")!!.addProperty("signtime", now()) // no check-in dialog
        val (main, home) = openHome()
        val page = home.showTab("月嫂") as BabySitterFragment
        fun names() = page.dataList.map { it.fullname }
        // The order is checked too, not just the members.
        waitUntil { names() == listOf("王秀兰", "李春梅", "张丽") }

        page.binding.tvSaixuan.performClick()
        // Wait until the sheet's dialog is showing before reading its views.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val fields = sheet.findViewById<RecyclerView>(R.id.rlSaixuan)!!
        assertEquals(4, fields.adapter!!.itemCount)
        row(fields, 1).findViewById<TextView>(R.id.tvname)!!.performClick() // 产妇护理
        sheet.findViewById<View>(R.id.tv_yes)!!.performClick()
        waitUntil { names() == listOf("王秀兰", "张丽") }

        page.binding.tvLocation.performClick()
        val ask = nextStarted()
        assertEquals(CityPickerActivity::class.java.name, ask.component?.className)
        val picker = Robolectric.buildActivity(CityPickerActivity::class.java, ask).setup().get()
        val list = picker.binding.listviewAllCity
        // ListView positions count the header views first, so the index in cities is shifted by
        // headerViewsCount.
        val beijing = picker.cities.indexOfFirst { it.name == "北京市" } + list.headerViewsCount
        list.performItemClick(list, beijing, beijing.toLong())
        assertTrue(picker.isFinishing)
        // Robolectric does not deliver the result by itself, so the picker's result code and
        // intent are handed to the main activity that started it, and the page's result handling
        // runs.
        shadowOf(main).receiveResult(ask, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("北京市", page.binding.tvLocation.text.toString())
        // No sitter matches both the filter and this city, so the list empties and the empty image
        // shows.
        waitUntil { page.dataList.isEmpty() && page.binding.ivNull.visibility == View.VISIBLE }

        page.binding.tvSaixuan.performClick()
        // Each tap builds a new sheet, so waiting for a dialog other than the first keeps the
        // check off the old, dismissed one.
        waitUntil { ShadowDialog.getLatestDialog() !== sheet && ShadowDialog.getLatestDialog().isShowing }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_no)!!.performClick()
        waitUntil { names() == listOf("李春梅") }
        // The empty image hides again once the list has rows.
        assertEquals(View.INVISIBLE, page.binding.ivNull.visibility)
    }
}
