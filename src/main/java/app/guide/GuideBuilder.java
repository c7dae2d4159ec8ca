/*
 * Collects guide settings in public fields through chainable setters and turns them into a
 * GuideController, which receives the builder itself. build only creates the controller, while
 * show also displays it. Both first check that a label is set and, for fragment-based builders,
 * that the fragment had an activity. Pages are kept in the order addPage is called.
 */
package app.guide;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import callback.GuideOverlay;
import callback.GuideVisibilityListener;
import page.GuidePage;

/**
 * GuideBuilder是通过链式调用来设置引导的具体属性
 */
public class GuideBuilder {
    public View targetView;//目标控件
    public int style = 1;
    public List<GuidePage> pageList = new ArrayList<>();
    public GuideOverlay overlayListener;
    /**
     * False unless setRepeatable(true) is called.
     */
    public boolean repeatable;
    public Activity activity;
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;
    public GuideVisibilityListener visibilityListener;
    public String label;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public GuideBuilder(Fragment fragment) {
        this.fragment = fragment;
        // getActivity() is read once here, so a fragment that is not yet attached leaves activity
        // null, and build or show then throws.
        this.activity = fragment.getActivity();
    }

    public GuideBuilder(androidx.fragment.app.Fragment fragment) {
        this.supportFragment = fragment;

        this.activity = fragment.getActivity();
    }

    /**
     * A null or empty label always throws IllegalArgumentException. A null activity throws
     * IllegalStateException only when a fragment was given; the Activity constructor given null
     * passes this check.
     */
    private void checkParams() {
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        if (activity == null) {
            if (fragment != null || supportFragment != null) {
                throw new IllegalStateException("activity is null, please make sure that fragment is showing when call MelriRio");
            }
        }
    }

    /**
     * Appends without checks, so null or repeated pages are kept as given.
     */
    public GuideBuilder addPage(GuidePage guidePage) {
        pageList.add(guidePage);
        return this;
    }

    /**
     * 设置是否可重复显示,默认为false
     *
     * @param repeatable true : 可重复显示
     * @return this
     */
    public GuideBuilder setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
        return this;
    }

    /**
     * 设置目标控件
     *
     * @param targetView 目标控件
     */
    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * 设置显示标签
     * @param label 标签
     */
    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * 设置引导层显示或隐藏的监听器
     *
     * @param visibilityListener 用于获取引导层显示或隐藏的监听器
     */
    public GuideBuilder setVisibilityListener(GuideVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
        return this;
    }

    /**
     * 设置用于响应点击overlay的监听器
     *
     * @param overlayListener 用于响应点击overlay的监听器
     */
    public GuideBuilder setOverlayListener(GuideOverlay overlayListener) {
        this.overlayListener = overlayListener;
        return this;
    }

    /**
     * 设置样式
     *
     * @param style 样式
     */
    public GuideBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    /**
     * 只创建Controller，并不显示
     * @return Controller
     */
    public GuideController build() {
        // Each call validates again and creates a new controller from the current fields.
        checkParams();
        return new GuideController(this);
    }

    /**
     * 创建Controller并立即显示
     * @return Controller
     */
    public GuideController show() {
        // If the checks fail it throws before any controller exists, so nothing is shown.
        checkParams();
        GuideController controller = new GuideController(this);
        controller.show();
        return controller;
    }

}
