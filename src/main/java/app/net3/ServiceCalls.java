/*
 * Static one-line wrappers that send a caller-built BaseRequest through the app service and
 * enqueue it with the given callback. Only logout builds its own request, from the password saved
 * in SpUtils.
 */
package app.net3;

import android.content.Context;

import com.dorlarex.jiaanpei.usermodule.bean.LogoutRequest;
import com.syririx.common.bean.base.BaseRequest;

import app.chat3.SpUtils;
import app.network.ResponseCallback;

public class ServiceCalls {



    /**
     * ResponseCallback is used without a type argument, so the payload type is not checked at
     * compile time against each endpoint's response.
     */
    public static void queryManager(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().queryManager(baseRequest).enqueue(responseCallback);
    }

    public static void queryVoid(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().queryVoid(baseRequest).enqueue(responseCallback);
    }

    public static void cancelUpdate(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().cancelUpdate(baseRequest).enqueue(responseCallback);
    }


    public static void queryEnterpriseInfo(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().queryEnterpriseInfo(baseRequest).enqueue(responseCallback);
    }


    public static void queryProtocol(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().queryProtocol(baseRequest).enqueue(responseCallback);
    }

    public static void queryInvoices(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().queryInvoices(baseRequest).enqueue(responseCallback);
    }


    /**
     * Builds a logout request with type "02" carrying the stored password (empty if none is saved
     * under "passWord").
     */
    public static void logout(Context context,ResponseCallback responseCallback) {
        String password = SpUtils.getString(context, "passWord", "");
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.userPassWord = password;
        BaseRequest baseRequest = new BaseRequest<>("02");
        baseRequest.setRequestBaseInfo(logoutRequest);
        RetrofitFactory.getAppService().logout(baseRequest).enqueue(responseCallback);
    }

    public static void queryNetLocal(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().queryNetLocal(baseRequest).enqueue(responseCallback);
    }

    public static void registerAccount(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().registerAccount(baseRequest).enqueue(responseCallback);
    }

    public static void updateEnterpriseInfo(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().updateEnterpriseInfo(baseRequest).enqueue(responseCallback);
    }

    /**
     * Goes through queryNormalOut, so the request posts to "out/appinterface.jspx", not the root
     * path used by AppApi.queryNormal.
     */
    public static void queryNormal(BaseRequest baseRequest, ResponseCallback responseCallback) {
        RetrofitFactory.getAppService().queryNormalOut(baseRequest).enqueue(responseCallback);
    }


}
