/*
 * Shows a second consent prompt as a dialog with an agree button and a decline button, and reports
 * the choice to a listener passed in by the caller. The constructor only stores the context,
 * listener and URL. The views are inflated and wired in onCreate, so the public view fields stay
 * null until the dialog is first shown. Either button dismisses the dialog before calling back,
 * and neither button does anything when the listener is null.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.R;

public class AgreeXYAgainDialog extends Dialog {
    private Activity context;
    private MyItemClickListener mItemClickListener;
    private LayoutInflater inflater;
    public LinearLayout view;
    public RecyclerView list;
    public String content_url;

    public Button bt_no_agree;
    public Button bt_agree;
    /**
     * The dialog is cancelable, so the back key can close it without calling either agree or
     * noAgree.
     */
    public AgreeXYAgainDialog(String content_url, Activity context, MyItemClickListener listener) {
        super(context, R.style.MyDialog);
        this.setCancelable(true);
        this.context = context;
        this.mItemClickListener = listener;
        this.content_url = content_url;
    }

    private void initView() {
        inflater = getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.agree_xy_again_dialog_layout, null);
        list = (RecyclerView) view.findViewById(R.id.item_even);
        bt_no_agree = (Button) view.findViewById(R.id.tv_no_agree);
        bt_agree = (Button)view.findViewById(R.id.bt_agree);
        this.setContentView(view);

        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    // The dialog is dismissed before the callback, so the listener runs while the
                    // dialog is already closing.
                    dismiss();
                    mItemClickListener.agree();
                }
            }
        });
        bt_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    dismiss();
                    mItemClickListener.noAgree();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    /**
     * Each button press calls exactly one of these methods, after the dialog has been dismissed.
     */
    public interface MyItemClickListener {
        void agree();

        void noAgree();
    }
}
