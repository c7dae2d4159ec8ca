/*
 * Shows a bottom dialog with two quality options and a submit button. Tapping an option only
 * records its code and moves the check. Submit posts a ReferenceTypeEvent with that code and an
 * empty label, then dismisses; if nothing has been chosen, it shows a toast and stays open. As in
 * the four-option dialog, dismiss unbinds and show rebinds the same view, and the recorded choice
 * is not reset.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.ui.adapter.EditPartAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;

import app.chat3.ToastUtils;

import event.ReferenceTypeEvent;
import org.greenrobot.eventbus.EventBus;


public class MyPinzhiNOCLAIMSelectDialog extends Dialog  {
    @BindView(R.id.Rb_one)
    public RadioButton RbOne;
    @BindView(R.id.Rb_two)
    public RadioButton RbTwo;
    @BindView(R.id.submit)
    public Button submit;


    /**
     * Empty means no choice yet; a radio tap sets "1" or "2", and that value survives dismiss, so
     * a reopened dialog can submit the earlier choice straight away.
     */
    public String referenceType = "";
    private LayoutInflater inflater;
    public LinearLayout view;
    public Unbinder mUnBinder;
    public int tag;
    public EditPartAdapter oeAdapter;
    private Activity context;

    public MyPinzhiNOCLAIMSelectDialog(Activity context) {
        super(context, R.style.BottomAnimDialogStyle);
        setCancelable(true);
        this.context = context;
    }

    /**
     * Runs once, from onCreate; both options start unchecked.
     */
    private void initView() {
        inflater = getLayoutInflater();//调用Dialog的getLayoutInflater()
        view = (LinearLayout) inflater.inflate(R.layout.ac_pinzhinoclaimcar_layout, null);
        setContentView(view);
        mUnBinder = ButterKnife.bind(this, view);
        RbOne.setChecked(false);
        RbTwo.setChecked(false);


    }

    /**
     * Unbinds on dismiss when bound; show binds again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Radio taps leave the dialog open, and only submit can close it from here.
     */
    @OnClick({R.id.Rb_one, R.id.Rb_two, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rb_one:
                referenceType = "1";
                RbOne.setChecked(true);
                RbTwo.setChecked(false);
                break;
            case R.id.Rb_two:
                referenceType = "2";
                RbOne.setChecked(false);
                RbTwo.setChecked(true);
                break;
            case R.id.submit:
                // TextUtils.isEmpty is true for both null and "", so submit with no selection only
                // shows the toast.
                if (!TextUtils.isEmpty(referenceType)){
                    EventBus.getDefault().post(new ReferenceTypeEvent(referenceType, ""));
                    dismiss();
                }else {
                    ToastUtils.show(context,"请选择品质");
                }


                break;
        }
    }


    @Override
    public void show() {
        super.show();
        // Binding comes after super.show here: on the first call super.show runs onCreate, which
        // binds, so this test skips; after a dismiss it rebinds.
        if (mUnBinder == null && view != null) {
            mUnBinder = ButterKnife.bind(this, view);
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is 150 dp tall, at full width and pinned to the bottom.
        params.height = ScreenUtil.dp2px(context, 150);
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }
}
