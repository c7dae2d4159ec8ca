package route;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The modules' network services found through ARouter ("/xxxmodule/netService"): a new server
 * address for the module's loaders, or a message for the module.
 */
public interface ServiceProvider extends IProvider {

    default void setServerUrl(String url) {
    }

    default void forwardMessage(String messageType) {
    }
}
