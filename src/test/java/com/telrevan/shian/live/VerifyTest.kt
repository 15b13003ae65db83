/*
 * Runs the name check a user needs before going live. The live cell leads to a page asking for
 * verification, then to the form, where two photos are picked, the name and number are filled in
 * and the form is sent. The test reads the stored request from the backend and checks its state,
 * its name and that the front photo's bytes reached the uploads. It then marks the request refused
 * with a reason in the store, and the live cell opens the form again, showing the reason and the
 * earlier name and letting the user resend.
 */
package com.telrevan.shian.live

import android.view.View
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.main.user.UserFragment
import com.telrevan.shian.ui.user.live.NeedNameVerifyActivity
import com.telrevan.shian.ui.user.live.VerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.waitUntil
import com.telrevan.shian.awaitStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class VerifyTest : BackendTest() {

    @Test
    fun sendsNameNumberAndPhotosThenShowsTheReviewersReason() {
        signIn("13800000001")
        grantPermissions()
        val tab = host(UserFragment.newInstance())
        tab.binding.cellLive.performClick()
        val need = open<NeedNameVerifyActivity>(awaitStarted()).get()
        need.binding.tvverify.performClick()
        val verify = open<VerifyActivity>(awaitStarted()).get()
        with(verify.binding) {
            assertEquals("提交", btnYes.text.toString())
            // pickPhoto sleeps past the gallery's 800 ms guard before each tap, so two picks in a
            // row both open the gallery.
            pickPhoto(addCoverContainer, byteArrayOf(7, 8, 9))
            // imgurl1 is filled only once the picked photo's upload answers, so the second pick
            // waits for it.
            waitUntil { verify.imgurl1.isNotEmpty() }
            pickPhoto(addCoverContainer2, byteArrayOf(7, 8, 9))
            waitUntil { verify.imgurl2.isNotEmpty() }
            etName.setText("林小燕")
            etNum.setText("510107199203154321")
            btnYes.performClick()
        }
        waitUntil { verify.isFinishing }
        // Sending closes the page that asked for verification as well as the form.
        assertTrue(need.isFinishing)
        val auth = BackendServer.store.find("auths", "uid", "U100001")!!
        assertEquals("1", auth.get("state").asString)
        assertEquals("林小燕", auth.get("fullname").asString)
        // Stored photo urls end in /files/ plus a name, and the part after that marker is the key
        // into the server's uploads.
        val front = auth.get("front").asString.substringAfterLast("/files/")
        // The three bytes picked for the front photo are exactly what the server holds.
        assertEquals(listOf<Byte>(7, 8, 9), BackendServer.uploads[front]!!.bytes.toList())

        // The review refuses the request; the user sees why and may send it again.
        auth.addProperty("state", "3")
        auth.addProperty("reason", "照片不清晰")
        tab.binding.cellLive.performClick()
        val again = open<VerifyActivity>(awaitStarted()).get()
        waitUntil { again.binding.tvStu.text.toString() == "失败原因：照片不清晰" }
        assertEquals("林小燕", again.binding.etName.text.toString())
        // For a refused request the submit button stays visible, so the request can be sent again.
        assertEquals(View.VISIBLE, again.binding.btnYes.visibility)
        again.binding.btnYes.performClick()
        waitUntil { again.isFinishing }
        // Resending sets the state back to "1", as after the first send.
        assertEquals("1", auth.get("state").asString)
    }
}
