/*
 * Plugin whose setup only writes a debug log line under the inherited TAG and always reports
 * success.
 */
package com.jy.eval.corelib.plugin.common;

import android.content.Context;

import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.UtilManager;

/**
 * 应用监控组件
 */
public class MonitorPlugin extends CorePlugin {

    @Override
    public boolean initPlugin(Context context) {
        UtilManager.Log.d(TAG,"应用监控组件成功");
        return true;
    }
}
