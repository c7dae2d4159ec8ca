/*
 * Tracks open Android activities in one process-wide stack so code can find the top screen, finish
 * screens by class or by name, or close nearly everything before exiting. The stack is a static
 * field created lazily by the first push, so push must run before the other methods read it.
 * getInstance lazily creates the single ActivityStack object, while the static finishAll works on
 * the same shared stack. Each removal helper both drops the activity from the stack and calls
 * finish on it.
 */
package activitystack;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Stack;

import app.chat3.ActivityUtils;

public class ActivityStack {

    private static ActivityStack instance;

    /**
     * Shared by all callers and stays null until the first push.
     */
    private static Stack<Activity> activities;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 进栈
     *
     * @param activity
     */
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.push(activity);
    }

    /**
     * 获取当前stack中是否存在某个activity类型的页面
     *
     * @param activity
     */
    public boolean containsActivity(Class<?> activity) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getClass().equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return activity
     * @method 获取栈顶Activity（堆栈中最后一个压入的）
     */

    public Activity currentActivity() {
        if (activities == null)
            return null;
        // A non-empty stack yields its last pushed activity, which is the top.
        if (activities.elements().hasMoreElements())
            return activities.lastElement();
        else
            return null;
    }


    /**
     * @return void
     * @method 结束进程之前可以调用此方法
     */
    public void exitApp(Context ctx) {
        try {
            finishAll();
            ActivityManager activityMgr = (ActivityManager) ctx
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // After finishing the tracked activities, asks the system to kill background processes
            // of this app's package; any exception is printed and swallowed.
            activityMgr.killBackgroundProcesses(ctx
                    .getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除Activity（SatckList<Activity>） 取出并删除Activity
     *
     */
    public void popActivity() {
        // pop already takes the top activity off the stack, so removeActivity here mainly finishes
        // it.
        removeActivity(activities.pop());
    }

    /**
     * 移除some activities
     *
     * @param className
     */
    public void removeActivities(Class<?> className) {
        Activity ac;
        for (int i = 0; i < activities.size(); i++) {
            ac = activities.get(i);
            if (ac.getClass().equals(className)) {
                removeActivity(ac);
                // Step back because removing index i shifts the next element into i; without this,
                // an adjacent activity of the same class would be skipped.
                i--;
            }
        }
    }


    /**
     * 移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null && activities != null) {
            activities.remove(activity);
            activity.finish();
        }
    }


    /**
     * 除指定的Activity以外，其它的都关闭
     */
    public void finishAllExcept(List<String> except) {
        // Walks from top to bottom so that removing index i never shifts entries still to be
        // visited. A null except list finishes every activity.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            String activityName = ActivityUtils.getActivityName(activity);
            if (except == null || !except.contains(activityName)) {
                removeActivity(activity);
            }
        }
    }

    /**
     * 获取所有的Activities
     *
     * @return
     */
    public Stack<Activity> getActivities() {
        return activities;
    }


    /**
     * @return void
     * @method 干掉所有的activity除了loginactivity
     */
    public static void finishAll() {
        int num = activities.size();
        for (int i = num - 1; i >= 0; i--) {
            if (activities.get(i) != null) {
                // Activities whose name from ActivityUtils.getActivityName is LoginActivity stay
                // on the stack; null slots are skipped here and purged after the loop.
                if (!ActivityUtils.getActivityName(activities.get(i)).equals("LoginActivity")) {
                    activities.remove(i).finish();
                }
            }
        }
        activities.removeAll(Collections.singleton(null));
    }
}
