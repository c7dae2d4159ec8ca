package com.jy.eval.corelib;

import android.app.Application;
import android.content.Context;

import com.jy.eval.corelib.plugin.PluginManager;
import com.jy.eval.corelib.plugin.common.NetworkPlugin;

import java.io.File;

/**
 * Application of the module. When the module runs inside another application, that application
 * calls {@link #attach(Application)} (see BdsUtil) instead.
 */
public class CoreApplication extends Application {

    private static Application application;
    private static PluginManager pluginManager;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        pluginManager = new PluginManager(this);
        pluginManager.registerPlugin(new NetworkPlugin());
        registerPlugin(pluginManager);
    }

    /**
     * Registers the application's plugins; the module's own application overrides it.
     */
    public void registerPlugin(PluginManager manager) {
    }

    /**
     * Makes the module run inside the given application and returns its plugin manager.
     */
    public static PluginManager attach(Application app) {
        application = app;
        pluginManager = new PluginManager(app);
        pluginManager.registerPlugin(new NetworkPlugin());
        return pluginManager;
    }

    public static Application get() {
        return application;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * The application's external files folder, or its internal files folder when there is no
     * external storage.
     */
    public static String getAppAbsoluteFileDir() {
        Context context = application;
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
