/*
 * Entry points for the guide overlay. with() creates a GuideBuilder bound to an Activity, a
 * framework Fragment or an AndroidX Fragment, and resetGuide clears a guide's stored state.
 */
package melririo;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import app.guide.GuideBuilder;

public class GuideFactory {

    /**
     * Name of the private SharedPreferences file that resetGuide writes to.
     */
    public static final String PREFERENCE_NAME = "MelriRio";
    public static final int FLAG_VALUE_ON = 1;
    public static final int FLAG_VALUE_OFF = -1;

    /**
     * 重置新手引导蒙层的提示状态
     *
     * @param label 引导层标示
     */
    public static void resetGuide(Context context, String label) {
        // Uses the shared MelriRio file. apply writes in the background and reports no failure.
        SharedPreferences sharedPreferences = context.getSharedPreferences(GuideFactory.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Stores 0 under the label, a value that differs from both FLAG_VALUE_ON and
        // FLAG_VALUE_OFF.
        sharedPreferences.edit().putInt(label, 0).apply();
    }

    /**
     * 与Activity绑定
     */
    public static GuideBuilder with(Activity activity) {
        return new GuideBuilder(activity);
    }

    /**
     * 与Fragment绑定
     */
    public static GuideBuilder with(Fragment fragment) {
        return new GuideBuilder(fragment);
    }

    /**
     * 与Fragment绑定
     */
    public static GuideBuilder with(androidx.fragment.app.Fragment fragment) {
        return new GuideBuilder(fragment);
    }
}
