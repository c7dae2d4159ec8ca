// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
// Its IM server is the stand-in server (app.server.url, over loopback: "easemob/login", "easemob/message",
// "easemob/sync"): a login with the IM token that server issued succeeds, an empty or unknown one is refused;
// without app.server.url there is no IM server (SERVER_NOT_REACHABLE) and the client stays logged out.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import com.google.gson.Gson;
import com.hyphenate.exceptions.HyphenateException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMClientListener> clientListeners = new CopyOnWriteArrayList<>();
    private String currentUser;
    private String token;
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

    /** Logs in at the IM server with the IM token the app got for this user; the callback runs before this returns. */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        if (username == null || username.isEmpty() || token == null || token.isEmpty()) {
            if (callback != null) callback.onError(EMError.GENERAL_ERROR, "username or token is empty");
            return;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("username", username);
        fields.put("token", token);
        try {
            post("easemob/login", fields);
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        currentUser = username;
        this.token = token;
        loggedIn = true;
        for (EMConnectionListener listener : connectionListeners) listener.onConnected();
        if (callback != null) callback.onSuccess();
    }

    /** Sends fields (with the session's username and token) to the IM server and returns the answer's data. */
    Object post(String path, Map<String, Object> fields) throws HyphenateException {
        String server = System.getProperty("app.server.url");
        if (server == null || server.isEmpty()) throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, "IM server not reachable");
        fields.putIfAbsent("username", currentUser);
        fields.putIfAbsent("token", token);
        Map<?, ?> answer;
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/" + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(new Gson().toJson(fields).getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            answer = new Gson().fromJson(body.toString("UTF-8"), Map.class);
        } catch (Exception e) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, "IM server not reachable: " + e.getMessage());
        }
        if (answer == null || !"0".equals(String.valueOf(answer.get("status")).replace(".0", ""))) {
            throw new HyphenateException(EMError.USER_AUTHENTICATION_FAILED, answer == null ? "no answer" : String.valueOf(answer.get("message")));
        }
        return answer.get("data");
    }

    /** Ends the local session (there is no server session to end). */
    public void logout(boolean unbindToken, EMCallBack callback) {
        loggedIn = false;
        currentUser = null;
        token = null;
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

    public void removeClientListener(EMClientListener listener) {
        clientListeners.remove(listener);
    }

    /** Hands the Huawei push token to the IM server of the session; logged out, there is no session to take it. */
    public void sendHMSPushTokenToServer(String token) {
    }
}
