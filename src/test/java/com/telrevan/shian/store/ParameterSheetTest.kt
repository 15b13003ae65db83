/*
 * Uses the parameter sheet on a product details screen twice. Adding to the cart picks the second
 * parameter and types a quantity of 3, which must become one cart row and update the cart badge.
 * Buy-now then picks the first parameter and goes to settlement with a single item. The quantity
 * is not typed again the second time yet is still 3, so the sheet keeps its count between
 * openings.
 */
package com.telrevan.shian.store

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.ui.store.SettlementActivity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.app
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class ParameterSheetTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun chooseAParameterAndQuantityThenAddToCartOrBuyNow() {
        signIn()
        val intent = Intent(app, ProductDetailsActivity::class.java).putExtra("id", "p6001")
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        // Both the product and a default parameter must be loaded before the buttons below are
        // used.
        waitUntil { details.productData != null && details.selectParameter != null }

        details.binding.btnAddToShoppingCar.performClick()
        // The sheet sits on a mask over the page, and the mask's visibility shows whether the
        // sheet is open.
        assertEquals(View.VISIBLE, details.binding.flSelectMask.visibility)
        compose.onNodeWithText("450克").performClick()
        // onNode fails unless exactly one node matches, so the quantity field is the only node
        // with a set-text action; its content is replaced with 3.
        compose.onNode(hasSetTextAction()).performTextReplacement("3")
        compose.onNodeWithText("确定").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已添加到购物车" }
        assertNotEquals(View.VISIBLE, details.binding.flSelectMask.visibility)
        assertEquals("450克", details.binding.tvParameterName.text.toString())
        // single() also shows that the cart was empty before and that the add made exactly one
        // row.
        val row = BackendServer.store.table("shoppingCart").single()
        assertEquals("p6001-2", row.get("cpId").asString)
        assertEquals(3, row.get("number").asInt)
        // The badge updates on its own, hence a separate wait.
        waitUntil { details.binding.tvcarNum.text.toString() == "3" }

        details.binding.btnBuyNow.performClick()
        // 225克 picks the first spec, p6001-1; the quantity is left as it was.
        compose.onNodeWithText("225克").performClick()
        compose.onNodeWithText("确定").performClick()
        val settle = nextStarted()
        assertEquals(SettlementActivity::class.java.name, settle.component?.className)
        // from "1" marks the buy-now path; SettleTest passes "2" for its cart items.
        assertEquals("1", settle.getStringExtra("from"))
        val item = Json.decodeFromString<List<ShoppingCarItem>>(settle.getStringExtra("selectProduct")!!).single()
        assertEquals("p6001-1", item.cpId)
        // Quantity 3 carries over from the add-to-cart step.
        assertEquals(3, item.number)
    }
}
