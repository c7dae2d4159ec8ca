/*
 * Fetches the wallet summary with a plain Retrofit callback and reduces the response to a status
 * plus two strings for its listener. The callback checks, in order, for an empty body, the
 * not-logged-in message text and the success code, and only then inspects the first wallet entry.
 * Status "1" with the amount and repayment number is sent only when that entry has both flags
 * equal to "1". Every other success case sends "0" with two empty strings.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi.myWallet;

import android.text.TextUtils;

import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.MyWallCallBackBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.net3.AccountApi;

/**
 * 我的钱包
 */

public class MyWalletModel {
    /**
     * Set once in the constructor and read again when each response arrives.
     */
    private IRequestFinishedListener listener;

    public MyWalletModel(IRequestFinishedListener listener) {
        this.listener = listener;
    }

    public void requestDate(Map<String, String> params) {
        if (listener != null) {
            AccountApi.getInstance().getMyWallet(params, detailsBeanCallBack);
        }
    }

    /**
     * One public callback instance serves every request made by this model.
     */
    public retrofit2.Callback<MyWallCallBackBean> detailsBeanCallBack = new retrofit2.Callback<MyWallCallBackBean>() {

        @Override
        public void onFailure(Call<MyWallCallBackBean> call, Throwable t) {
            if(listener!=null){
                listener.requestError("请求失败请重试！");
            }
        }

        @Override
        public void onResponse(Call<MyWallCallBackBean> call, Response<MyWallCallBackBean> response) {
            // Retrofit gives a null body for non-success HTTP responses, among other cases; this
            // becomes a network error instead of a failure further down.
            MyWallCallBackBean mwr = response.body();
            if (mwr == null) {
                if (listener != null) {
                    listener.requestError("网络异常!");
                }
                return;
            }

            String errCode = mwr.getHead().getErrCode();
            String errMsg = mwr.getHead().getErrMsg();

            // This matches on the message text, not the code. When it matches, the code check
            // below is skipped.
            if("未登陆".equals(errMsg)){
                if(listener!=null){
                    listener.notLogin(errMsg);
                }
                return;
            }

            // Any code other than "000" forwards the server's own message as the error.
            if ("000".equals(errCode)) {
                if (listener != null) {
                    List<MyWallCallBackBean.BodyBean.BaseInfoBean.Item> wallet = mwr.getBody().getBaseInfo().getWallet();
                    if (wallet != null && wallet.size() > 0) {
                        // Only the first wallet entry is examined; further entries are ignored.
                        String flag = wallet.get(0).getMatchingAccount();//是否有钱包，返回1表示有
                        String whetherOpen = wallet.get(0).getWhetherOpen();
                        // Both flags must be "1" for real values. For example, matchingAccount "1"
                        // with whetherOpen "0" yields Success("0", "", ""), the same as an empty
                        // wallet list.
                        if (!TextUtils.isEmpty(flag) && "1".equals(flag)) {
                            if(!TextUtils.isEmpty(whetherOpen)&&"1".equals(whetherOpen)){
                                listener.Success("1", wallet.get(0).getOutstandingAmount(), wallet.get(0).getRefundNum());
                            }else {
                                listener.Success("0", "", "");
                            }
                        } else {
                            listener.Success("0", "", "");
                        }
                    } else {
                        listener.Success("0", "", "");
                    }
                }
            }else {
                if(listener!=null){
                    listener.requestError(errMsg);
                }
            }
        }
    };
}
