/*
 * Walks the address book through adding, making default, deleting and choosing an address. After
 * each step it reads the list activity's datalist and the backend's addresses table. The list is a
 * Compose screen driven through an empty compose rule, while the edit screen is a view-based
 * activity built from the intent the list started. Resuming the list reloads it. Opening the list
 * again with chooseMode returns the tapped address as JSON in the result intent.
 */
package com.telrevan.shian.order

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.data.entity.Address
import com.telrevan.shian.app
import com.telrevan.shian.store.confirmPicker
import com.telrevan.shian.nextStarted
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.user.address.AddressListActivity
import com.telrevan.shian.ui.user.address.EditAddressActivity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressTest : BackendTest() {

    /**
     * An empty compose rule attaches to the Compose content of activities built by Robolectric,
     * rather than launching one itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Maps each stored address's fullname to its state, so a duplicate name would keep only the
     * last row.
     */
    private fun addresses() = BackendServer.store.table("addresses").associate { it.get("fullname").asString to it.get("state").asString }

    @Test
    fun addSetDefaultDeleteAndChooseAnAddress() {
        signIn()
        val controller = Robolectric.buildActivity(AddressListActivity::class.java).setup()
        val list = controller.get()
        // The signed-in user starts with one address on the backend.
        waitUntil { list.datalist.size == 1 }
        compose.onNodeWithText("添加地址").performClick()
        val next = nextStarted()
        assertEquals(EditAddressActivity::class.java.name, next.component?.className)

        // The edit activity is built from the exact intent the list started, so any extras it
        // carries are kept.
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java, next).setup().get()
        with(edit.binding) {
            etUserName.setText("王先生")
            etUserPhone.setText("13900000002")
            etAddressArea.performClick()
            // confirmPicker accepts the area picker's current choice. The test only checks that
            // some area text was filled in, then that the same text reached the backend row.
            confirmPicker()
            assertTrue(etAddressArea.text.isNotEmpty())
            etAddressDetails.setText("朝阳路1号")
            btnSave.performClick()
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "创建成功" }
        assertEquals(edit.binding.etAddressArea.text.toString(), BackendServer.store.table("addresses").last().get("addressinfo").asString)
        // A pause and resume makes the list reload, which picks up the new address.
        controller.pause().resume()
        waitUntil { list.datalist.size == 2 }

        // Toggles the second address to make it the default. The backend then holds state 1 for it
        // and 0 for the other, and the list puts it first.
        compose.onAllNodes(isToggleable())[1].performClick()
        waitUntil { addresses() == mapOf("林女士" to "0", "王先生" to "1") && list.datalist[0].fullname == "王先生" }
        // Deletes the second row, which after the reordering is the older address. Only the new
        // address remains, still with state 1.
        compose.onAllNodesWithText("删除")[1].performClick()
        waitUntil { list.datalist.size == 1 }
        assertEquals(mapOf("王先生" to "1"), addresses())
        controller.destroy()

        // In chooseMode, tapping an address finishes the activity with RESULT_OK and puts the
        // address, serialised, under the address extra.
        val choose = Robolectric.buildActivity(
            AddressListActivity::class.java, Intent(app, AddressListActivity::class.java).putExtra("chooseMode", true)
        ).setup().get()
        waitUntil { choose.datalist.size == 1 }
        compose.onNodeWithText("王先生").performClick()
        assertTrue(choose.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        // The extra is decoded with kotlinx.serialization into Address, whose detailed field must
        // hold the typed street text.
        val chosen = Json.decodeFromString<Address>(shadowOf(choose).resultIntent.getStringExtra("address")!!)
        assertEquals("朝阳路1号", chosen.detailed)
    }
}
