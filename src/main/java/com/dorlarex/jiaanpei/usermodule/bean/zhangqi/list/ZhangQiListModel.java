/*
 * Makes the two account API calls behind the refund list screen: one fetches the outstanding
 * refund list, the other fetches a repayment URL for chosen repayment numbers. Each call goes
 * through a ResponseCallback built with the activity, and every outcome is relayed to the one
 * listener given at construction. The presenter passes itself as that listener. Results arrive
 * asynchronously, so the listener is checked for null again inside each callback, not only before
 * the request is sent.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi.list;

import android.text.TextUtils;

import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.GetRepayUrlCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.base.BaseResponse;

import app.network.ResponseCallback;

import java.util.List;
import java.util.Map;

import app.net3.AccountApi;

/**
 * 长期挂账列表
 */

public class ZhangQiListModel {
    private IRequestFinishedListener mListener;
    /**
     * Handed to every ResponseCallback created here as its first argument.
     */
    private BaseActivity baseActivity;

    public ZhangQiListModel(IRequestFinishedListener listener, BaseActivity activity) {
        this.mListener = listener;
        baseActivity=activity;
    }

    /**
     * No request is sent when no listener is set, because the result would have nowhere to go.
     */
    public void requestDate(Map<String, String> params) {
        if (mListener != null) {
            AccountApi.getInstance().getWaitPayList(params,
                    new ResponseCallback<WaitPayListCallBackBean>(baseActivity, true) {
                        @Override
                        public void onSuccess(BaseResponse<WaitPayListCallBackBean> data) {
                            // The payload sits in body.baseInfo; its refund list and refund number
                            // are forwarded as returned.
                            WaitPayListCallBackBean waitPayListCallBackBean = data.body.baseInfo;
                            if (mListener != null) {
                                mListener.Success(waitPayListCallBackBean.getRefundList(),waitPayListCallBackBean.getRefundNum());
                            }
                        }

                        @Override
                        public void requestError(String message) {
                            if (mListener != null) {
                                mListener.requestError(message);
                            }
                        }
                    });
        }
    }

    /**
     * params and repayNos travel separately: repayNos is passed to the API call after the
     * callback.
     */
    public void getPaymentUrl(Map<String, String> params, List<String> repayNos) {
        if (mListener != null) {
            AccountApi.getInstance().getRepayUrl(params,
                    new ResponseCallback<GetRepayUrlCallBackBean>(baseActivity, true) {
                        @Override
                        public void onSuccess(BaseResponse<GetRepayUrlCallBackBean> data) {
                            GetRepayUrlCallBackBean getRepayUrlCallBackBean = data.body.baseInfo;
                            if (mListener != null) {
                                // A missing payload or an empty pay address becomes an error with
                                // a fixed message, so getRepayUrl on the listener only ever
                                // receives a non-empty string.
                                if (getRepayUrlCallBackBean != null && !TextUtils.isEmpty(getRepayUrlCallBackBean.getPayAddress())) {
                                    mListener.getRepayUrl(getRepayUrlCallBackBean.getPayAddress());
                                } else {
                                    mListener.requestError("未请求到Url");
                                }
                            }
                        }

                        @Override
                        public void requestError(String message) {
                            if (mListener != null) {
                                mListener.requestError(message);
                            }
                        }
                    },repayNos);
        }
    }
}
