package windowstyle;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window style of a screen: with the flag set the screen is shown full screen (no status bar),
 * as the guide pages are.
 */
public class container {
    private final Activity activity;
    private boolean flag;

    private container(Activity activity) {
        this.activity = activity;
    }

    public static container forActivity(Activity activity) {
        return new container(activity);
    }

    public container setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public void apply() {
        if (activity == null) {
            return;
        }
        if (flag) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
