/*
 * Signs in and checks that the store list shows one store, s5001, with its address as Compose
 * text. Tapping the store name launches the details screen with its stId. That screen is built
 * from the same intent, and its name, phone and opening-hours text are checked.
 */
package com.telrevan.shian.store

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.user.store.MyStoreDetailsActivity
import com.telrevan.shian.ui.user.store.MyStoreListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class MyStoresTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun myStoresOpenTheirDetails() {
        signIn()
        val list = Robolectric.buildActivity(MyStoreListActivity::class.java).setup().get()
        // A filled datalist marks the end of loading; the Compose nodes are looked up only after
        // it.
        waitUntil { list.datalist.isNotEmpty() }
        assertEquals(listOf("s5001"), list.datalist.map { it.stId })
        compose.onNodeWithText("四川省成都市武侯区武侯大道88号").assertExists()
        compose.onNodeWithText("贝乐成长·武侯店").performClick()
        val intent = nextStarted()
        assertEquals(MyStoreDetailsActivity::class.java.name, intent.component?.className)
        assertEquals("s5001", intent.getStringExtra("stId"))

        val details = Robolectric.buildActivity(MyStoreDetailsActivity::class.java, intent).setup().get()
        // Waits for storeData to be set before any detail text is checked.
        waitUntil { details.storeData != null }
        compose.onNodeWithText("贝乐成长").assertExists()
        compose.onNodeWithText("02880000001").assertExists()
        compose.onNodeWithText("09:00-21:00").assertExists()
    }
}
