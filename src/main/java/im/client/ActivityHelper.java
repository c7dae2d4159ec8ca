/*
 * Exposes one shared instance through getInstance, which creates it on the first call and returns
 * that same object on every later call.
 */
package im.client;

import android.app.Activity;

/**
 * activity helper
 */
public class ActivityHelper {
    
    private static ActivityHelper instance;
    
    private ActivityHelper() {
        
    }
    
    public static ActivityHelper getInstance() {
        if(instance == null) {
            instance = new ActivityHelper();
        }
        return instance;
    }
    
    /**
     * 处理activity
     * @param activity
     */
    public void handleActivity(Activity activity) {
    }
}
