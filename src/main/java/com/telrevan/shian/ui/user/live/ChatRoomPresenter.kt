package com.telrevan.shian.ui.user.live

import android.content.Context
import com.easemob.custommessage.EmCustomMsgHelper
import com.easemob.custommessage.OnMsgCallBack
import com.hyphenate.EMChatRoomChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.tencent.mmkv.MMKV

/**
 * The chat of one live room: sends the user's text messages into the room, with the nickname and
 * avatar that the chat list shows, and tells its listener about the room's messages and members.
 */
class ChatRoomPresenter(context: Context, val chatRoomId: String) : EMChatRoomChangeListener, EMMessageListener {
    private var listener: OnChatRoomListener? = null

    init {
        EMClient.getInstance().chatManager().addMessageListener(this)
    }

    fun setOnChatRoomListener(listener: OnChatRoomListener) {
        this.listener = listener
    }

    /** Sends [text] into the room as the signed-in user (ChatRoomListAdapter reads both attributes). */
    fun sendTxtMsg(text: String, callBack: OnMsgCallBack) {
        val kv = MMKV.defaultMMKV()
        val attributes = mapOf(
            "ChatUserNick" to (kv?.decodeString("username") ?: ""),
            "ChatUserPic" to (kv?.decodeString("head") ?: "")
        )
        EmCustomMsgHelper.getInstance().sendTxtMsg(text, attributes, callBack)
    }

    override fun onMessageReceived(messages: List<EMMessage>) {
        if (messages.any { it.to == chatRoomId }) listener?.onMessageReceived()
    }

    override fun onMemberJoined(roomId: String, participant: String) {
        if (roomId == chatRoomId) listener?.onChatRoomMemberAdded(participant)
    }

    override fun onMemberExited(roomId: String, participant: String) {
        if (roomId == chatRoomId) listener?.onChatRoomMemberExited(participant)
    }

    interface OnChatRoomListener {
        fun onMessageReceived()
        fun onMessageSelectLast()
        fun onMessageChanged()
        fun onChatRoomMemberAdded(participant: String?)
        fun onChatRoomMemberExited(participant: String?)
        fun onChatRoomOwnerChanged(chatRoomId: String?, newOwner: String?, oldOwner: String?)
    }
}
