/*
 * Registered under the ARouter path /usermodule/netService as a ServiceProvider. init does
 * nothing, and forwardMessage hands each message type on to UserLoader.holder.dispatch.
 */
package app.navigation;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.net3.UserLoader;
import route.ServiceProvider;

@Route(path = "/usermodule/netService")
public class UserNetService implements ServiceProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void forwardMessage(String messageType) {
        UserLoader.holder.dispatch(messageType);
    }
}
