package appservice;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syririx.jiaanpei.ui.activity.HomeActivity;

import route.NetService;
import route.ServiceProvider;

/**
 * The app module's network service: takes new server addresses like the other modules' services
 * and lets the home module open the inquiry pop-up of HomeActivity.
 */
@Route(path = "/appmodule/netService")
public class AppNetServiceProvider implements ServiceProvider, NetService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void openNetService(Activity activity) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).showInquiryPopFragment();
        }
    }
}
