package com.jy.eval.corelib.util.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The module's dialogs: hint, cancel/confirm question, and a dialog around a given view.
 */
public class DialogUtil {

    public interface DialogOnClickListener {
        void onClickListener(Dialog dialog);
    }

    /**
     * A hint with one confirm button.
     */
    public static Dialog dialogOnlyHint(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A question whose confirm button calls sure; cancel only closes the dialog.
     */
    public static Dialog dialogCancleAndSure(Context context, String message, DialogOnClickListener sure) {
        return dialogCancleAndSure(context, message, Dialog::cancel, sure);
    }

    public static Dialog dialogCancleAndSure(Context context, String message, DialogOnClickListener cancel,
                                             DialogOnClickListener sure) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> cancel.onClickListener(dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> sure.onClickListener(dialog));
        return dialog;
    }

    /**
     * Shows the view in a dialog.
     */
    public static Dialog initDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the view (a list of itemCount rows) in a dialog at the bottom of the screen; the view
     * with id cancelId closes it.
     */
    public static Dialog initDialogAndCancel(Context context, View view, int cancelId, int itemCount) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        View cancel = view.findViewById(cancelId);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
            lp.height = itemCount > 6 ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        dialog.show();
        return dialog;
    }
}
