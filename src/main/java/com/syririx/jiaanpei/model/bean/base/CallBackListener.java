/*
 * Retrofit callback base that routes each result to onSuccess or requestError and drives a loading
 * indicator on the given activity. The constructor starts the indicator when showLoding is true,
 * and both onResponse and onFailure stop it, so start and stop pair up once per instance. A
 * response whose errMsg is the not-logged-in text also opens the login screen. Subclasses
 * implement onSuccess; requestError shows a toast unless overridden.
 */
package com.syririx.jiaanpei.model.bean.base;

import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.navigate.Navigate;

import app.chat3.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallBackListener<T extends Object> implements Callback<BaseResponse<T>> {
    private BaseActivity mBaseActivity;
    private boolean showLoding;

    public CallBackListener(BaseActivity baseActivity, boolean showLoding) {
        mBaseActivity = baseActivity;
        this.showLoding = showLoding;
        if (showLoding && baseActivity != null) {
            baseActivity.startLoading("加载中...");
        }
    }

    public abstract void onSuccess(BaseResponse<T> response);

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable e) {
        if (showLoding && mBaseActivity != null) {
            mBaseActivity.stopLoading();
        }
        // Throwable.getMessage() can return null, so requestError may receive null here.
        String message = e.getMessage();
        requestError(message);
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        if (showLoding && mBaseActivity != null) {
            mBaseActivity.stopLoading();
        }
        // The indicator has already been stopped above, so a null response ends quietly with no
        // callback.
        if (response == null) {
            return;
        }
        BaseResponse<T> result = response.body();
        if (result != null && result.head != null) {
            String errorMessage = result.head.errMsg;
            if ("未登陆".equals(errorMessage)) {
                Navigate.startLoginActivity(mBaseActivity, errorMessage);
                requestError(errorMessage);
                return;
            } else if ("000".equals(result.head.errCode) || "0".equals(result.head.errCode) ) {
                if (result.isSuccess()) {
                    onSuccess(result);
                    return;
                }
            }
            requestError(errorMessage);
            return;
        }
        // Reached when the body or its head is null, which includes non-2xx replies where
        // Retrofit's body() is null.
        requestError("数据异常");
    }

    public void requestError(String errorMessage) {
        if (mBaseActivity != null) {
            ToastUtils.show(mBaseActivity, errorMessage);
        }
    }
}
