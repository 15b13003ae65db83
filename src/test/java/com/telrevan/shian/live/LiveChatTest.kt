/*
 * Drives a viewer's chat in a live show from end to end. A signed-in user with a chat session
 * opens the live page on a show fetched from the backend and sends a line through the input's send
 * action. The test checks that the message stored in the chat room's conversation carries the
 * sender's nickname attribute, then that it shows as the last row of the chat list. The chat
 * sign-in comes before the page opens, because the sent message is read back from the chat client.
 */
package com.telrevan.shian.live

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.app
import com.telrevan.shian.waitUntil
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class LiveChatTest : BackendTest() {

    @Test
    fun aMessageSentInTheRoomShowsInItsChatWithTheSendersName() {
        signIn("13800000004")
        chatSignIn("100004")
        grantPermissions()
        val controller = open<LiveDetailActivity>(Intent(app, LiveDetailActivity::class.java).putExtra("pageData", liveShow("c1004")))
        val live = controller.get()
        // The tabs are filled in after the page opens, so the count is polled rather than read
        // once; this show's page has the chat tab alone.
        waitUntil { live.binding.tabLayout.tabCount == 1 }
        assertEquals("聊天室", live.binding.tabLayout.getTabAt(0)!!.text)

        live.binding.etInput.setText("宝宝几个月可以吃蛋黄？")
        live.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The emptied input shows that the send action was taken, not ignored.
        assertEquals("", live.binding.etInput.text.toString())
        val sent = EMClient.getInstance().chatManager()
            .getConversation("room-c1004", EMConversation.EMConversationType.ChatRoom, false).allMessages.last()
        assertEquals("观众小北", sent.getStringAttribute("ChatUserNick"))

        val list = live.livefragment.binding.rvList
        // Two conditions hold together: the adapter has caught up with its backing list, and that
        // list ends with the very message just sent, so the last row is that message's row.
        waitUntil { list.adapter?.itemCount == live.livefragment.chatlist.size && live.livefragment.chatlist.lastOrNull() == sent }
        // Scrolling first lets row() find a laid-out holder for the last position instead of
        // binding a spare one.
        val row = list.also { it.scrollToPosition(it.adapter!!.itemCount - 1) }.row(list.adapter!!.itemCount - 1)
        assertEquals("观众小北", row.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("宝宝几个月可以吃蛋黄？", row.findViewById<TextView>(R.id.tvContent).text.toString())
        controller.destroy()
    }
}
