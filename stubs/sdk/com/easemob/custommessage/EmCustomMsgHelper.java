/*
 * Stand-in for com.easemob.custommessage.EmCustomMsgHelper: sends text messages into the chat
 * room set with setChatRoomInfo, through the in-process chat service (com.hyphenate.chat).
 */
package com.easemob.custommessage;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;

public class EmCustomMsgHelper {

    /** Error code of this stand-in (its own numbering) for a send with no chat room set. */
    public static final int ERROR_NO_CHAT_ROOM = 1;

    private static final EmCustomMsgHelper INSTANCE = new EmCustomMsgHelper();

    private volatile String chatRoomId;

    private EmCustomMsgHelper() {
    }

    public static EmCustomMsgHelper getInstance() {
        return INSTANCE;
    }

    /** The chat room that later messages go to. */
    public void setChatRoomInfo(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    /**
     * Sends `content` from the logged-in user into the chat room, with each of `attributes`
     * (may be null) set as a string attribute. Reports onSuccess with the sent message, or
     * onError when no room is set, nobody is logged in, or the user is not in the room.
     */
    public void sendTxtMsg(String content, Map<String, String> attributes, OnMsgCallBack callBack) {
        String roomId = chatRoomId;
        if (roomId == null || roomId.isEmpty()) {
            callBack.onError(ERROR_NO_CHAT_ROOM, "no chat room set");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, roomId);
        if (attributes != null) {
            for (Map.Entry<String, String> attribute : attributes.entrySet()) {
                message.setAttribute(attribute.getKey(), attribute.getValue());
            }
        }
        try {
            EMClient.getInstance().chatManager().sendMessage(message);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        callBack.onSuccess(message);
    }
}
