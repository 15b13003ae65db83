/*
 * Evaluates an order from the waiting-for-comment tab. The list starts OrderEvaluateActivity with
 * the order id; the test picks four stars, hands a photo to the picture selector's result
 * listener, writes text and submits. It then reads the newest evaluations row, the order's olState
 * and the product's evaluate count from the backend store.
 */
package com.telrevan.shian.order

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.telrevan.shian.BackendTest
import com.telrevan.shian.app
import com.telrevan.shian.nextStarted
import com.telrevan.shian.store.waitUntil
import com.telrevan.shian.ui.user.order.OrderEvaluateActivity
import com.telrevan.shian.ui.user.order.OrderListFragment
import com.telrevan.shian.ui.user.order.UserOrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EvaluateTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun evaluateAnOrderWithStarsTextAndAPhoto() {
        signIn()
        // initIndex 4 opens the tab whose page is tagged tabWaitComment, which holds two orders.
        val intent = Intent(app, UserOrdersActivity::class.java).putExtra("initIndex", 4)
        val orders = Robolectric.buildActivity(UserOrdersActivity::class.java, intent).setup().get()
        val page = orders.supportFragmentManager.findFragmentByTag("tabWaitComment") as OrderListFragment
        waitUntil { page.datalist.size == 2 }
        // The first 去评价 button belongs to order OL000003, whose id travels as the id extra.
        compose.onAllNodesWithText("去评价")[0].performClick()
        val next = nextStarted()
        assertEquals(OrderEvaluateActivity::class.java.name, next.component?.className)
        assertEquals("OL000003", next.getStringExtra("id"))

        val evaluate = Robolectric.buildActivity(OrderEvaluateActivity::class.java, next).setup().get()
        assertEquals("睡前故事绘本套装", evaluate.binding.tvname.text.toString())
        evaluate.binding.rlStar4.performClick()
        // Tapping the image opens the picture selector. The test then delivers a picked photo by
        // calling the selector's static result listener itself.
        evaluate.binding.ivImg.performClick()
        // A temp file with a few bytes gives the screen a real file at the path it is handed as
        // cutPath.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { cutPath = photo.path }))
        // headportrait is non-empty once the screen has handled the photo, so submitting waits for
        // it.
        waitUntil { evaluate.headportrait.isNotEmpty() }
        evaluate.binding.etContent.setText("绘本很精美")
        evaluate.binding.btnCommit.performClick()
        waitUntil { evaluate.isFinishing }
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())

        // The newest row is this evaluation: product p6004, four stars from rlStar4, the typed
        // text and a photo URL containing /files/.
        val row = BackendServer.store.table("evaluations").last()
        assertEquals("p6004", row.get("cdyId").asString)
        assertEquals(4, row.get("star").asInt)
        assertEquals("绘本很精美", row.get("content").asString)
        assertTrue(row.get("cePurl").asString.contains("/files/"))
        // Submitting moves the order to olState "5" and leaves the product's evaluate count at 6.
        assertEquals("5", BackendServer.store.find("orders", "olId", "OL000003")!!.get("olState").asString)
        assertEquals(6, BackendServer.store.find("products", "cdyId", "p6004")!!.get("evaluate").asInt)
    }
}
