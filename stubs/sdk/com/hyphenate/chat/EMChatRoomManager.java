/*
 * Stand-in for the Hyphenate chat SDK's EMChatRoomManager (com.hyphenate.chat): the chat rooms of
 * the in-process chat service and their members. Joining and leaving tell every registered
 * EMChatRoomChangeListener.
 */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {

    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new HashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    /** Adds the logged-in user to the room, creating the room (owned by that user) on first join. */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callBack) {
        String user = client.getCurrentUser();
        if (user == null) {
            callBack.onError(EMClient.ERROR_USER_NOT_LOGIN, "not logged in");
            return;
        }
        if (roomId == null || roomId.isEmpty()) {
            callBack.onError(EMClient.ERROR_INVALID_ROOM, "invalid chat room id");
            return;
        }
        EMChatRoom room;
        boolean added;
        synchronized (this) {
            room = rooms.get(roomId);
            // A room id nobody has joined yet gets a new room here, owned by the joiner; the
            // Hyphenate SDK instead fails such a join, since its rooms must be created beforehand.
            if (room == null) {
                room = new EMChatRoom(roomId, user);
                rooms.put(roomId, room);
            }
            added = room.members.add(user);
        }
        if (added) {
            for (EMChatRoomChangeListener listener : listeners) {
                listener.onMemberJoined(roomId, user);
            }
        }
        // The callback runs before joinChatRoom returns, on the caller's thread; the Hyphenate SDK
        // reports a join later, from its own thread.
        callBack.onSuccess(room);
    }

    /** Takes the logged-in user out of the room. */
    public void leaveChatRoom(String roomId) {
        String user = client.getCurrentUser();
        if (user != null) {
            leave(roomId, user);
        }
    }

    synchronized boolean isMember(String roomId, String user) {
        EMChatRoom room = roomId == null ? null : rooms.get(roomId);
        return room != null && room.members.contains(user);
    }

    void leaveAll(String user) {
        List<String> joined = new ArrayList<>();
        synchronized (this) {
            for (EMChatRoom room : rooms.values()) {
                if (room.members.contains(user)) {
                    joined.add(room.getId());
                }
            }
        }
        for (String roomId : joined) {
            leave(roomId, user);
        }
    }

    private void leave(String roomId, String user) {
        boolean removed;
        synchronized (this) {
            EMChatRoom room = roomId == null ? null : rooms.get(roomId);
            removed = room != null && room.members.remove(user);
        }
        if (removed) {
            for (EMChatRoomChangeListener listener : listeners) {
                listener.onMemberExited(roomId, user);
            }
        }
    }
}
