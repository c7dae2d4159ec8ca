package launcher;

import android.app.Activity;
import android.content.Intent;

import activitystack.ActivityStack;

/**
 * Starts an Intent from code that holds no Activity of its own (the consent dialog's policy link):
 * from the Activity on top of the app's stack.
 */
public class ActivityLauncher {

    public static void startActivity(Intent intent) {
        Activity top = ActivityStack.getInstance().currentActivity();
        top.startActivity(intent);
    }
}
