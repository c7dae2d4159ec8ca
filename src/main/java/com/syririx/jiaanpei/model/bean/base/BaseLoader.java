/*
 * Static helpers that send requests through the Retrofit API returned by
 * RetrofitHelper.getNewBaseApis() and hand each asynchronous result to a CallBackListener via
 * enqueue. The first five methods forward a BaseRequest built by the caller; loadDamagePeopleList
 * and logout build their own BaseRequest and fill its payload from stored preferences before
 * sending.
 */
package com.syririx.jiaanpei.model.bean.base;

import android.content.Context;

import com.syririx.common.bean.base.BaseRequest;

import com.syririx.jiaanpei.model.bean.request.DamagePeopleRequest;
import com.syririx.jiaanpei.model.bean.request.LogoutRequest;
import com.syririx.jiaanpei.model.net.RetrofitHelper;
import com.syririx.jiaanpei.util.SpUtil;

public class BaseLoader {

    /**
     * Sends the caller's request as is; nothing is added here, so its payload must already be set.
     */
    public static void ThirteenPartBean(BaseRequest request, CallBackListener listener) {
        RetrofitHelper.getNewBaseApis().ThirteenPartBean(request).enqueue(listener);
    }

    public static void modificationDamageBean(BaseRequest request, CallBackListener listener) {
        RetrofitHelper.getNewBaseApis().modificationDamageBean(request).enqueue(listener);
    }

    public static void supplementsPhotoBean(BaseRequest request, CallBackListener listener) {
        RetrofitHelper.getNewBaseApis().supplementsPhotoBean(request).enqueue(listener);
    }

    public static void deletePicture(BaseRequest request, CallBackListener listener) {
        RetrofitHelper.getNewBaseApis().deletePicture(request).enqueue(listener);
    }

    public static void searchLicenseNoBean(BaseRequest request, CallBackListener listener) {
        RetrofitHelper.getNewBaseApis().searchLicenseNoBean(request).enqueue(listener);
    }
    //选择定损人员接口
    public static void loadDamagePeopleList(Context context, CallBackListener listener,String channelSource){
        BaseRequest request = new BaseRequest("23");
        DamagePeopleRequest r = new DamagePeopleRequest();
        // Province and city are read from preferences at call time; when none are stored, the ""
        // fallback goes into the request.
        r.provinceCode = SpUtil.getString(context, "provinceCode","");
        r.cityCode = SpUtil.getString(context, "cityCode","");
        r.channelSource = channelSource;
        request.setRequestBaseInfo(r);
        // enqueue returns at once, so this method finishes before any result arrives; the listener
        // receives the success or failure later.
        RetrofitHelper.getNewBaseApis().loadDamagePeopleList(request).enqueue(listener);
    }

    public static void logout(Context context, CallBackListener listener) {
        // The password is read from the "passWord" preference key and sent inside the
        // LogoutRequest payload.
        String password = SpUtil.getString(context, "passWord","");
        LogoutRequest request = new LogoutRequest();
        request.userPassWord = (password);
        BaseRequest<LogoutRequest> baseRequest = new BaseRequest<LogoutRequest>("02");
        baseRequest.setRequestBaseInfo(request);
        RetrofitHelper.getNewBaseApis().logoutWithBean(baseRequest).enqueue(listener);
    }


}
