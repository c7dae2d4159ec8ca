/*
 * Registers a provider at the enquiry module's netService ARouter path. setServerUrl passes the
 * URL to WebServerLoader.reseturl, and init does nothing.
 */
package enquiry;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import route.ServiceProvider;

@Route(path = "/enquirymodule/netService")
public class EnquiryNetServiceProvider implements ServiceProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void setServerUrl(String url) {
        WebServerLoader.Companion.reseturl(url);
    }
}
