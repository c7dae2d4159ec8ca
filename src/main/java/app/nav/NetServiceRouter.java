/*
 * Resolves screens and the order module's network service through ARouter paths. sendToNetService
 * looks that service up on each call and passes it the new server URL.
 */
package app.nav;

import com.alibaba.android.arouter.launcher.ARouter;

import route.ServiceProvider;

public class NetServiceRouter {

    /**
     * 打开重置秘钥界面
     */
    public static void openResetSecret(){
        ARouter.getInstance().build("/usermodule/ResetSecretActivity").navigation();
    }

    // 获取订单模块的网络服务
    public static ServiceProvider getNetService(){
        return (ServiceProvider) ARouter.getInstance().build("/ordermodule/netService").navigation();
    }

    public static void sendToNetService(String url){
        getNetService().setServerUrl(url);
    }

}
