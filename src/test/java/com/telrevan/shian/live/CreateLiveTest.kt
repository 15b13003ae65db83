/*
 * A host creates a live room and enters it. The test waits for the room type and label options
 * from the backend, picks a two-byte cover, names the room, picks a label and submits. It expects
 * LiveDetailActivity to start as the host's own show carrying the new room, and then checks the
 * stored course fields and that the uploaded cover holds the picked bytes.
 */
package com.telrevan.shian.live

import android.widget.TextView
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.user.live.CreateLiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.waitUntil
import com.telrevan.shian.awaitStarted

@RunWith(RobolectricTestRunner::class)
class CreateLiveTest : BackendTest() {

    @Test
    fun coverNameTypeAndLabelMakeANewRoomThatTheHostEnters() {
        signIn("13800000003")
        grantPermissions()
        val create = Robolectric.buildActivity(CreateLiveActivity::class.java).setup().get()
        // Both option lists load asynchronously; the form is filled only once all 3 types and 4
        // labels are in.
        waitUntil { create.liveTypeList.size == 3 && create.labelList.size == 4 }
        with(create.binding) {
            assertEquals("0-1岁", tvLiveType.text.toString())
            // These two bytes are compared below with the file the backend received.
            pickPhoto(addCoverContainer, byteArrayOf(4, 2))
            etRoomName.setText("周末辅食课")
            // The second label row is expected to be the one named 营养, the only label on the
            // created room.
            rvList.row(1).findViewById<TextView>(R.id.tvLabel).performClick()
            btnPayNow.performClick()
        }
        val show = awaitStarted()
        assertEquals(LiveDetailActivity::class.java.name, show.component?.className)
        // isSelfLive marks the started show as the host's own room.
        assertTrue(show.getBooleanExtra("isSelfLive", false))
        val room = show.getSerializableExtra("pageData") as LiveStreaming
        assertEquals("周末辅食课", room.couName)
        assertEquals("营养", room.labelList.single().dicName)

        val saved = BackendServer.store.find("courses", "couId", room.couId)!!
        assertEquals("100003", saved.get("speaker").asString)
        assertEquals("11", saved.get("couSort").asString)
        assertEquals("1", saved.get("liveState").asString)
        // The stored cover URL's name after /files/ is the key of the upload map.
        val cover = saved.get("cover").asString.substringAfterLast("/files/")
        assertEquals(listOf<Byte>(4, 2), BackendServer.uploads[cover]!!.bytes.toList())
    }
}
