/*
 * Registers a provider at the order module's netService ARouter path. setServerUrl first resets
 * the URL held by WebServerLoader and then calls ApiClient.initConfig, so the configuration runs
 * after the new URL is in place.
 */
package app.nav;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import api.order.ApiClient;
import api.order.WebServerLoader;

import route.ServiceProvider;

@Route(path = "/ordermodule/netService")
public class OrderNetServiceProvider implements ServiceProvider {



    @Override
    public void init(Context context) {

    }

    @Override
    public void setServerUrl(String url) {
        WebServerLoader.Companion.reseturl(url);
        ApiClient.initConfig();
    }


}
