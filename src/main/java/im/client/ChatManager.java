/*
 * Holds process-wide IM state behind a lazily created singleton: the application context, a
 * message Notifier and a UserInfoManager. init must run before getNotifier can build a notifier,
 * since both need the stored context; the user manager is created on first request either way.
 * Login queries go straight to the EMClient singleton, and logout resets the profile manager only
 * after the server confirms. Resuming a screen clears the notifier's quiet-period timestamp, so
 * the next message alerts at once.
 */
package im.client;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.lang.ref.WeakReference;

import app.chat5.UserInfoManager;

/**
 * The IM helper of the process (set up by ChatClient.init): login state, logout, the user
 * profile manager and the new-message alert.
 */
public class ChatManager {
    private static ChatManager instance;

    private Context appContext;
    private Notifier notifier;
    private UserInfoManager userManager;
    private WeakReference<Activity> currentActivity;

    public interface ConnectionListener {
        void onConnectionChanged(boolean connected);
    }

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        // Prefers the application context so the long-lived singleton keeps no screen alive, and
        // falls back to the given context when that is null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        notifier = new Notifier(appContext);
        getUserManager().init(appContext);
    }

    public Notifier getNotifier() {
        // Built lazily only once init has stored a context; before that this returns null.
        if (notifier == null && appContext != null) {
            notifier = new Notifier(appContext);
        }
        return notifier;
    }

    /**
     * Synchronized so that concurrent first calls share one UserInfoManager.
     */
    public synchronized UserInfoManager getUserManager() {
        if (userManager == null) {
            userManager = new UserInfoManager();
        }
        return userManager;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public String getCurrentUsername() {
        return EMClient.getInstance().getCurrentUser();
    }

    /** Logs out of the IM server, then clears the cached profile. */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The profile is cleared only on a successful logout; on error the cached data
                // stays and the code and message pass through unchanged.
                getUserManager().reset();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    /** The screen that shows new messages itself (no alert while it is in front). */
    public void attachActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public void onActivityResumed() {
        // The notifier is null before init, so a resume at that point does nothing.
        if (notifier != null) {
            notifier.reset();
        }
    }

    /**
     * Vibrates and plays the notification tone for a new message, at most once in a quiet period.
     */
    public static class Notifier {
        /**
         * This is the minimum gap between alerts: a message within one second of the last alert
         * makes no sound.
         */
        private static final long QUIET_MILLIS = 1000;
        private final Context context;
        private long lastNotifyTime;

        Notifier(Context context) {
            this.context = context;
        }

        void reset() {
            lastNotifyTime = 0;
        }

        public synchronized void vibrateAndPlayTone(EMMessage message) {
            // For example, with the last alert at 5000 ms and a message at 5600 ms, 600 < 1000, so
            // it returns silently.
            if (System.currentTimeMillis() - lastNotifyTime < QUIET_MILLIS) {
                return;
            }
            // The timestamp is stored before the ringer check, so even in silent mode a new quiet
            // period starts.
            lastNotifyTime = System.currentTimeMillis();
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return;
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // The pattern is wait 0 ms, vibrate 180, pause 80, vibrate 120; -1 means it plays
                // once.
                vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
            // In vibrate mode there is only vibration; the tone plays only in normal ringer mode,
            // and only when the obtained ringtone is not already playing.
            if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
                if (ringtone != null && !ringtone.isPlaying()) {
                    ringtone.play();
                }
            }
        }
    }
}
