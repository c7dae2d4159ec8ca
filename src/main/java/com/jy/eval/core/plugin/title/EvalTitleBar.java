/*
 * Title bar for evaluation screens, bound to EvalTitleBarPlugin. Callers set the public show flags
 * and title, then call initView once. initView inflates the layout into the hook view, looks up
 * the child views, applies visibility and sets up the back, close and two segmented radio buttons.
 * updateTitle and rightBtn reuse views cached by initView, so they must run after it and before
 * destroy, which nulls them.
 */
package com.jy.eval.core.plugin.title;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;
import com.jy.eval.corelib.util.UtilManager;

public class EvalTitleBar implements ITitleBar {

    private LinearLayout eval_title_ll;
    public RadioButton title_detail_btn;
    public RadioButton title_speed_btn;
    private ImageView title_back_btn;
    private TextView title_tv;
    public String title;

    private LinearLayout eval_simple_title_ll;
    /**
     * Class passed to trackNodeClose when the close button is clicked.
     */
    public Class targetTrackNode;
    /**
     * jumpTrackNode :
     * 关闭按钮点击时传给 trackNodeClose()
     */
    public boolean jumpTrackNode;
    private TextView title_left_close_btn;

    public boolean showTitle;
    public boolean showBack;
    public boolean hasTitleBar;
    public boolean showCloseBtn;
    public boolean showSimpleTile;
    public boolean showRightBtn;
    private TextView title_right_btn;

    /**
     * The constructor applies the default flags, so a new bar shows back and title and hides the
     * close, simple-title and right buttons.
     */
    public EvalTitleBar() {
        init();
    }

    private void closeTrackNode(CoreActivity baseActivity, View v) {
        // Delegates to the activity; the clicked view is not used.
        baseActivity.trackNodeClose(targetTrackNode, jumpTrackNode);
    }


    /*******************************
     * 重写
     ******************************/
    @Override
    public Class bindPlugin() {
        return EvalTitleBarPlugin.class;
    }

    @Override
    public void destroy() {
        // Drops view references so the bar does not keep the inflated layout alive after the
        // screen is gone; any later updateTitle or rightBtn call would then fail.
        title_back_btn = null;
        title_speed_btn = null;
        title_detail_btn = null;
        eval_title_ll = null;
        eval_simple_title_ll = null;
        title_tv = null;
        title_left_close_btn = null;
        title_right_btn = null;
    }

    @Override
    public void init() {
        hasTitleBar = true;
        showBack = true;
        showTitle = true;
        showCloseBtn = false;
        showSimpleTile = false;
        showRightBtn = false;
    }

