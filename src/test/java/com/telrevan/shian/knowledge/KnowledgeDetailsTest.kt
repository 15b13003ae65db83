/*
 * Exercises the knowledge article screen against the backend: liking, commenting, replying to a
 * comment, replying inside the reply sheet, unliking from that sheet and sharing. writeComment is
 * the shared step for every comment: it needs the comment dialog to be the latest dialog, sends
 * the text, waits for the success toast and clears toasts so that the next wait cannot match an
 * old one. A second test checks that sharing does nothing when the article's details never load.
 */
package com.telrevan.shian.knowledge

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonObject
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.waitUntil
import com.telrevan.shian.course.row
import com.telrevan.shian.ui.knowledge.KnowledgeCommentDialog
import com.telrevan.shian.ui.knowledge.KnowledgeDetailsActivity
import com.telrevan.shian.utils.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KnowledgeDetailsTest : BackendTest() {

    /** Writes [text] in the comment dialog that is open and sends it. */
    private fun writeComment(text: String) {
        // The cast fails unless a tap has just opened the comment dialog.
        val dialog = ShadowDialog.getLatestDialog() as KnowledgeCommentDialog
        dialog.binding.etContent.setText(text)
        dialog.binding.btnSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "评论成功" }
        // Clearing the toast means the next writeComment waits for its own success toast, not this
        // one.
        ShadowToast.reset()
    }

    @Test
    fun likeCommentAndReplyInThread() {
        signIn("13800000001")
        // Seeds one top-level comment (grade 1, empty superior) by another user, so the article
        // starts with a comment to reply to.
        BackendServer.store.insert("comments", JsonObject().apply {
            listOf("comId" to "CM1", "klId" to "k2001", "uid" to "U100002", "content" to "请问黄疸多久退？",
                "grade" to "1", "superior" to "", "replyuid" to "U100002", "comTime" to "2025-01-09 08:00:00")
                .forEach { (key, value) -> addProperty(key, value) }
        })
        val intent = Intent(ApplicationProvider.getApplicationContext(), KnowledgeDetailsActivity::class.java).putExtra("klid", "k2001")
        val page = Robolectric.buildActivity(KnowledgeDetailsActivity::class.java, intent).setup().get()
        with(page.binding) {
            // The title and the single seeded comment both come from the backend; the article
            // starts with 41 likes.
            waitUntil { tvKnowledgeTitle.text.toString() == "新生儿黄疸要注意什么" && rlvpLun.adapter?.itemCount == 1 }
            assertEquals("41", tvLikeNum.text.toString())
            waitUntil { rlvmore.adapter?.itemCount == 2 }
            // Liking raises the count on screen and in the stored clickNumber, 41 + 1 = 42.
            vZan.performClick()
            waitUntil { tvLikeNum.text.toString() == "42" }
            assertEquals(42, BackendServer.store.find("knowledge", "klId", "k2001")!!.get("clickNumber").asInt)

            toComment.performClick()
            writeComment("很有用")
            waitUntil { rlvpLun.adapter?.itemCount == 2 }
            // By now row 1 is the seeded CM1, since the new comment is listed above it, as the
            // thread assertions below show.
            row(rlvpLun, 1).findViewById<TextView>(R.id.tvPlun).performClick()
            writeComment("一般两周")
            waitUntil { row(rlvpLun, 1).findViewById<TextView>(R.id.tvPlun).text.toString() == "1回复" }

            // Now that the comment has a reply, the same tap is expected to open the reply sheet
            // with rlvpLun instead of the writing dialog.
            row(rlvpLun, 1).findViewById<TextView>(R.id.tvPlun).performClick()
        }
        val sheet = ShadowDialog.getLatestDialog() as Dialog
        val replies = sheet.findViewById<RecyclerView>(R.id.rlvpLun)
        waitUntil { replies.adapter?.itemCount == 1 }
        row(replies, 0).findViewById<TextView>(R.id.tvPlun).performClick()
        writeComment("补充：多晒太阳")
        waitUntil { sheet.findViewById<TextView>(R.id.tvNum).text.toString() == "2回复" }
        assertEquals("回复 @小林妈妈:补充：多晒太阳", row(replies, 1).findViewById<TextView>(R.id.tvcomment).text.toString())
        // Both replies sit under CM1; the first is aimed at CM1's author (U100002) and the second
        // at the signed-in user's own reply (U100001).
        val thread = BackendServer.store.table("comments").filter { it.get("grade").asString == "2" }
        assertEquals(listOf("CM1", "CM1"), thread.map { it.get("superior").asString })
        assertEquals(listOf("U100002", "U100001"), thread.map { it.get("replyuid").asString })
        // 4 counts the seeded comment, the new top-level one and the two replies, shown in both
        // places.
        assertEquals(listOf("评论 (4)", "4"), listOf(page.binding.tvCommentNum.text.toString(), page.binding.tvCommentNum2.text.toString()))

        // The like button in the sheet acts on the same article, so here it takes the like back,
        // 42 − 1 = 41, on the page and in the sheet.
        sheet.findViewById<android.view.View>(R.id.vZan).performClick()
        waitUntil { page.binding.tvLikeNum.text.toString() == "41" }
        assertEquals("41", sheet.findViewById<TextView>(R.id.tvLikeNum).text.toString())

        page.binding.toolbar.btnShare.performClick()
        // The shared text ends with the article id taken from the loaded details.
        assertTrue((ShadowDialog.getLatestDialog() as ShareDialog).sharedata.endsWith("klId=k2001"))
    }

    @Test
    fun shareWithoutTheDetailsDoesNothing() {
        // The article was withdrawn, so its details never come.
        BackendServer.store.find("knowledge", "klId", "k2001")!!.addProperty("state", "0")
        // With state 0 the details request returns nothing, so the share button has no data to
        // share and must not open a ShareDialog.
        val intent = Intent(ApplicationProvider.getApplicationContext(), KnowledgeDetailsActivity::class.java).putExtra("klid", "k2001")
        val page = Robolectric.buildActivity(KnowledgeDetailsActivity::class.java, intent).setup().get()
        page.binding.toolbar.btnShare.performClick()
        assertFalse(ShadowDialog.getLatestDialog() is ShareDialog)
    }
}
