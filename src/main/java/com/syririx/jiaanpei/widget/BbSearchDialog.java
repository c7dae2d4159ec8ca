/*
 * Shows a small dialog from the dialog_bsc layout, whose two image views both just dismiss it. The
 * views are inflated in onCreate on a transparent background, and ButterKnife.bind routes their
 * clicks to click(). Each time show() runs, the window is resized to wrap its content.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.jiaanpei.R;

public class BbSearchDialog extends Dialog {
    private Activity mActivity;

    public View.OnClickListener mOnClickListener;

    public BbSearchDialog(Activity mActivity, View.OnClickListener onClickListener) {
        super(mActivity, R.style.WaitingDialog);
        this.mOnClickListener = onClickListener;
        this.mActivity = mActivity;
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_bsc, null);
        this.setContentView(view);
        view.setBackgroundColor(Color.TRANSPARENT);

        // Binding runs against the inflated view, so clicks on iv_close and iv_bsc reach click().
        ButterKnife.bind(this, view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        // The size is set after super.show(), once the window is up, so WRAP_CONTENT on both sides
        // replaces the window's previous size.
        super.show();
        Window m = getWindow();
        WindowManager.LayoutParams p = m.getAttributes();
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT; //设置成自己想要的数值就好
        p.width = w;
        p.height = h;
        m.setAttributes(p);
    }


    /**
     * Both ids lead to dismiss(). Branching by id keeps the two cases separate.
     */
    @OnClick({R.id.iv_close, R.id.iv_bsc})
    public void click(View view) {
        int i = view.getId();
        if (i == R.id.iv_bsc) {
            dismiss();
        } else if (i == R.id.iv_close) {
            dismiss();
        }
    }
}
