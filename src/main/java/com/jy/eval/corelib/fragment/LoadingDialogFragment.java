/*
 * Shows a centered spinner and a text line in a dialog the user cannot close. The owner must bind
 * a fragment manager before showing, and may bind a handler for delayed dismissal. The text is
 * kept in a field, so it can be set before the dialog view exists and is applied when the view is
 * built.
 */
package com.jy.eval.corelib.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A non-cancelable progress dialog with an optional text.
 */
public class LoadingDialogFragment extends DialogFragment {

    private Handler handler;
    private FragmentManager fragmentManager;
    private String message = "";
    private TextView messageView;

    public LoadingDialogFragment bindHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public LoadingDialogFragment bindFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels; at a density of 2.0 the padding is 48 px.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(requireContext()));
        messageView = new TextView(requireContext());
        messageView.setText(message);
        layout.addView(messageView);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        // Turning off cancelable on the fragment blocks back-button dismissal, so the dialog
        // closes only through the dismiss methods.
        setCancelable(false);
        return dialog;
    }

    public void showLoadingDialog(String message) {
        this.message = message == null ? "" : message;
        if (messageView != null) {
            messageView.setText(this.message);
        }
        // An added dialog only gets its text updated. Nothing is shown without a fragment manager,
        // or after the manager has saved its state, where show would throw.
        if (!isAdded() && fragmentManager != null && !fragmentManager.isStateSaved()) {
            show(fragmentManager, "loading");
        }
    }

    public void dismissLoadingDialog() {
        // A dialog that was never added or is already gone is skipped; the state-loss variant
        // avoids throwing after state is saved.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Dismisses the dialog after the delay (milliseconds).
     */
    public void dismissLoadingDialog(long delay) {
        // With no handler, or a delay of zero or less, the dialog closes at once. A delay of 500
        // closes it half a second later, even if it was shown again in the meantime.
        if (handler == null || delay <= 0) {
            dismissLoadingDialog();
        } else {
            handler.postDelayed(this::dismissLoadingDialog, delay);
        }
    }
}
