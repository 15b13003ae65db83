/*
 * Stand-in for the Hyphenate chat SDK's EMChatManager (com.hyphenate.chat): the conversations of
 * the in-process chat service. A message sent into a chat room goes into that room's
 * conversation and to every registered EMMessageListener.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The same conversation for the same id; null when there is none and none is to be made. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** Conversations are held in memory, so they are all loaded already. */
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Sends into the chat room message.getTo(). Throws unless the message's sender is the
     * logged-in user and a member of that room.
     */
    public void sendMessage(EMMessage message) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null || !user.equals(message.getFrom())) {
            throw new HyphenateException(EMClient.ERROR_USER_NOT_LOGIN, "the sender is not logged in");
        }
        if (!client.chatroomManager().isMember(message.getTo(), user)) {
            throw new HyphenateException(EMClient.ERROR_NOT_ROOM_MEMBER,
                    user + " is not in chat room " + message.getTo());
        }
        getConversation(message.getTo(), EMConversation.EMConversationType.ChatRoom, true).addMessage(message);
        List<EMMessage> delivered = Collections.singletonList(message);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(delivered);
        }
    }
}
