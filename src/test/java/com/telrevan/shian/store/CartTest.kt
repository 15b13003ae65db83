/*
 * Exercises the shopping cart screen. It starts empty, and items added through the API appear
 * after a pause and resume. The test then checks the select-all total, quantity changes written
 * back to the backend, deleting by long press, and the items passed on to settlement. Cells are
 * reached by their position in the RecyclerView, so the order of datalist decides which cell is
 * which.
 */
package com.telrevan.shian.store

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.cells.ShoppingCarCell
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.ui.main.shoppingcar.ShappingCarActivity
import com.telrevan.shian.ui.main.shoppingcar.ShoppingCarFragment
import com.telrevan.shian.ui.store.SettlementActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class CartTest : BackendTest() {

    @Test
    fun selectChangeDeleteAndSettleTheCart() {
        signIn()
        val controller = Robolectric.buildActivity(ShappingCarActivity::class.java).setup()
        // The cart fragment may not exist right after setup, so the test waits for the fragment
        // manager to hold it before looking it up.
        waitUntil { controller.get().supportFragmentManager.fragments.isNotEmpty() }
        val cart = controller.get().supportFragmentManager.fragments.filterIsInstance<ShoppingCarFragment>().single()
        // Nothing has been added for this user yet, so the empty view shows first.
        waitUntil { cart.binding.llNothing.visibility == View.VISIBLE }

        runBlocking {
            getAppApi().addToShoppingCar("p6001", "p6001-1", "2")
            getAppApi().addToShoppingCar("p6003", "p6003-1", "1")
        }
        // The cart is expected to reload on resume; pausing first lets resume run again.
        controller.pause().resume()
        waitUntil { cart.datalist.size == 2 }
        assertNotEquals(View.VISIBLE, cart.binding.llNothing.visibility)
        val blocks = cart.binding.rvList.itemAt(0) as ShoppingCarCell
        // Only index 0 is checked by title below; the index 1 cell holds p6001-1, as the wait
        // after its add click shows.
        val rice = cart.binding.rvList.itemAt(1) as ShoppingCarCell
        assertEquals("木质益智积木", blocks.binding.tvTitle.text.toString())

        cart.binding.btnSelectAll.performClick()
        // With both rows selected, 2 × 68 for p6001-1 plus 129 for p6003-1 gives 265.00.
        assertEquals("合计：¥265.00", cart.binding.tvPriceSum.text.toString())
        rice.binding.addF.performClick()
        // Waits on the stored cart row rather than the view, so the total is read only after the
        // new quantity reached the backend.
        waitUntil { BackendServer.store.table("shoppingCart").first { it.get("cpId").asString == "p6001-1" }.get("number").asInt == 3 }
        // 3 × 68 + 129 = 333.
        assertEquals("合计：¥333.00", cart.binding.tvPriceSum.text.toString())
        blocks.binding.cbSelect.performClick()
        // Unchecking the p6003-1 row leaves 3 × 68 = 204.
        assertEquals("合计：¥204.00", cart.binding.tvPriceSum.text.toString())

        // A long press asks for confirmation, and the positive button of the latest AlertDialog
        // confirms the delete.
        blocks.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { cart.datalist.size == 1 }
        // Only p6001-1 is left in the stored cart, so the deleted row was p6003-1.
        assertEquals(listOf("p6001-1"), BackendServer.store.table("shoppingCart").map { it.get("cpId").asString })
        // Adds p6003-1 back after its delete plus a second spec of the same product, so three rows
        // load.
        runBlocking {
            getAppApi().addToShoppingCar("p6003", "p6003-1", "2")
            getAppApi().addToShoppingCar("p6003", "p6003-2", "3")
        }
        controller.pause().resume()
        waitUntil { cart.datalist.size == 3 }
        // The cell is found by cpId because the reloaded rows may come in a different order.
        val reused = cart.binding.rvList.itemAt(cart.datalist.indexOfFirst { it.cpId == "p6003-1" }) as ShoppingCarCell
        reused.binding.reduceF.performClick()
        // reduceF lowers p6003-1 from 2 to 1.
        waitUntil { BackendServer.store.table("shoppingCart").single { it.get("cpId").asString == "p6003-1" }.get("number").asInt == 1 }
        // The other spec of the same product keeps its number.
        assertEquals(3, BackendServer.store.table("shoppingCart").single { it.get("cpId").asString == "p6003-2" }.get("number").asInt)

        // Only p6001-1 is expected in the payload, so the two p6003 rows added after select-all go
        // through unselected.
        cart.binding.btnSettlement.performClick()
        val settle = nextStarted()
        assertEquals(SettlementActivity::class.java.name, settle.component?.className)
        // selectProduct carries the chosen cart items as a JSON list of ShoppingCarItem.
        val items = Json.decodeFromString<List<ShoppingCarItem>>(settle.getStringExtra("selectProduct")!!)
        assertEquals(listOf("p6001-1" to 3), items.map { it.cpId to it.number })
    }
}
