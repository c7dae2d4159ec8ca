/*
 * Keeps the signed-in user's profile and serves user lookups. Loads and updates go to
 * UserRepository, while the current nickname and avatar are mirrored in a cached EaseUser and in
 * UserPreferences. init must run before the listener methods, because it creates their list.
 * getCurrentUser builds the cache lazily from the client's username and the stored values, and
 * each save goes through it. reset clears the loading flag, the cache and the stored profile.
 */
package app.chat5;

import android.content.Context;

import preferences.UserPreferences;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

import im.client.ChatManager;

public class UserInfoManager {
    public Context appContext = null;
    private boolean initialized = false;
    /**
     * Set while a fetchUsers batch is in flight, and cleared by its callback or by reset.
     */
    private boolean loading = false;
    private EaseUser currentUser;
    /**
     * Null until init runs.
     */
    private List<ChatManager.ConnectionListener> listeners;

    /**
     * Only the first call does any work; later calls return true at once. The method always
     * returns true.
     */
    public synchronized boolean init(Context context) {
        if (initialized)
            return true;

        UserRepository.getInstance().init(context);


        listeners = new ArrayList<>();
        initialized = true;

        return true;
    }

    public synchronized void reset() {
        loading = false;
        currentUser = null;
        UserPreferences.getInstance().clearUserInfo();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Errors are ignored. For a non-null user, the nickname and avatar are written to both the
     * cache and preferences.
     */
    public void fetchCurrentUser() {
        UserRepository.getInstance().loadCurrentUser(new EMValueCallBack<EaseUser>() {
            @Override
            public void onSuccess(EaseUser user) {
                if (user != null) {
                    saveNickname(user.getNickname());
                    saveAvatar(user.getAvatar());
                }
            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });
    }

    public void fetchUser(String username, EMValueCallBack<EaseUser> callback) {
        UserRepository.getInstance().loadUser(username, callback);
    }

    /**
     * While a batch is loading, another call returns without ever calling its callback, so that
     * caller gets no result.
     */
    public void fetchUsers(List<String> userNames, EMValueCallBack<List<EaseUser>> callback) {
        if (loading) {
            return;
        }

        loading = true;

        UserRepository.getInstance().loadUsers(userNames, new EMValueCallBack<List<EaseUser>>() {
            @Override
            public void onSuccess(List<EaseUser> users) {
                // Cleared before the login check, so a result that arrives after logout still
                // frees the flag.
                loading = false;
                if (!ChatManager.getInstance().isLoggedIn()) {
                    return;
                }

                if (callback != null) {
                    callback.onSuccess(users);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                loading = false;
                if (callback != null) {
                    callback.onError(error, errorMsg);
                }
            }
        });
    }

    /**
     * 更新自己的昵称
     *
     * @return 是否更新成功
     */
    public boolean updateNickname(String nickname) {
        // The cache and preferences change only when the repository returns true.
        if (UserRepository.getInstance().updateNickname(nickname)) {
            saveNickname(nickname);
            return true;
        }
        return false;
    }

    /**
     * 更新自己的头像
     *
     * @return 头像地址，失败时为 null
     */
    public String updateAvatar(byte[] fileHeadImage) {
        String avatar = UserRepository.getInstance().uploadAvatar(fileHeadImage);
        if (avatar != null) {
            saveAvatar(avatar);
            return avatar;
        }

        return null;
    }

    /**
     * With no stored nickname and username "u1", the nickname becomes "u1". The avatar is used as
     * stored, even if null.
     */
    public synchronized EaseUser getCurrentUser() {
        if (currentUser == null) {
            String username = EMClient.getInstance().getCurrentUser();

            currentUser = new EaseUser(username);
            String nick = getNickname();

            currentUser.setNickname(nick != null ? nick : username);
            currentUser.setAvatar(getAvatarUrl());
        }
        return currentUser;
    }

    private String getNickname() {
        return UserPreferences.getInstance().getNickname();
    }

    private String getAvatarUrl() {
        return UserPreferences.getInstance().getAvatar();
    }

    /**
     * getCurrentUser builds the cache from preferences if needed, and the new value then
     * overwrites it there and in storage.
     */
    private void saveNickname(String nickname) {
        getCurrentUser().setNickname(nickname);

        UserPreferences.getInstance().setNickname(nickname);
    }

    private void saveAvatar(String avatarUrl) {
        getCurrentUser().setAvatar(avatarUrl);

        UserPreferences.getInstance().setAvatar(avatarUrl);
    }

    /**
     * Null listeners and listeners already added (compared by equals) are ignored.
     */
    public void addListener(ChatManager.ConnectionListener listener) {
        if (listener == null) {
            return;
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ChatManager.ConnectionListener listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void notifyListeners(boolean value) {
        for (ChatManager.ConnectionListener listener : listeners) {
            listener.onConnectionChanged(value);
        }
    }
}
