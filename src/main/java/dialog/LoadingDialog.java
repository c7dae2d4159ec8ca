/*
 * Builds a non-cancelable loading dialog with a centered text label and an AVLoadingIndicatorView
 * spinner, inflated from common_loading_dialog. The static show method creates a new dialog on
 * every call and stores it in a static field. It returns the dialog without putting it on screen,
 * so the caller must call the instance show() and later dismiss it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syririx.common.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {
    public static final String DIALOG_TAG = "MyProgressDialog";
    /**
     * Replaced on every call to show, so it refers only to the most recently created dialog.
     */
    private static LoadingDialog instance;

    /**
     * Indicator names for the spinner; show always uses the entry at index 2.
     */
    private final static String indicators[] = {
            "BallPulseIndicator",
            "BallGridPulseIndicator",
            "BallClipRotateIndicator",
            "BallClipRotatePulseIndicator",
            "SquareSpinIndicator",
            "BallClipRotateMultipleIndicator",
            "BallPulseRiseIndicator",
            "BallRotateIndicator",
            "CubeTransitionIndicator",
            "BallZigZagIndicator",
            "BallZigZagDeflectIndicator",
            "BallTrianglePathIndicator",
            "BallScaleIndicator",
            "LineScaleIndicator",
            "LineScalePartyIndicator",
            "BallScaleMultipleIndicator",
            "BallPulseSyncIndicator",
            "BallBeatIndicator",
            "LineScalePulseOutIndicator",
            "LineScalePulseOutRapidIndicator",
            "BallScaleRippleIndicator",
            "BallScaleRippleMultipleIndicator",
            "BallSpinFadeLoaderIndicator",
            "LineSpinFadeLoaderIndicator",
            "TriangleSkewSpinIndicator",
            "PacmanIndicator",
            "PacmanIndicator",
            "PacmanIndicator",
            "BallGridBeatIndicator",
            "SemiCircleSpinIndicator",
            "com.wang.avi.sample.MyCustomIndicator"
    };

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog show(Context context, String loadingText) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.common_loading_dialog, null);

        // The MyProgressDialog style is applied through the theme constructor.
        instance = new LoadingDialog(context, R.style.MyProgressDialog);
        instance.setContentView(contentView);
        // Sets gravity on the window's current attributes object to center the dialog.
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;

        final TextView tv_loading_text = (TextView) contentView.findViewById(R.id.tv_title);
        // A null or empty text leaves the label blank, with only the spinner visible.
        if (TextUtils.isEmpty(loadingText)) {
            tv_loading_text.setText("");
        } else {
            tv_loading_text.setText(loadingText);
        }

        AVLoadingIndicatorView avloadingIndicatorView = (AVLoadingIndicatorView) contentView.findViewById(R.id.avi);
        final String indicator = indicators[2];
        avloadingIndicatorView.setIndicator(indicator);
        avloadingIndicatorView.show();

        // With cancelable off, the back key does not close the dialog; only the caller's dismiss
        // removes it.
        instance.setCancelable(false);
        return instance;
    }

}
