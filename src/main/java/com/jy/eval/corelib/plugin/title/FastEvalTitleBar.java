/*
 * Builds and refreshes a title bar from public flags and texts that callers set, and pairs with
 * FastEvalTitleBarPlugin through bindPlugin. init resets the flags, initView inflates the toolbar
 * layout into the given container, looks up each widget and applies the fields, and updateTitle
 * later reapplies the same fields to the cached widgets, so it needs initView to have run first.
 * One shared click listener serves the left image, both right buttons and the voice button, while
 * back and close get their own handlers.
 */
package com.jy.eval.corelib.plugin.title;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;

public class FastEvalTitleBar implements ITitleBar {

    public boolean hasTitleBar; //标题组件开关

    //标题文字
    public String title;

    //系统标题栏控制开关
    public boolean showTitle;   //文字
    public boolean showBack;
    public boolean showLine;

    /**
     * A value of -1 means no left image; initView and updateTitle then hide the image.
     */
    public int title_left_img_resId;//图片

    //语音逻辑
    public boolean showVoiceBtn = false;

    //关闭按钮
    public boolean showCloseBtn;

    //两个右侧按钮
    public boolean showRightBtn;
    /**
     * initView sets this to true whenever rightSaveBtnText is non-empty, even if the caller left
     * it false.
     */
    public boolean showRightSaveBtn;

    //右侧按钮text
    public String rightSaveBtnText;

    /**
     * In initView a non-empty value shows the right button and sets showRightBtn to true; an empty
     * value hides it whatever showRightBtn says.
     */
    public String rightBtnText;

    //右侧按钮color
    public String title_right_btn_save_color;


    //标题栏控件
    private TextView title_tv;
    private ImageView title_back_btn;
    private ImageView title_left_img;
    private TextView title_left_close_btn;
    public TextView title_right_btn;
    public TextView title_right_btn_save;
    private View titleLine;
    private ImageView voiceBtn;

    /**
     * Passed with jumpTrackNode to the activity's trackNodeClose when the close button is tapped.
     */
    public Class targetTrackNode;
    public boolean jumpTrackNode;

    @Override
    public Class bindPlugin() {
        return FastEvalTitleBarPlugin.class;
    }

    /**
     * After this, updateTitle needs initView to run again, because it uses the widget references
     * cleared here.
     */
    @Override
    public void destroy() {
        title_tv = null;
        title_back_btn = null;
        title_right_btn = null;
        title_left_close_btn = null;
        title_left_img = null;
    }

    /**
     * Overwrites any flags set before this call with the defaults; the title, button texts and
     * colour are left as they are.
     */
    @Override
    public void init() {
        hasTitleBar = true;

        showTitle = true;
        showBack = true;
        showLine = true;
        showVoiceBtn = false;
        showCloseBtn = false;
        showRightBtn = false;
        showRightSaveBtn = false;

        title_left_img_resId=-1;
    }

    @Override
    public void initView(CoreActivity activity, ViewGroup pagestack_container_root, View.OnClickListener click) {

        // attachToRoot is true, so the toolbar views become children of the container, and the
        // lookups below search through it.
        LayoutInflater.from(activity).inflate(R.layout.core_fase_eval_toolbar_main, pagestack_container_root, true);

        title_tv = pagestack_container_root.findViewById(R.id.title_tv);
        // An empty title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        // INVISIBLE keeps the view's space so the bar does not shift; only the voice button uses
        // GONE.
        title_tv.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);

        //返回键
        title_back_btn = pagestack_container_root.findViewById(R.id.title_back_btn);
        title_back_btn.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        // The back handler is attached only here, so a back button first shown by updateTitle has
        // no click handler.
        if (showBack) {
            title_back_btn.setOnClickListener(view -> activity.onBackPressed());
        }

        //左侧图片
        title_left_img = pagestack_container_root.findViewById(R.id.title_left_img);
        if(title_left_img_resId==-1)
        {
            title_left_img.setVisibility(View.INVISIBLE);
        }else{
            title_left_img.setVisibility(View.VISIBLE);
            title_left_img.setImageDrawable( activity.getResources().getDrawable(title_left_img_resId));
        }
        if(click!=null)title_left_img.setOnClickListener( click);

