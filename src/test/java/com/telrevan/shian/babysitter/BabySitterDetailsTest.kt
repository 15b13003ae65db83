/*
 * Walks the babysitter details screen for matId m3001 as a signed-in user. The profile fields
 * load, and the collect button records a collection. The comments section lists one evaluation,
 * and that evaluation's photo opens ImgActivity. The share dialog carries a link that ends in the
 * matId. Storage permissions are granted on the application shadow before the activity is built.
 */
package com.telrevan.shian.babysitter

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.isCollected
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.waitUntil
import com.telrevan.shian.awaitStarted
import com.telrevan.shian.course.row
import com.telrevan.shian.ui.babysitter.BabySitterDetailsActivity
import com.telrevan.shian.ui.main.ImgActivity
import com.telrevan.shian.utils.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.telrevan.shian.app

@RunWith(RobolectricTestRunner::class)
class BabySitterDetailsTest : BackendTest() {

    @Test
    fun detailsCollectEvaluationsAndPhoto() {
        signIn("13800000001")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, BabySitterDetailsActivity::class.java).putExtra("matId", "m3001")
        val details = Robolectric.buildActivity(BabySitterDetailsActivity::class.java, intent).setup().get()
        with(details.binding) {
            waitUntil { tvName.text.toString() == "王秀兰" }
            assertEquals("擅长领域：新生儿护理,产妇护理", tvGood.text.toString())
            assertEquals("12800", tvPrice.text.toString())
            assertEquals("十二年月嫂经验，持高级母婴护理证。", wvIntro.text.toString())

            tvCollect.performClick()
            waitUntil { tvCollect.text.toString() == "已收藏" }
            // Collections are keyed by uid, a type and the item id. A babysitter is checked with
            // type 3 here, while CourseDetailsTest checks a course with type 1.
            assertTrue(BackendServer.store.isCollected("U100001", "3", "m3001"))

            // Opening the comments section shows the btncomment button and lists the evaluations.
            // Exactly one is expected for m3001.
            rlcomment.performClick()
            assertEquals(View.VISIBLE, btncomment.visibility)
            waitUntil { rlvcomment.adapter?.itemCount == 1 }
            val evaluation = row(rlvcomment, 0)
            assertEquals("王阿姨很专业，宝宝睡得安稳。", evaluation.findViewById<TextView>(R.id.tvcontent).text.toString())
            evaluation.findViewById<View>(R.id.ivpj).performClick()
        }
        val photo = awaitStarted()
        assertEquals(ImgActivity::class.java.name, photo.component?.className)
        // The photo URL is expected to be the backend base URL followed by the evaluation's file
        // path, here files/ev1.png.
        assertEquals(BackendServer.baseUrl() + "files/ev1.png", photo.getStringExtra("url"))
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window, so this checks that the image is really on screen.
        assertTrue(Robolectric.buildActivity(ImgActivity::class.java, photo).setup().get().binding.mivImg.isShown)

        details.binding.toolbar.btnShare.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as ShareDialog).sharedata.endsWith("matId=m3001"))
    }
}
