/*
 * Stand-in for the Hyphenate chat SDK's EMConversation (com.hyphenate.chat): the messages of one
 * chat room of the in-process chat service, oldest first, kept in memory for the life of the
 * process.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        ChatRoom
    }

    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation() {
    }

    /** A copy, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    synchronized void addMessage(EMMessage message) {
        messages.add(message);
    }
}
