/*
 * Signs in and opens the details of product p6001. It checks the title, prices, default parameter
 * and the single comment, then toggles collecting twice against the backend's record and opens the
 * share dialog. Choosing QQ there ends in a toast saying QQ is not available.
 */
package com.telrevan.shian.store

import android.content.Intent
import android.widget.RelativeLayout
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import backend.isCollected
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.app

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun detailsShowThePricesAndCommentsAndCollectAndShare() {
        signIn()
        val intent = Intent(app, ProductDetailsActivity::class.java).putExtra("id", "p6001")
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        // The title and the selected parameter are awaited together; the prices and parameter name
        // are read after.
        waitUntil { details.binding.tvTitle.text.toString() == "有机婴儿米粉" && details.selectParameter != null }
        // The old-price view carries the ¥ sign, while tvOriginPrice does not.
        assertEquals("¥68.0", details.binding.tvOldOriginPrice.text.toString())
        assertEquals("225克", details.binding.tvParameterName.text.toString())
        assertEquals("68.0", details.binding.tvOriginPrice.text.toString())
        // Comments load on their own, so their count is awaited before the Compose text check.
        waitUntil { details.commentList.size == 1 }
        compose.onNodeWithText("宝宝很爱吃，冲调细腻。").assertExists()

        details.binding.btnCollect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals("已收藏", details.binding.btnCollect.text.toString())
        // isCollected is asked with the signed-in user, "2" and the product id after each toggle,
        // so the button label and the stored state must agree.
        assertTrue(BackendServer.store.isCollected("U100001", "2", "p6001"))
        details.binding.btnCollect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        assertEquals("收藏", details.binding.btnCollect.text.toString())
        assertFalse(BackendServer.store.isCollected("U100001", "2", "p6001"))

        details.binding.btnShare.performClick()
        val share = ShadowDialog.getLatestDialog() as ShareDialog
        assertTrue(share.isShowing)
        // The share data ends with the query part cdyId=p6001.
        assertTrue(share.sharedata.endsWith("cdyId=p6001"))
        share.findViewById<RelativeLayout>(R.id.rlqq).performClick()
        // contains() rather than equality, and == true because getTextOfLatestToast can return
        // null before any toast.
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("QQ is not available") == true }
    }
}
