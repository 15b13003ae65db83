/*
 * Stand-in for the Hyphenate chat SDK's EMClient (com.hyphenate.chat): an in-process chat
 * service. Accounts (name and password) are kept in memory for the life of the process; one user
 * at a time is logged in. Chat rooms and their messages live in chatroomManager() and
 * chatManager(). Callbacks run on the caller's thread.
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    /** Error codes of this stand-in (its own numbering). */
    static final int ERROR_INVALID_USER_NAME = 1;
    static final int ERROR_INVALID_PASSWORD = 2;
    static final int ERROR_USER_ALREADY_EXIST = 3;
    static final int ERROR_USER_AUTHENTICATION_FAILED = 4;
    static final int ERROR_USER_NOT_LOGIN = 5;
    static final int ERROR_INVALID_ROOM = 6;
    static final int ERROR_NOT_ROOM_MEMBER = 7;
    static final int ERROR_ATTRIBUTE_NOT_FOUND = 8;

    private static final EMClient INSTANCE = new EMClient();

    /** Password of each account, by user name. */
    private final Map<String, String> passwords = new HashMap<>();
    /** Nickname of each account that has set one. */
    private final Map<String, String> nicknames = new HashMap<>();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();

    private EMOptions options;
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.options = options;
    }

    /** The in-process service writes no log, so there is nothing to switch. */
    public void setDebugMode(boolean debugMode) {
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /** Throws when the name is empty or already taken, or the password is empty. */
    public void createAccount(String userName, String password) throws HyphenateException {
        if (userName == null || userName.isEmpty()) {
            throw new HyphenateException(ERROR_INVALID_USER_NAME, "invalid user name");
        }
        if (password == null || password.isEmpty()) {
            throw new HyphenateException(ERROR_INVALID_PASSWORD, "invalid password");
        }
        synchronized (this) {
            if (passwords.containsKey(userName)) {
                throw new HyphenateException(ERROR_USER_ALREADY_EXIST, "user " + userName + " already exists");
            }
            passwords.put(userName, password);
        }
    }

    /** Succeeds when the account exists and the password matches; the user becomes currentUser. */
    public void login(String userName, String password, EMCallBack callBack) {
        synchronized (this) {
            String stored = userName == null ? null : passwords.get(userName);
            if (stored == null || !stored.equals(password)) {
                callBack.onError(ERROR_USER_AUTHENTICATION_FAILED, "wrong user name or password");
                return;
            }
            if (currentUser != null && !currentUser.equals(userName)) {
                chatRoomManager.leaveAll(currentUser);
            }
            currentUser = userName;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callBack.onSuccess();
    }

    /** Leaves every chat room the user is in; returns 0. */
    public int logout(boolean unbindToken) {
        String user;
        synchronized (this) {
            user = currentUser;
            currentUser = null;
        }
        if (user != null) {
            chatRoomManager.leaveAll(user);
        }
        return 0;
    }

    /** False when nobody is logged in. */
    public synchronized boolean updateCurrentUserNick(String nickname) {
        if (currentUser == null) {
            return false;
        }
        nicknames.put(currentUser, nickname);
        return true;
    }

    /** Null when nobody is logged in. */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
