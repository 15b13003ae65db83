/*
 * Walks the message centre from the user tab. An unread reply comment addressed to U100001 is
 * inserted first. The type list must show both a system notice and that comment, and each of the
 * four type titles must start its own notice screen. Each screen is then visited in turn, waiting
 * until its item is marked read in the backend and checking where the item leads. Last, every
 * notice is given another readstate, the list's all-read button must set all of them back to 1,
 * and the tab's notice count must drop to 0.
 */
package com.telrevan.shian.user

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import backend.now
import backend.str
import com.google.gson.JsonObject
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.user.message.CommentNoticeActivity
import com.telrevan.shian.ui.user.message.LivingNoticeActivity
import com.telrevan.shian.ui.user.message.MessageTypeListActivity
import com.telrevan.shian.ui.user.message.OrderNoticeActivity
import com.telrevan.shian.ui.user.message.SystemNoticeActivity
import com.telrevan.shian.ui.user.message.SystemNoticeDetailsActivity
import com.telrevan.shian.ui.user.order.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class MessagesTest : BackendTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is a getter, so each use reads BackendServer.store as it is at that moment.
     */
    private val store get() = BackendServer.store

    /**
     * A row counts as read only when readstate is the string 1. The !! fails the test if no row
     * has that id.
     */
    private fun isRead(table: String, field: String, id: String) = store.find(table, field, id)!!.str("readstate") == "1"

    /** Opens the screen of [intent], waits for [text] on it, runs [then] and closes the screen. */
    private fun visit(intent: Intent, text: String, then: () -> Unit = {}) {
        val screen = open<Activity>(intent)
        waitUntil { compose.shows(text) }
        then()
        // Each screen is torn down before the next visit, so only one notice screen is open at a
        // time.
        screen.pause().stop().destroy()
    }

    @Test
    fun eachTypeOpensItsNoticesWhichAreMarkedRead() {
        // The fields tie this comment to the signed-in user as the reply target and leave it
        // unread. Both the type list and the comment screen below must find it.
        store.insert("comments", JsonObject().apply {
            for ((key, value) in listOf("comId" to "CM9", "klId" to "k2001", "uid" to "U100002", "content" to "谢谢分享",
                "grade" to "2", "superior" to "CM8", "superiorUid" to "U100001", "replyuid" to "U100001", "comTime" to now(), "readstate" to "0")) {
                addProperty(key, value)
            }
        })
        signIn("13800000001")
        val tab = UserTab()
        tab.binding.cellNotice.performClick()
        val list = open<MessageTypeListActivity>(nextStarted())
        waitUntil { compose.shows("欢迎加入") && compose.shows("谢谢分享") }
        // Each click is followed at once by its nextStarted read, so the intents line up with the
        // titles in order.
        val screens = listOf("系统通知", "订单通知", "评论通知", "直播通知").map { title ->
            compose.onNodeWithText(title).performClick()
            nextStarted()
        }
        assertEquals(listOf(SystemNoticeActivity::class.java, OrderNoticeActivity::class.java, CommentNoticeActivity::class.java,
            LivingNoticeActivity::class.java).map { it.name }, screens.map { it.component?.className })
        // The list is closed, so the notice screens are opened from their intents alone.
        list.pause().stop().destroy()

        // Each visit waits for its read mark, so opening the screen is what must set readstate in
        // the backend.
        visit(screens[0], "新课") {
            waitUntil { isRead("notices", "snId", "SN1") }
            compose.onNodeWithText("欢迎加入", substring = true).performClick()
            val details = nextStarted()
            assertEquals(SystemNoticeDetailsActivity::class.java.name, details.component?.className)
            assertEquals("欢迎加入，新人积分已发放到您的账户。", details.getStringExtra("content"))
        }
        visit(screens[1], "您的订单已发货") {
            waitUntil { isRead("notices", "onId", "ON1") }
            compose.onNodeWithText("查看详情").performClick()
            val order = nextStarted()
            assertEquals(OrderDetailsActivity::class.java.name, order.component?.className)
            assertEquals("OL000001", order.getStringExtra("olId"))
        }
        visit(screens[2], "谢谢分享") { waitUntil { isRead("comments", "comId", "CM9") } }
        visit(screens[3], "您预约的直播即将开始") { waitUntil { isRead("notices", "lnId", "LN1") } }

        // Setting readstate to 2, which is not 1, makes every notice count as unread for the
        // all-read check below.
        store.table("notices").forEach { it.addProperty("readstate", "2") }
        // The list is opened a second time, from the tab's host activity, because the first one
        // was destroyed.
        val again = open<MessageTypeListActivity>(Intent(tab.host.get(), MessageTypeListActivity::class.java)).get()
        waitUntil { compose.shows("欢迎加入") }
        again.binding.tvAllread.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已全部标记为已读" }
        // Comparing contents rather than a count means a failure names the notices still unread.
        assertEquals(emptyList<String>(), store.table("notices").filter { it.str("readstate") != "1" }.map { it.str("content") })
        tab.back()
        // back resumes the tab, whose notice cell must then show 0.
        waitUntil { tab.binding.cellNotice.num == 0 }
    }
}
