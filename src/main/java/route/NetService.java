package route;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app module's service for the home module ("/appmodule/netService"): opens the inquiry
 * pop-up of the home screen.
 */
public interface NetService extends IProvider {
    void openNetService(Activity activity);
}
