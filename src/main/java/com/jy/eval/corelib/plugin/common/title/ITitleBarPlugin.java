/*
 * Contract for a plugin that reports whether a title bar exists, builds the title view container
 * for an activity and binds an ITitleBar to it.
 */
package com.jy.eval.corelib.plugin.common.title;

import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.corelib.activity.CoreActivity;

/**
 * 标题栏插件
 */
public interface ITitleBarPlugin {

    boolean hasTitleBar();

    /**
     * 初始化标题栏
     */
    ViewGroup initTitleView(CoreActivity activity, View.OnClickListener listener);

    /**
     * 绑定toolbar
     */
    void bindTitleBar(ITitleBar titleBar);
}
