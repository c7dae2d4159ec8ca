/*
 * Plugin that starts the speech SDK with the app id from resources, logs success and always
 * reports initialization as succeeded.
 */
package com.jy.eval.core.plugin.ifly;

import android.content.Context;

import com.jy.eval.R;
import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.UtilManager;

import unnamed.SpeechSdkInitializer;

public class IflyPlugin extends CorePlugin {
    @Override
    public boolean initPlugin(Context context) {
        // The SDK receives its settings as one "key=value" string, here built from a string
        // resource.
        SpeechSdkInitializer.initSpeechSdk(context, "appid=" + context.getString(R.string.core_ifly_app_id));
        UtilManager.Log.d(TAG, "讯飞语音插件初始化成功");
        return true;
    }
}
