/*
 * Stand-in for the Hyphenate chat SDK's EMMessageListener (com.hyphenate). Registered with
 * EMClient.getInstance().chatManager().addMessageListener; the in-process chat service calls it
 * with each message sent into a chat room (message.getTo() is the room id), on the sender's thread.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
