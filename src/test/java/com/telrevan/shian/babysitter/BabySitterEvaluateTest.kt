/*
 * Posts a babysitter evaluation and checks that it is stored and listed. The details screen starts
 * with one evaluation, and its comment button starts BabySitterEvaluateActivity. The test picks
 * four stars, types text, and feeds a temp file to the picture selector's result listener. It
 * waits for headportrait to fill, then commits. It then checks the saved row, that the uploaded
 * bytes match the file, and that details lists two entries after resume.
 */
package com.telrevan.shian.babysitter

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.waitUntil
import com.telrevan.shian.ui.babysitter.BabySitterDetailsActivity
import com.telrevan.shian.ui.babysitter.BabySitterEvaluateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BabySitterEvaluateTest : BackendTest() {

    @Test
    fun evaluateWithStarsTextAndPhoto() {
        signIn("13800000001")
        val intent = Intent(ApplicationProvider.getApplicationContext(), BabySitterDetailsActivity::class.java).putExtra("matId", "m3001")
        val controller = Robolectric.buildActivity(BabySitterDetailsActivity::class.java, intent).setup()
        val details = controller.get()
        waitUntil { details.binding.rlvcomment.adapter?.itemCount == 1 }
        details.binding.rlcomment.performClick()
        details.binding.btncomment.performClick()
        val evaluateIntent = nextStarted()
        assertEquals(BabySitterEvaluateActivity::class.java.name, evaluateIntent.component?.className)

        val evaluate = Robolectric.buildActivity(BabySitterEvaluateActivity::class.java, evaluateIntent).setup().get()
        // Three known bytes let the upload check below compare contents exactly. The file exists
        // before the picker is opened.
        val photo = File.createTempFile("cut", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        with(evaluate.binding) {
            rlStar4.performClick()
            etContent.setText("做事细心，推荐")
            ivImg.performClick()
            // The gallery hands back the cropped photo the user picked.
            PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = photo.path }))
            // Commit waits until headportrait is filled from the photo handed back by the
            // selector.
            waitUntil { evaluate.headportrait.isNotEmpty() }
            btnCommit.performClick()
        }
        waitUntil { evaluate.isFinishing }
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())
        // The new evaluation is taken as the table's last row.
        val saved = BackendServer.store.table("babysitterEvaluations").last()
        assertEquals("U100001", saved.get("uid").asString)
        assertEquals(4, saved.get("star").asInt)
        assertEquals("做事细心，推荐", saved.get("content").asString)
        // The part of the stored URL after /files/ is the key into BackendServer.uploads; for
        // example, a URL ending in /files/abc.png gives abc.png.
        val upload = saved.get("evaluatePurl").asString.substringAfterLast("/files/")
        assertTrue(BackendServer.uploads[upload]!!.bytes.contentEquals(byteArrayOf(1, 2, 3)))

        controller.pause().resume()
        waitUntil { details.binding.rlvcomment.adapter?.itemCount == 2 }
    }
}