    @Override
    public void initView(CoreActivity baseActivity, ViewGroup hook, View.OnClickListener listener) {
        //加载
        LayoutInflater.from(baseActivity).inflate(R.layout.eval_titlebar_eval, hook, true);

        //控件
        title_back_btn = hook.findViewById(R.id.title_back_btn);
        title_right_btn = hook.findViewById(R.id.title_right_btn);

        // INVISIBLE rather than GONE keeps the back button's space, so the title layout does not
        // shift.
        title_back_btn.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        // Here a hidden right button takes no space (GONE); rightBtn can show it later.
        title_right_btn.setVisibility(showRightBtn ? View.VISIBLE : View.GONE);
        //添加事件
        if (showBack) {
            //绑定事件
            title_back_btn.setOnClickListener(v -> baseActivity.onBackPressed());
        }

        title_left_close_btn = hook.findViewById(R.id.title_left_close_btn);
        title_left_close_btn.setVisibility(showCloseBtn ? View.VISIBLE : View.INVISIBLE);
        //点击事件
        title_left_close_btn.setOnClickListener(v -> closeTrackNode(baseActivity, v));

        //控件
        eval_simple_title_ll = hook.findViewById(R.id.eval_simple_title_ll);
        title_tv = hook.findViewById(R.id.title_tv);
        // The simple title layout and the full title layout are shown mutually exclusively,
        // depending on showSimpleTile.
        eval_simple_title_ll.setVisibility(showSimpleTile ? View.VISIBLE : View.INVISIBLE);
        // With an empty title the layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }

        //控件
        eval_title_ll = hook.findViewById(R.id.eval_title_ll);
        eval_title_ll.setVisibility(showSimpleTile ? View.INVISIBLE : View.VISIBLE);

        title_speed_btn = hook.findViewById(R.id.title_speed_btn);
        title_detail_btn = hook.findViewById(R.id.title_detail_btn);

        // Colors and dp sizes come from the activity theme and display, so the segmented buttons
        // follow the host's styling; corner radius is 3dp and stroke width 1dp, converted to
        // pixels.
        int bindColor = UtilManager.selector.getThemeColor(baseActivity);
        int bindColorPrimary = UtilManager.selector.getThemeColorPrimary(baseActivity);
        float raduis = UtilManager.Density.dip2px(baseActivity, 3);
        int stokeWidth = UtilManager.Density.dip2px(baseActivity, 1);
        // In GradientDrawable corner order this rounds only the left corners, and detailRadii rounds only
        // the right ones. The two buttons then read as one segmented pair.
        float[] speedRadii = new float[]{raduis, raduis, 0, 0, 0, 0, raduis, raduis};
        GradientDrawable speedChecked = UtilManager.selector.getDrawable(speedRadii, bindColor, stokeWidth, bindColor);
        // Checked and unchecked shapes differ only in their second color argument; radii, stroke
        // width and the last color are shared.
        GradientDrawable speedUnchecked = UtilManager.selector.getDrawable(speedRadii, bindColorPrimary, stokeWidth, bindColor);
        StateListDrawable speedBackground = UtilManager.selector.getSelector(speedChecked, speedUnchecked);
        title_speed_btn.setBackground(speedBackground);

        //label2
        float[] detailRadii = new float[]{0, 0, raduis, raduis, raduis, raduis, 0, 0};
        GradientDrawable detailChecked = UtilManager.selector.getDrawable(detailRadii, bindColor, stokeWidth, bindColor);
        GradientDrawable detailUnchecked = UtilManager.selector.getDrawable(detailRadii, bindColorPrimary, stokeWidth, bindColor);
        StateListDrawable detailBackground = UtilManager.selector.getSelector(detailChecked, detailUnchecked);
        title_detail_btn.setBackground(detailBackground);

        // Without a listener the segmented buttons still switch state, but nothing is notified.
        if (listener != null) {
            title_speed_btn.setOnClickListener(listener);
            title_detail_btn.setOnClickListener(listener);
        }

        // Both buttons get text colors built from the same two theme colors as their backgrounds.
        ColorStateList cs = UtilManager.selector.getColorStateList(bindColorPrimary, bindColor);
        title_speed_btn.setTextColor(cs);
        title_detail_btn.setTextColor(UtilManager.selector.getColorStateList(bindColorPrimary, bindColor));
    }

    /**
     * Shows text and/or an icon on the right button; the views must already exist from initView.
     */
    public void rightBtn(String badge, Drawable bddrawable) {
        // An empty badge leaves the current text and visibility unchanged.
        if (!TextUtils.isEmpty(badge)) {
            title_right_btn.setVisibility(View.VISIBLE);
            title_right_btn.setText(badge);
        }

        if (bddrawable != null) {
            // setCompoundDrawables draws nothing for a drawable with no bounds, so they are set to
            // its minimum size first.
            bddrawable.setBounds(0, 0, bddrawable.getMinimumWidth(), bddrawable.getMinimumHeight());
            title_right_btn.setCompoundDrawables(bddrawable, null, null, null);
        }

        // The flag is set even when both arguments are empty, so a later updateTitle will show the
        // button.
        showRightBtn = true;
    }

    /**
     * showSimpleTile ： 设置这个属性，然后手动调用即可
     */
    @Override
    public void updateTitle() {
        // Re-applies the flags changed since initView; the views must still be present.
        eval_simple_title_ll.setVisibility(showSimpleTile ? View.VISIBLE : View.INVISIBLE);
        eval_title_ll.setVisibility(showSimpleTile ? View.INVISIBLE : View.VISIBLE);

        if (showSimpleTile && !TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }

        title_left_close_btn.setVisibility(showCloseBtn ? View.VISIBLE : View.INVISIBLE);
        // Unlike initView, a hidden right button keeps its space here (INVISIBLE).
        title_right_btn.setVisibility(showRightBtn ? View.VISIBLE : View.INVISIBLE);
    }
}