        //返回关闭键
        title_left_close_btn = pagestack_container_root.findViewById(R.id.title_left_close_btn);
        title_left_close_btn.setVisibility(showCloseBtn ? View.VISIBLE : View.INVISIBLE);
        // The close handler is attached even while hidden, so showing the button later through
        // updateTitle works.
        title_left_close_btn.setOnClickListener(view -> onCloseClick(activity,view));

        //右侧按键
        title_right_btn = pagestack_container_root.findViewById(R.id.title_right_btn);
        title_right_btn.setVisibility(showRightBtn ? View.VISIBLE : View.INVISIBLE);
        if (click!=null)
        {
            title_right_btn.setOnClickListener(  click);
        }

        // This overrides the visibility set from showRightBtn above, so the text alone decides:
        // showRightBtn true with empty text ends hidden.
        if (!TextUtils.isEmpty(rightBtnText)) {
            showRightBtn=true;
            title_right_btn.setVisibility(View.VISIBLE);
            title_right_btn.setText(rightBtnText);
        } else {
            title_right_btn.setVisibility(View.INVISIBLE);
        }

        title_right_btn_save = pagestack_container_root.findViewById(R.id.title_right_btn_save);
        title_right_btn_save.setVisibility(showRightSaveBtn ? View.VISIBLE:View.INVISIBLE);
        if (click!=null)
        {
            title_right_btn_save.setOnClickListener(  click);
        }

        // Same rule for the save button; its colour is applied only with text, and
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // "red1".
        if (!TextUtils.isEmpty(rightSaveBtnText)) {
            showRightSaveBtn=true;
            title_right_btn_save.setVisibility(View.VISIBLE);
            title_right_btn_save.setText(rightSaveBtnText);

            if(!TextUtils.isEmpty(title_right_btn_save_color))
            {
                title_right_btn_save.setTextColor(Color.parseColor(title_right_btn_save_color));
            }
        } else {
            title_right_btn_save.setVisibility(View.INVISIBLE);
        }

        titleLine = pagestack_container_root.findViewById(R.id.title_line);
        titleLine.setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);

        voiceBtn = pagestack_container_root.findViewById(R.id.voice_eval_btn);
        // GONE removes the voice button from the layout entirely, unlike the other widgets here.
        voiceBtn.setVisibility(showVoiceBtn?View.VISIBLE:View.GONE);
        if(click!=null) voiceBtn.setOnClickListener(click);
    }


    /**
     * 刷新标题栏
     */
    @Override
    public void updateTitle() {
        // A null title skips the whole refresh, buttons and flags included; an empty title still
        // goes on.
        if (title == null) {
            return;
        }

        title_tv.setText(title);

        // Here both the text and the flag are needed, unlike initView where the text alone shows
        // the button.
        if (!TextUtils.isEmpty(rightBtnText) && showRightBtn) {
            title_right_btn.setText(rightBtnText);
            title_right_btn.setVisibility(View.VISIBLE);
        } else {
            title_right_btn.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(rightSaveBtnText) && showRightSaveBtn) {
            title_right_btn_save.setText(rightSaveBtnText);
            title_right_btn_save.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(title_right_btn_save_color))
            {
                title_right_btn_save.setTextColor(Color.parseColor(title_right_btn_save_color));
            }
        } else {
            title_right_btn_save.setVisibility(View.INVISIBLE);
        }

        title_left_close_btn.setVisibility(showCloseBtn ? View.VISIBLE : View.INVISIBLE);
        title_back_btn.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        // Only visibility is refreshed; a changed resource id is not loaded into the image.
        title_left_img.setVisibility(title_left_img_resId==-1?View.INVISIBLE:View.VISIBLE);
        titleLine.setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);
        voiceBtn.setVisibility(showVoiceBtn?View.VISIBLE:View.GONE);
    }


    /**
     * Hands closing to the activity with the target class and jump flag the caller set.
     */
    private void onCloseClick(CoreActivity activity, View view) {
        activity.trackNodeClose(targetTrackNode,jumpTrackNode);
    }
}
