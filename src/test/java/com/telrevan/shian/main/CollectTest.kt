/*
 * Tests the collections screen. The first test collects a course, a product and a babysitter
 * through the API with type codes "1", "2" and "3", then opens the screen from the user tab. Each
 * tab's fragment, found by its page id used as the tag, lists its one item, and going back to the
 * first tab shows the existing course fragment rather than adding another. The second test
 * collects one product, sends the same call again to remove it, and on resuming the screen the
 * product list reloads empty and shows the empty image.
 */
package com.telrevan.shian.main

import android.view.View
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.ui.search.BabysitterFragment
import com.telrevan.shian.ui.search.CourseFragment
import com.telrevan.shian.ui.search.ProductFragment
import com.telrevan.shian.ui.user.collect.CollectActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectTest : BackendTest() {

    @Test
    fun collectionsListTheCollectedCoursesProductsAndBabysitters() {
        signIn()
        runBlocking {
            // The second argument is the item's type: "1" course, "2" product, "3" babysitter,
            // matching the tabs checked below.
            getAppApi().course_setCollection("c1002", "1")
            getAppApi().course_setCollection("p6003", "2")
            getAppApi().course_setCollection("m3002", "3")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The signed-in user's info must load before the user tab is used.
        waitUntil { main.userInfo != null }
        main.binding.btnTabUser.performClick()
        main.supportFragmentManager.findFragmentByTag("User")!!.requireView().findViewById<View>(R.id.cellCollect)!!.performClick()
        val collect = Robolectric.buildActivity(CollectActivity::class.java, nextStarted()).setup().get()
        val pages = collect.supportFragmentManager
        val tabs = collect.binding.tabLayout

        // Each tab's fragment is tagged with its page id's string form.
        val courses = pages.findFragmentByTag(collect.pageCourse.toString()) as CourseFragment
        waitUntil { courses.datalist.map { it.couName } == listOf("幼儿语言启蒙") }
        tabs.getTabAt(1)!!.select()
        val products = pages.findFragmentByTag(collect.pageProduct.toString()) as ProductFragment
        waitUntil { products.datalist.map { it.cdyName } == listOf("木质益智积木") }
        tabs.getTabAt(2)!!.select()
        val sitters = pages.findFragmentByTag(collect.pageBabysitter.toString()) as BabysitterFragment
        waitUntil { sitters.datalist.map { it.fullname } == listOf("李春梅") }
        // The babysitter fragment is visible once its tab is selected.
        assertTrue(sitters.isVisible)

        tabs.getTabAt(0)!!.select()
        assertTrue(courses.isVisible)
        // Reselecting a tab shows its existing fragment, so there is still exactly one course
        // fragment.
        assertEquals(1, pages.fragments.count { it is CourseFragment })
    }

    @Test
    fun unCollectingTheLastProductShowsTheEmptyImageOnReturn() {
        signIn()
        runBlocking { getAppApi().course_setCollection("p6003", "2") }
        val controller = Robolectric.buildActivity(CollectActivity::class.java).setup()
        val collect = controller.get()
        collect.binding.tabLayout.getTabAt(1)!!.select()
        val products = collect.supportFragmentManager.findFragmentByTag(collect.pageProduct.toString()) as ProductFragment
        // The wait covers the loading coroutines as well, so no earlier load is still running when
        // the reload starts.
        waitUntil { products.datalist.isNotEmpty() && products.job.children.none() }

        // Sending the same collection call again removes the product from the collections.
        runBlocking { getAppApi().course_setCollection("p6003", "2") }
        // Pausing and resuming the screen makes the product page load its list again.
        controller.pause().resume()
        waitUntil { products.datalist.isEmpty() && products.job.children.none() }
        assertEquals(View.VISIBLE, products.binding.ivNull.visibility)
    }
}
