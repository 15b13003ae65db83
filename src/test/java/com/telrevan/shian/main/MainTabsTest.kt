/*
 * Drives the main screen's bottom tabs without signing in, checking which page is visible and
 * which tab button is selected after each click. Home and Store switch in place through the
 * activity's fragment manager, where each page is found by its tag. Shopping car and User start
 * the sign-in activity instead and leave Store on screen.
 */
package com.telrevan.shian.main

import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.store.StoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest : BackendTest() {

    @Test
    fun homeAndStoreOpenForAnyoneCartAndUserAskToSignIn() {
        // openHome answers both the main activity and its home page, so the home page can be
        // checked for visibility after the other tabs are clicked.
        val (main, home) = openHome()
        val pages = main.supportFragmentManager
        assertTrue(home.isVisible)
        assertTrue(main.binding.btnTabHome.isSelected)

        main.binding.btnTabStore.performClick()
        assertTrue(pages.findFragmentByTag("Store") is StoreFragment)
        assertTrue(pages.findFragmentByTag("Store")!!.isVisible)
        assertFalse(home.isVisible)
        assertTrue(main.binding.btnTabStore.isSelected)
        assertFalse(main.binding.btnTabHome.isSelected)

        // For each guarded tab, the click must start sign-in while the Store page stays visible
        // and the tab stays unselected.
        for (tab in listOf(main.binding.btnTabShoppingCar, main.binding.btnTabUser)) {
            tab.performClick()
            assertEquals(SignInActivity::class.java.name, nextStarted().component?.className)
            assertTrue(pages.findFragmentByTag("Store")!!.isVisible)
            assertFalse(tab.isSelected)
        }
        // No page is added for either guarded tab, so looking up their tags answers null.
        assertNull(pages.findFragmentByTag("ShoppingCar"))
        assertNull(pages.findFragmentByTag("User"))

        // Going back to Home shows the same home page reference that was hidden earlier, and moves
        // the selected state back.
        main.binding.btnTabHome.performClick()
        assertTrue(home.isVisible)
        assertTrue(main.binding.btnTabHome.isSelected)
        assertFalse(main.binding.btnTabStore.isSelected)
    }
}
