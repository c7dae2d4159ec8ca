// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor Msc.jar, no Maven artifact).
// Recognition runs in iFlytek's cloud, which this build cannot reach: a recognizer is created and keeps
// its parameters, but listening fails with ERROR_NO_NETWORK and no text is ever recognised.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

/**
 * The SDK's listening dialog. Shown, it would record and recognise; here it shows the error that
 * keeps it from doing so and reports it to the listener.
 */
public class RecognizerDialog extends Dialog {
    private RecognizerDialogListener listener;
    private final TextView messageView;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        // the SDK's dialog ends with a link line (view tag "textlink") that the callers clear
        TextView linkView = new TextView(context);
        linkView.setTag("textlink");
        android.widget.LinearLayout content = new android.widget.LinearLayout(context);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.addView(messageView);
        content.addView(linkView);
        setContentView(content);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        SpeechError error = new SpeechError(ErrorCode.ERROR_NO_NETWORK, "无有效的网络连接");
        messageView.setText(error.getPlainDescription(true));
        if (listener != null) {
            listener.onError(error);
        }
    }
}
