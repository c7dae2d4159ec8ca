/*
 * Base activity that keeps text at a font scale of 1.0, applies an ImmersionBar status bar unless
 * a subclass opts out, inflates two detached empty-state views, and manages one reusable loading
 * dialog. onCreate sets the activity, appContext and application fields, calls the static create
 * hook, and only then styles the status bar. showLoadingDialog builds its Dialog from the
 * `activity` field, so it depends on onCreate having run. onNewIntent merges new extras into the
 * stored intent, so later getIntent() reads see them.
 */
package com.ralvitec.bargainrepair.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralvitec.bargainrepair.R;

import app.camera2.Logger;

import androidx.annotation.Nullable;
import com.gyf.immersionbar.ImmersionBar;


@Deprecated
public class BaseActivity extends FragmentActivity {
    public Activity activity;
    /**
     * Static, so it is shared by every instance and overwritten by each onCreate.
     */
    public static Context appContext;
    private Application application;

    public Dialog loadingDialog;
    public View emptyView, secondEmptyView;

    /**
     * Taken from the runtime class, so subclasses log under their own simple name.
     */
    public final String className = getClass().getSimpleName();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    // keep the font scale at 1.0 regardless of the system setting
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // The shared Configuration is changed in place and pushed back only when the scale
        // differs, so later calls skip the update. For example, a system scale of 1.3 becomes 1.0.
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration config = res.getConfiguration();
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            // With no focused view, no window token, or a focus that is not an EditText, the
            // window is set to keep the keyboard hidden instead of dismissing it through the input
            // method manager.
            if (view == null || view.getWindowToken() == null || !EditText.class.isAssignableFrom(view.getClass())) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    /**
     * Subclasses return false to skip initStatusBar in onCreate.
     */
    public boolean useImmersiveStatusBar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any showLoadingDialog call, because the dialog is built from this
        // field.
        activity = this;
        appContext = getApplicationContext();
        application = getApplication();
        // The hook is static, so this call binds to BaseActivity's empty body; a same-named static
        // method in a subclass hides it rather than overriding it.
        onActivityCreate(this);
        if (useImmersiveStatusBar()) {
            initStatusBar();
        }
        // Inflating twice with a null root gives two separate, unattached views, because one view
        // can have only one parent.
        emptyView = getLayoutInflater().inflate(R.layout.layout_aibase_empty_view, null);
        secondEmptyView = getLayoutInflater().inflate(R.layout.layout_aibase_empty_view, null);
    }



    public static void onActivityCreate(Activity bindingActivity) {

    }

    @Override
    public void onDestroy() {
        // The destroy hook runs before the framework teardown in super.onDestroy.
        onActivityDestroy(this);
        super.onDestroy();
    }

    public static void onActivityResume() {
    }

    public static void onActivityDestroy(Activity bindingActivity) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logInfo(className, "onNewIntent");
        if (intent.getExtras() != null) {
            Logger.logInfo(className, "intent.getExtras()=" + intent.getExtras());
            // Extras from the new intent are merged into the current one; matching keys are
            // overwritten and other keys are kept.
            getIntent().putExtras(intent.getExtras());
        }
    }



    public void showLoadingDialog(String message) {
        // The dialog is created once and reused, but each call inflates fresh content, sets the
        // message and replaces the old view.
        if (this.loadingDialog == null) {
            this.loadingDialog = new Dialog(activity, R.style.AieTheme_LoadDialog_ai);
        }
        View view = getLayoutInflater().inflate(R.layout.widget_dialog_loading, null);
        TextView textView = (TextView) view.findViewById(R.id.message);
        textView.setText(message);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(view);
        // Skipping show while the activity is finishing avoids showing a dialog in a window that
        // is being torn down.
        if (!loadingDialog.isShowing() && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }
}
