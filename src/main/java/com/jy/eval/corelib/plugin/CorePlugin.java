package com.jy.eval.corelib.plugin;

import android.content.Context;

/**
 * A part of the module started by PluginManager when the application starts.
 */
public abstract class CorePlugin {

    public final String TAG = getClass().getSimpleName();

    /**
     * Starts the plugin; returns whether it started.
     */
    public abstract boolean initPlugin(Context context);
}
