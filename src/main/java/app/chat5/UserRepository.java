package app.chat5;

import android.content.Context;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

/**
 * Source of IM user profiles. The app has no user-profile service of its own: a profile is only
 * known for the signed-in user (user name from the IM client, nothing else); changes can't be
 * sent anywhere and are reported as failed.
 */
public class UserRepository {
    private static UserRepository instance;

    public static synchronized UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    public void init(Context context) {
    }

    public void loadCurrentUser(EMValueCallBack<EaseUser> callback) {
        String username = EMClient.getInstance().getCurrentUser();
        if (username == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        callback.onSuccess(new EaseUser(username));
    }

    public void loadUser(String username, EMValueCallBack<EaseUser> callback) {
        callback.onError(EMError.GENERAL_ERROR, "no user profile service");
    }

    public void loadUsers(List<String> userNames, EMValueCallBack<List<EaseUser>> callback) {
        callback.onError(EMError.GENERAL_ERROR, "no user profile service");
    }

    public boolean updateNickname(String nickname) {
        return false;
    }

    public String uploadAvatar(byte[] data) {
        return null;
    }
}
