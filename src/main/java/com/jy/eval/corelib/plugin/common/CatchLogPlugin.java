package com.jy.eval.corelib.plugin.common;

import android.content.Context;

import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.common.CrashHandler;

public class CatchLogPlugin extends CorePlugin {
    @Override
    public boolean initPlugin(Context context) {
        // Installs the crash handler during setup, and this plugin always reports success.
        CrashHandler.getInstance().init(context);
        return true;
    }
}
