/*
 * Stand-in for the Hyphenate chat SDK's EMChatRoomChangeListener (com.hyphenate). Registered with
 * EMClient.getInstance().chatroomManager().addChatRoomChangeListener; the in-process chat service
 * calls it when a user joins or leaves a chat room (the listener checks roomId itself).
 */
package com.hyphenate;

public interface EMChatRoomChangeListener {
    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String participant);
}
