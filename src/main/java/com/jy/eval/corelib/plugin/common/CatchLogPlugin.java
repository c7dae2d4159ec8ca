/*
 * Plugin whose setup passes the context to the CrashHandler singleton's init and always reports
 * success.
 */
package com.jy.eval.corelib.plugin.common;

import android.content.Context;

import com.jy.eval.corelib.plugin.CorePlugin;
import com.syririx.jiaanpei.util.CrashHandler;

public class CatchLogPlugin extends CorePlugin {
    @Override
    public boolean initPlugin(Context context) {
        CrashHandler.getInstance().init(context);
        return true;
    }
}
