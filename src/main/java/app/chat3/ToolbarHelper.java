package app.chat3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status bar set-up of the screens: the page draws under a transparent status bar and the top
 * bar (toolbar or search bar) is pushed down by the status bar height.
 */
public class ToolbarHelper {
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void transparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Transparent status bar; the bar view (if any) gets the status bar height as top padding once. */
    public static void setup(Activity activity, View bar) {
        transparentStatusBar(activity);
        if (activity != null && bar != null && !PADDED.containsKey(bar)) {
            PADDED.put(bar, Boolean.TRUE);
            bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + getStatusBarHeight(activity),
                    bar.getPaddingRight(), bar.getPaddingBottom());
        }
    }

    public static void setup(Activity activity) {
        transparentStatusBar(activity);
    }

    public static void init(Activity activity) {
        transparentStatusBar(activity);
    }

    public static void initToolbar(Activity activity, View bar) {
        setup(activity, bar);
    }

    public static void adaptStatusBar(Activity activity, View bar) {
        setup(activity, bar);
    }

    public static void setup(Activity activity, Fragment fragment, View bar) {
        setup(activity, bar);
    }

    public static void setupToolbar(Activity activity, Fragment fragment, View bar) {
        setup(activity, bar);
    }

    public static void init(Activity activity, Fragment fragment, View bar) {
        setup(activity, bar);
    }

    /** Nothing is held per screen, so there is nothing to release. */
    public static void clear(Activity activity) {
    }
}
