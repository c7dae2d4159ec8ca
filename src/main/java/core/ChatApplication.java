package core;

import app.common.CommonApplication;

import logging.AppLogger;

/**
 * Adds nothing beyond CommonApplication; the super call keeps its startup work.
 */
public class ChatApplication extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Sets up the app's log output: lines carry the package name as their tag.
     */
    public void initViseLog() {
        AppLogger.init(getPackageName());
    }
}
