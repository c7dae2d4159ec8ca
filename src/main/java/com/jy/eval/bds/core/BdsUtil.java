package com.jy.eval.bds.core;

import android.app.Application;

import com.jy.eval.core.plugin.cache.CachePlugin;
import com.jy.eval.core.plugin.db.EvalDBPlugin;
import com.jy.eval.core.plugin.ifly.IflyPlugin;
import com.jy.eval.core.plugin.navigation.NavigationPlugin;
import com.jy.eval.core.plugin.title.EvalTitleBarPlugin;
import com.jy.eval.corelib.CoreApplication;

/**
 * Entry of the loss-assessment module for a host application: starts the module's plugins in the
 * host's Application (the same chain as EvalApplication).
 */
public class BdsUtil {

    private BdsUtil() {
    }

    public static void init(Application application) {
        CoreApplication.attach(application)
                .registerPlugin(new EvalTitleBarPlugin())
                .registerPlugin(new EvalDBPlugin())
                .registerPlugin(new NavigationPlugin())
                .registerPlugin(new CachePlugin())
                .registerPlugin(new IflyPlugin());
    }
}
