/*
 * Keeps one lazily created plugin instance that stores an app code picked from a two-value enum;
 * callers chain withAppCode and build on that shared instance. Plugin setup succeeds at once after
 * build has been called, and otherwise only when an app code has been set.
 */
package com.jy.eval.corelib.plugin.appcode;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.corelib.plugin.CorePlugin;

/**
 * 用于配置appcode
 */
public class AppPageConfigPlugin extends CorePlugin {

    private static boolean isBuild = false;//用于是否配置了appcode
    private String appCode;

    public static AppPageConfigPlugin getPlugin() {
        return Holder.plugin;
    }

    public AppPageConfigPlugin build() {
        //Todo appcode校验
        isBuild = true;
        return this;
    }

    public String getAppCode() {
        return appCode;
    }

    @Override
    public boolean initPlugin(Context activity) {
        if (isBuild) {
            return true;
        }

        if (TextUtils.isEmpty(this.getAppCode())) {
            new Exception("need withAppCode");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 设置appcode
     *
     * @return AppPageConfigPlugin
     */
    public AppPageConfigPlugin withAppCode(AppCodeEnum appCodeEnum) {
        this.appCode = appCodeEnum.getAppcode();
        return this;
    }

    /**
     * Private, so Holder makes the only instance; creating it also clears the static build flag.
     */
    private AppPageConfigPlugin() {
        isBuild = false;
    }

    public static class Holder {
        /**
         * Created when Holder is first loaded, which happens on the first getPlugin call.
         */
        private static AppPageConfigPlugin plugin = new AppPageConfigPlugin();
    }

    public enum AppCodeEnum {
        DEV, DEMO;

        /**
         * DEV maps to "DEV" and DEMO to "DEMO"; the final return also yields "DEMO".
         */
        public String getAppcode() {
            if (this == DEV) {
                return "DEV";
            }

            if (this == DEMO) {
                return "DEMO";
            }

            return "DEMO";
        }
    }

}
