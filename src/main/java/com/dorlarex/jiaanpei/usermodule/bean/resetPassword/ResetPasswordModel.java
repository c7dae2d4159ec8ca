/*
 * Sends five account requests through AccountApi and turns each reply into a call on the
 * IRequestFinishedListener given at construction. Each request method passes the caller's
 * parameter map with a matching public Callback field, and every callback follows the same order:
 * a transport failure or null body becomes requestError, a not-logged-in message becomes notLogin,
 * error code "000" becomes the step's success call, and any other code forwards the server message
 * as requestError. The listener is the shared state: a null listener stops requests from being
 * sent and silences every callback.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net3.AccountApi;

public class ResetPasswordModel {

    private IRequestFinishedListener mListener;

    public ResetPasswordModel(IRequestFinishedListener listener) {
        mListener = listener;
    }

    /**
     * Does nothing when no listener is set; otherwise the reply goes to bindPhoneNumberCallBack,
     * which ends in bindPhoneNumber, notLogin or requestError.
     */
    public void bindPhoneNumber(Map<String, String> map) {
        if (mListener != null)
            AccountApi.getInstance().bindPhone(map, bindPhoneNumberCallBack);
    }

    /**
     * The anonymous callbacks read mListener when a reply arrives, not when they are built, so
     * these field initializers work even though they run before the constructor body assigns the
     * listener.
     */
    public Callback<VerificationCodeBean> bindPhoneNumberCallBack = new Callback<VerificationCodeBean>() {
        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            // onFailure covers transport errors, such as no connection or a timeout, that occur
            // before any HTTP reply exists; the user sees a fixed retry message.
            if (mListener != null)
                mListener.requestError("网络错误请重试！");
        }

        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            // Retrofit returns a null body for a non-2xx status or an empty reply, so those cases
            // end here with a generic network message instead of reaching the head checks.
            VerificationCodeBean body = response.body();
            if (body == null) {
                if (mListener != null)
                    mListener.requestError(" 网络异常!");
                return;
            }
            // The error code decides the outcome, while the message serves both as the
            // not-logged-in marker and as the text forwarded on failure.
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();

            // The not-logged-in reply ends here, so the listener hears only notLogin.
            if ("未登陆".equals(errMsg)) {
                if (mListener != null)
                    mListener.notLogin("" + errMsg);
                return;
            }
            // Only the exact string "000" counts as success; a null code or any other value, such
            // as "001", sends the server message on as requestError.
            if ("000".equals(errCode)) {
                if (mListener != null) {
                    mListener.bindPhoneNumber("");
                }
            } else {
                if (mListener != null) {
                    // Concatenating with "" turns a null server message into the text null rather
                    // than passing null on.
                    mListener.requestError("" + errMsg);
                }
            }
        }
    };

    /**
     * Same guard as bindPhoneNumber; success here calls sendVerificationCodeSuccess.
     */
    public void sendVerificationCode(Map<String, String> map) {
        if (mListener != null)
            AccountApi.getInstance().sendVerificationCode(map,verificationCodeBeanCallBack);
    }

    /**
     * Handles the reply exactly as bindPhoneNumberCallBack does, differing only in the success
     * call it makes.
     */
    public Callback<VerificationCodeBean> verificationCodeBeanCallBack = new Callback<VerificationCodeBean>() {
        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (mListener != null)
                mListener.requestError("网络错误请重试！");
        }

        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            VerificationCodeBean body = response.body();
            if (body == null) {
                if (mListener != null)
                    mListener.requestError(" 网络异常!");
                return;
            }
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();

            if ("未登陆".equals(errMsg)) {
                if (mListener != null)
                    mListener.notLogin("" + errMsg);
                return;
            }
            if ("000".equals(errCode)) {
                if (mListener != null) {
                    mListener.sendVerificationCodeSuccess("");
                }
            } else {
                if (mListener != null) {
                    mListener.requestError("" + errMsg);
                }
            }
        }
    };

    /**
     * Sends the map to AccountApi.verifyPhone; a "000" reply reaches verifyingMobileSuccess.
     */
    public void verifyingMobile(Map<String, String> map) {
        if (mListener != null)
            AccountApi.getInstance().verifyPhone(map,verifyingMobileCallback);
    }

    public Callback<VerificationCodeBean> verifyingMobileCallback = new Callback<VerificationCodeBean>() {
        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (mListener != null)
                mListener.requestError("网络错误请重试！");
        }

        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            VerificationCodeBean body = response.body();
            if (body == null) {
                if (mListener != null)
                    mListener.requestError(" 网络异常!");
                return;
            }
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();

            if ("未登陆".equals(errMsg)) {
                if (mListener != null)
                    mListener.notLogin("" + errMsg);
                return;
            }
            if ("000".equals(errCode)) {
                if (mListener != null) {
                    mListener.verifyingMobileSuccess("");
                }
            } else {
                if (mListener != null) {
                    mListener.requestError("" + errMsg);
                }
            }
        }
    };

    /**
     * Sends the map to AccountApi.resetPassword; a "000" reply reaches resetPasswordSuccess.
     */
    public void resetPassword(Map<String, String> map) {
        if (mListener != null)
            AccountApi.getInstance().resetPassword(map,resetPasswordCodeBeanCallBack);
    }

    public Callback<VerificationCodeBean> resetPasswordCodeBeanCallBack = new Callback<VerificationCodeBean>() {
        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (mListener != null)
                mListener.requestError("网络错误请重试！");
        }

        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            VerificationCodeBean body = response.body();
            if (body == null) {
                if (mListener != null)
                    mListener.requestError(" 网络异常!");
                return;
            }
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();

            if ("未登陆".equals(errMsg)) {
                if (mListener != null)
                    mListener.notLogin("" + errMsg);
                return;
            }
            if ("000".equals(errCode)) {
                if (mListener != null) {
                    mListener.resetPasswordSuccess("");
                }
            } else {
                if (mListener != null) {
                    mListener.requestError("" + errMsg);
                }
            }
        }
    };

    /**
     * Uses AccountApi.bindPhoneWithoutToken for this step, and its callback is the only one that
     * reads the reply body beyond the head.
     */
    public void resetPasswordNextShep(Map<String, String> map) {
        if (mListener != null)
            AccountApi.getInstance().bindPhoneWithoutToken(map,resetPasswordNextShepCodeBeanCallBack);
    }

    public Callback<VerificationCodeBean> resetPasswordNextShepCodeBeanCallBack = new Callback<VerificationCodeBean>() {
        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (mListener != null)
                mListener.requestError("网络错误请重试！");
        }

        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            VerificationCodeBean body = response.body();
            if (body == null) {
                if (mListener != null)
                    mListener.requestError(" 网络异常!");
                return;
            }
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();

            if ("未登陆".equals(errMsg)) {
                if (mListener != null)
                    mListener.notLogin("" + errMsg);
                return;
            }
            if ("000".equals(errCode)) {
                if (mListener != null) {
                    // Pulls the access token from body.baseInfo and hands it to the listener; the
                    // other four success calls send an empty string.
                    String acToken = body.getBody().getBaseInfo().getAccessToken();
                    mListener.resetPasswordNextShep(acToken);
                }
            } else {
                if (mListener != null) {
                    mListener.requestError("" + errMsg);
                }
            }
        }
    };

}
