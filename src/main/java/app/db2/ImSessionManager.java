package app.db2;

import im.client.ChatClient;

/**
 * The IM user's local session data (the demo database of DbHelper): closed on logout or when a
 * new login starts, so the next user opens their own.
 */
public class ImSessionManager {
    private static ImSessionManager instance;

    public static synchronized ImSessionManager getInstance() {
        if (instance == null) {
            instance = new ImSessionManager();
        }
        return instance;
    }

    public synchronized void reset() {
        if (ChatClient.getContext() != null) {
            DbHelper.getInstance(ChatClient.getContext()).closeInstance();
        }
    }

    public void logout() {
        reset();
    }
}
