/*
 * Base activity that pins the font scale to 1.0 and adapts resources to a 375-unit design width on
 * every getResources call. It implements BaseView by returning itself as the context, reporting
 * running until destroyed, and storing a settable callback. Subclasses supply initContent, which
 * setContentView(int) invokes right after inflation unless isContentInitEnabled returns false.
 * onDestroy runs the onViewDestroy hook before framework teardown, and onNewIntent merges new
 * extras into the original intent. Helpers hide the keyboard, measure the navigation bar and style
 * the status bar, with optional top padding.
 */
package com.ralvitec.abcar.aitest;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.camera2.Logger;

import com.ralvitec.abcar.base.util.StatusBarUtil;

import mvp.BaseView;
import mvp.ViewCallback;
import com.blankj.utilcode.util.AdaptScreenUtils;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name rather than
     * BaseActivity.
     */
    public final String logTag;
    public ViewCallback callback;

    public BaseActivity() {
        this.logTag = getClass().getSimpleName();
    }

    /**
     * Resets fontScale to 1.0 whenever the system font size differs, so text ignores the user's
     * size setting. It then rescales the display metrics so the screen width equals 375 design
     * units, and does this on every call.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        AdaptScreenUtils.adaptWidth(resources, 375);
        return resources;
    }

    public abstract void initContent();

    public boolean isContentInitEnabled() {
        return true;
    }

    /**
     * Hides the keyboard directly only when the focused view is an EditText attached to a window.
     * Otherwise it sets the window's soft input mode to always hidden. Any exception is printed
     * and swallowed.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = getCurrentFocus();
            if (currentFocus != null && currentFocus.getWindowToken() != null &&
                    EditText.class.isAssignableFrom(currentFocus.getClass())) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            } else {
                getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A finishing but not yet destroyed activity still counts as running here; use
     * isDestroyedOrFinishing to exclude it.
     */
    @Override
    public boolean isRunning() {
        return !isDestroyed();
    }

    /**
     * Looks up the fragment placed in the root content container; returns null when none was added
     * there.
     */
    public Fragment getContentFragment() {
        return getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    public ViewCallback getCallback() {
        return this.callback;
    }


    /**
     * Computes real display height minus usable height. For example, a real height of 2340 and a
     * usable height of 2214 give 126. It returns 0 before API 17 or when the heights match,
     * including a bar that takes width instead of height.
     */
    public int getNavigationBarHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics usableMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(usableMetrics);
            int usableHeight = usableMetrics.heightPixels;

            DisplayMetrics realMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
            int realHeight = realMetrics.heightPixels;

            if (realHeight > usableHeight) {
                return realHeight - usableHeight;
            }
        }
        return 0;
    }

    @Override
    public void onViewDestroy() {
    }

    /**
     * The subclass hook runs first, before the framework's own teardown in super.onDestroy.
     */
    @Override
    public void onDestroy() {
        onViewDestroy();
        super.onDestroy();
    }

    /**
     * Copies the new intent's extras into getIntent(), so later reads see them; keys already
     * present are overwritten and a null bundle leaves the old intent as it was.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logInfo(logTag, "onNewIntent");
        if (intent.getExtras() != null) {
            Logger.logInfo(logTag, "intent.getExtras()=" + intent.getExtras());
            getIntent().putExtras(intent.getExtras());
        }
    }

    public boolean hasFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    public boolean isDestroyedOrFinishing() {
        // isDestroyed exists only from API 17, so older devices check finishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyed() || isFinishing();
        } else {
            return isFinishing();
        }
    }

    /**
     * Only this int overload triggers initContent; the View-based setContentView overloads do not.
     */
    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        if (isContentInitEnabled()) {
            initContent();
        }
    }

    public void setCallback(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onViewUpdate() {

    }

    public void setStatusBarMode(boolean transparent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Below Lollipop nothing changes. Otherwise the bar is made transparent, or translucent
        // with 67 passed as its level.
        if (transparent) {
            StatusBarUtil.setTransparent(this);
        } else {
            StatusBarUtil.setTranslucent(this, 67);
        }
    }

    /**
     * Below Lollipop it only clears the view's padding. When transparent, it makes the bar
     * transparent and clears padding. Otherwise it lays content out behind the status bar with
     * stable fullscreen flags and pads the view down by the bar's height. A null paddedView is
     * skipped, and exceptions are printed.
     */
    public void applyStatusBarPadding(boolean transparent, View paddedView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (paddedView != null) {
                paddedView.setPadding(0, 0, 0, 0);
            }
            return;
        }
        try {
            if (transparent) {
                StatusBarUtil.setTransparent(this);
                if (paddedView != null) {
                    paddedView.setPadding(0, 0, 0, 0);
                }
            } else {
                Window window = getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                decorView.setFitsSystemWindows(true);
                if (paddedView != null) {
                    paddedView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
