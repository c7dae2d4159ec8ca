package com.jy.eval.corelib.plugin.title;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;
import com.jy.eval.corelib.plugin.common.title.ITitleBarPlugin;

/**
 * Title bar plugin of {@link FastEvalTitleBar}: builds the bar's container for a page.
 */
public class FastEvalTitleBarPlugin extends CorePlugin implements ITitleBarPlugin {

    private FastEvalTitleBar titleBar;

    @Override
    public boolean initPlugin(Context context) {
        return true;
    }

    @Override
    public boolean hasTitleBar() {
        return titleBar != null && titleBar.hasTitleBar;
    }

    @Override
    public ViewGroup initTitleView(CoreActivity activity, View.OnClickListener listener) {
        FrameLayout layout = new FrameLayout(activity);
        titleBar.initView(activity, layout, listener);
        return layout;
    }

    @Override
    public void bindTitleBar(ITitleBar titleBar) {
        this.titleBar = (FastEvalTitleBar) titleBar;
    }
}
