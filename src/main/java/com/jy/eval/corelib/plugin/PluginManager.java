package com.jy.eval.corelib.plugin;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts the plugins in the order they are registered and keeps them by class.
 */
public class PluginManager {

    private static final String TAG = "PluginManager";

    private final Context context;
    private final Map<Class<?>, CorePlugin> plugins = new LinkedHashMap<>();

    public PluginManager(Context context) {
        this.context = context;
    }

    public PluginManager registerPlugin(CorePlugin plugin) {
        plugins.put(plugin.getClass(), plugin);
        if (!plugin.initPlugin(context)) {
            Log.w(TAG, plugin.TAG + " did not start");
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <P extends CorePlugin> P getPlugin(Class<P> cls) {
        return (P) plugins.get(cls);
    }
}
