/*
 * Stand-in for the Hyphenate chat SDK's EMChatRoom (com.hyphenate.chat): a chat room of the
 * in-process chat service. The first user to join a room id creates it and owns it.
 */
package com.hyphenate.chat;

import java.util.LinkedHashSet;
import java.util.Set;

public class EMChatRoom {

    private final String id;
    private final String owner;
    /** Guarded by the EMChatRoomManager. */
    final Set<String> members = new LinkedHashSet<>();

    EMChatRoom(String id, String owner) {
        this.id = id;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public String getOwner() {
        return owner;
    }
}
