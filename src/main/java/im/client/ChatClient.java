/*
 * Sets up the chat layer once an Application is passed to init. It stores the application and its
 * context in static fields and publishes itself as the shared instance. It then registers an
 * activity lifecycle tracker and initializes ChatManager with the application context. In the main
 * process only, it also installs a push listener that logs push errors. getInstance and getContext
 * return null until init has run, so callers depend on init being called first.
 */
package im.client;

import android.app.Application;
import android.content.Context;

import lifecycle.ActivityLifecycleTracker;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;

/**
 * 环信功能管理
 */

public class ChatClient {
    private static ChatClient instance;
    private static Application application;

    public final String userKey = "username";
    public static String tag = "";

    public static Context getContext() {
        return appContext;
    }

    public static Context appContext;

    private ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker();

    public static ChatClient getInstance() {
        return instance;
    }

    private void registerLifecycle() {
        // application stays null until init assigns it, so a call made before that registers
        // nothing.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public ActivityLifecycleTracker getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    public void init(Application application) {
        this.application = application;
        appContext = application.getApplicationContext();
        instance = this;
        registerLifecycle();

        // Runs after appContext is assigned, so ChatManager receives the application context
        // rather than null.
        ChatManager.getInstance().init(appContext);

        if (EaseUI.getInstance().isMainProcess(appContext)) {
            //设定推送监听，记录推送错误
            EMPushHelper.getInstance().setPushListener(new PushListener() {
                @Override
                public void onError(EMPushType pushType, long errorCode) {
                    EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
                }

                @Override
                public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                    EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + pushType);
                    // Logs, then leaves the support decision to the default PushListener
                    // behaviour.
                    return super.isSupportPush(pushType, pushConfig);
                }
            });
        }
    }

}
