/*
 * Hooks this module's plugins into the core application framework through registerPlugin, while
 * onCreate only defers to the superclass.
 */
package com.jy.eval.core;

import com.jy.eval.core.plugin.cache.CachePlugin;
import com.jy.eval.core.plugin.db.EvalDBPlugin;
import com.jy.eval.core.plugin.ifly.IflyPlugin;
import com.jy.eval.core.plugin.navigation.NavigationPlugin;
import com.jy.eval.core.plugin.title.EvalTitleBarPlugin;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.plugin.PluginManager;

/**
 * Application 定义
 */
public class EvalApplication extends CoreApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void registerPlugin(PluginManager manager) {
        // Registers five plugins through chained calls on the manager, in this order: title bar,
        // database, navigation, cache, then Ifly.
        manager.registerPlugin(new EvalTitleBarPlugin())
                .registerPlugin(new EvalDBPlugin())
                .registerPlugin(new NavigationPlugin())
                .registerPlugin(new CachePlugin())
                .registerPlugin(new IflyPlugin());
    }
}
