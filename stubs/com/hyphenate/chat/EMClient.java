// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
// No IM server is reachable in this build, so a login always fails with SERVER_NOT_REACHABLE and
// the client stays logged out; nothing is ever reported as sent or connected.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMClientListener> clientListeners = new CopyOnWriteArrayList<>();
    private String currentUser;
    private boolean loggedIn;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Calls back onError: there is no IM server to log in to. */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        if (callback == null) {
            return;
        }
        if (username == null || username.isEmpty() || token == null || token.isEmpty()) {
            callback.onError(EMError.GENERAL_ERROR, "username or token is empty");
            return;
        }
        callback.onError(EMError.SERVER_NOT_REACHABLE, "IM server not reachable");
    }

    /** Ends the local session (there is no server session to end). */
    public void logout(boolean unbindToken, EMCallBack callback) {
        loggedIn = false;
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return loggedIn;
    }

    /** The user of the current session, or null when logged out. */
    public String getCurrentUser() {
        return loggedIn ? currentUser : null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void addClientListener(EMClientListener listener) {
        if (listener != null && !clientListeners.contains(listener)) {
            clientListeners.add(listener);
        }
    }

    /** Hands the Huawei push token to the IM server of the session; logged out, there is no session to take it. */
    public void sendHMSPushTokenToServer(String token) {
    }
}
