/*
 * Contract for a title bar: it names its plugin class, sets its default flags, builds its views
 * into a container, refreshes them from its state and releases them.
 */
package com.jy.eval.corelib.plugin.common.title;

import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.corelib.activity.CoreActivity;

/**
 * 标题栏
 */
public interface ITitleBar {

    /**
     * 绑定标题栏插件
     */
    Class bindPlugin();

    void init();

    /**
     * 初始化titleview
     */
    void initView(CoreActivity activity, ViewGroup layout, View.OnClickListener listener);

    /**
     * 根据标识更新View
     */
    void updateTitle();

    void destroy();
}
