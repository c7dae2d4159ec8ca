/*
 * Lazy singleton over a private SharedPreferences file that holds the IM user's nickname and
 * avatar. Getters return null when a value was never set, and setters and clearing write in the
 * background through apply.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import im.client.ChatClient;

/**
 * The IM user's own profile (nickname, avatar) kept on the device.
 */
public class UserPreferences {
    private static final String FILE_NAME = "im_user_profile";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_AVATAR = "avatar";
    private static UserPreferences instance;

    private final SharedPreferences preferences;

    private UserPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UserPreferences getInstance() {
        if (instance == null) {
            // Built from ChatClient's context on the first call, so ChatClient.getContext must
            // already return a usable context by then.
            instance = new UserPreferences(ChatClient.getContext());
        }
        return instance;
    }

    public String getNickname() {
        return preferences.getString(KEY_NICKNAME, null);
    }

    public void setNickname(String nickname) {
        preferences.edit().putString(KEY_NICKNAME, nickname).apply();
    }

    public String getAvatar() {
        return preferences.getString(KEY_AVATAR, null);
    }

    public void setAvatar(String avatar) {
        preferences.edit().putString(KEY_AVATAR, avatar).apply();
    }

    /**
     * Removes only these two keys, in one edit; any other entries in the file stay.
     */
    public void clearUserInfo() {
        preferences.edit().remove(KEY_NICKNAME).remove(KEY_AVATAR).apply();
    }
}
