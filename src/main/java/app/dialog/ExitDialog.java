/*
 * A full-screen two-button confirmation dialog on BaseDialog: callers set the message, button
 * labels and listeners, then show it. The constructor fills in default labels and prepares the
 * window, and onCreateView inflates the layout and caches the message and button views.
 * setUiBeforShow copies the stored text onto those views and wires the buttons, so the setters
 * only take effect if they are called before the dialog shows. Each button runs its listener when
 * one is set and otherwise dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvitec.bargainrepair.R;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gyf.immersionbar.ImmersionBar;
import listener.DialogClickListener;

/**
 * 二次确认退出的弹框
 */
public class ExitDialog extends BaseDialog<ExitDialog> {
    private Context context;
    private DialogClickListener leftListener;
    private DialogClickListener rightListener;
    /**
     * A null or empty value leaves the layout's own message text in place.
     */
    private String contentText;
    private String cancelText;
    private String sureText;
    private TextView contentView;
    private TextView cancelView;
    private TextView sureView;

    public ExitDialog(Context context) {
        super(context);
        // Default labels for the left (cancel) and right (confirm) buttons until setButtonTexts
        // replaces them.
        cancelText = "取消";
        sureText = "确定";
        this.context = context;
        initWindow();
    }

    /**
     * Same window setup as the error dialog: a transparent status bar over the content on Android
     * 5.0 and later, a translucent one before that, and no dimming behind the window.
     */
    private void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (getWindow() != null) {
            getWindow().setDimAmount(0);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }


    /**
     * Takes exactly two listeners, left then right; any other count throws IllegalStateException.
     * A null entry makes that button fall back to dismissing. Unlike the text setters it returns
     * nothing, so it ends a call chain.
     */
    public void setButtonListeners(DialogClickListener... onBtnClickLs) {
        if (onBtnClickLs.length != 2) {
            throw new IllegalStateException(" onBtnClickLs length must 2!");
        } else {
            this.leftListener = onBtnClickLs[0];
            this.rightListener = onBtnClickLs[1];
        }
    }

    @Override
    public View onCreateView() {
        widthScale(0);
        heightScale(0);
        showAnim(new ZoomInAnimation());
        View root = View.inflate(context, R.layout.widget_dialog_scan, null);

        mMaxHeight = -1;
        mDisplayMetrics.widthPixels = -1;
        if (getWindow() != null) {
            // The window fills the screen in both directions. The layout
            // therefore supplies its own backdrop.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        contentView = (TextView) root.findViewById(R.id.dialog_exit_tv_content);
        cancelView = (TextView) root.findViewById(R.id.dialog_exit_tv_cancel);
        sureView = (TextView) root.findViewById(R.id.dialog_exit_tv_sure);

        return root;
    }


    @Override
    public void setUiBeforShow() {
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        cancelView.setText(cancelText);
        sureView.setText(sureText);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener that is set replaces dismissal, so it has to dismiss the dialog
                // itself if the dialog should close.
                if (leftListener != null) {
                    leftListener.onClick();
                } else {
                    dismiss();
                }
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                } else {
                    dismiss();
                }
            }
        });

        // The cast requires mContext to be an Activity. release runs only on cancel, not when a
        // button calls dismiss().
        ImmersionBar.with((Activity) mContext, this).init();
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ImmersionBar.destroy((Activity) mContext, ExitDialog.this);
            }
        });
    }

    /**
     * Exactly two labels, cancel then confirm, for example setButtonTexts("No", "Yes"); passing
     * one or three throws IllegalStateException. The values are stored as given and applied when
     * the dialog shows.
     */
    public ExitDialog setButtonTexts(String... btnTexts) {
        if (btnTexts.length != 2) {
            throw new IllegalStateException(" btnTexts length must 2!");
        } else {
            this.cancelText = btnTexts[0];
            this.sureText = btnTexts[1];
        }
        return this;
    }

    public ExitDialog setContent(String contentText) {
        this.contentText = contentText;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
