package app.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import route.ServiceProvider;

/**
 * The home module's network service ("/homemodule/netService"); the home module's pages load
 * through the other modules' loaders, so a new server address needs no work here.
 */
@Route(path = "/homemodule/netService")
public class NetServiceProvider implements ServiceProvider {
    @Override
    public void init(Context context) {
    }
}
