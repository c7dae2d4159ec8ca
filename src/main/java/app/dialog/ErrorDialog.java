/*
 * A full-screen error dialog built on FlycoDialog's BaseDialog. The constructor prepares the
 * window, onCreateView inflates the layout and looks up the close and exit views, and
 * setUiBeforShow wires their clicks, so it depends on onCreateView having run first. The close
 * view always dismisses the dialog, while the exit view hands off to the listener from setListener
 * when one is set. ImmersionBar is set up for the dialog in setUiBeforShow, just before it shows.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitec.bargainrepair.R;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gyf.immersionbar.ImmersionBar;
import listener.DialogClickListener;

/**
 * 出错提示的弹框
 */
public class ErrorDialog extends BaseDialog<ErrorDialog> {
    private Context context;
    /**
     * Optional; when null the exit view simply dismisses the dialog, and when set the listener
     * replaces that dismissal and has to close the dialog itself if it should close.
     */
    private DialogClickListener listener;
    private ImageView closeImage;
    private TextView exitView;

    public ErrorDialog(Context context) {
        super(context);
        this.context = context;
        initWindow();
    }

    public ErrorDialog setListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs from the constructor, where the Dialog window already exists. On Android 5.0 and later
     * the content is laid out under a transparent status bar; on older versions the status bar is
     * made translucent instead.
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

        // A dim amount of 0 plus the cleared dim flag means nothing darkens the screen behind the
        // dialog, so the layout itself has to draw any backdrop.
        if (getWindow() != null) {
            getWindow().setDimAmount(0);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public View onCreateView() {
        widthScale(0);
        heightScale(0);
        showAnim(new ZoomInAnimation());
        View root = View.inflate(context, R.layout.widget_dialog_determine_error, null);

        mMaxHeight = -1;
        mDisplayMetrics.widthPixels = -1;
        if (getWindow() != null) {
            // The dialog covers the whole screen.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // These views are cached in fields because setUiBeforShow attaches the click handlers to
        // them later.
        closeImage = (ImageView) root.findViewById(R.id.DetermineDialogClose);
        exitView = (TextView) root.findViewById(R.id.DetermineDialogExit);

        return root;
    }


    @Override
    public void setUiBeforShow() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick();
                } else {
                    dismiss();
                }
            }
        });
        // The cast requires mContext to be an Activity. release is paired only with cancel.
        ImmersionBar.with((Activity) mContext, ErrorDialog.this).init();
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ImmersionBar.destroy((Activity) mContext, ErrorDialog.this);
            }
        });
    }
}
