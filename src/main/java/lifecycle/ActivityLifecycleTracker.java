/*
 * Tracks activities through the Application lifecycle callbacks. One list holds activities from
 * creation until destruction, in creation order, and a second holds those between resume and
 * pause. The top activity is the last created one still alive, and the app counts as in front
 * while any activity is resumed.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities of the process in start order, so the IM code knows the top one.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> resumed = new ArrayList<>();

    public Activity getTopActivity() {
        // Null before the first activity is created and after every activity has been destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean isFront() {
        return !resumed.isEmpty();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // ArrayList.remove drops only the first match, so this check stops an activity being
        // listed twice when it resumes without a pause between; a single pause then always clears
        // it.
        if (!resumed.contains(activity)) {
            resumed.add(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed.remove(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removed from both lists, so a destroyed activity never stays counted as resumed.
        activities.remove(activity);
        resumed.remove(activity);
    }
}
