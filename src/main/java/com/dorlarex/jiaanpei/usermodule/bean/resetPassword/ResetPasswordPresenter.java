/*
 * Sits between a reset-password screen and ResetPasswordModel, which it builds with itself as the
 * listener. Each public request method first shows the dialog and checks connectivity, then hands
 * the map to the model. Each listener method forwards the outcome to the view and then dismisses
 * the dialog the request showed.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import android.content.Context;

import java.util.Map;

import app.chat3.NetworkUtils;

public class ResetPasswordPresenter implements IRequestFinishedListener {
    private IRequestPasswordView view;
    private ResetPasswordModel model;

    public ResetPasswordPresenter(IRequestPasswordView view) {
        this.view = view;
        model = new ResetPasswordModel(this);
    }


    /**
     * Returns true when the device is offline, after reporting the error and dismissing the dialog
     * it just showed; false means connected, with the dialog left open for the model's reply.
     */
    private boolean checkInternet(Context mContext) {
        if (view != null) {
            view.showDialog();
        }
        boolean networkConnected = NetworkUtils.isNetworkConnected(mContext);
        if (!networkConnected) {
            if (view != null) {
                view.requestError("网络异常！");
                view.dismissDialog();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns early when checkInternet gives true, so the model only sends while connected.
     */
    public void bindPhoneNumber(Map<String, String> map, Context mContext) {
        boolean isInternet = checkInternet(mContext);
        if (isInternet) return;
        model.bindPhoneNumber(map);
    }

    @Override
    public void notLogin(String errStr) {
        if (view != null) {
            view.notLogin(errStr);
            view.dismissDialog();
        }
    }

    @Override
    public void requestError(String errStr) {
        if (view != null) {
            view.requestError(errStr);
            view.dismissDialog();
        }
    }

    public void resetPassword(Map<String, String> map, Context mContext) {
        boolean isInternet = checkInternet(mContext);
        if (isInternet) return;
        model.resetPassword(map);
    }
    public void resetPasswordNextShep(Map<String, String> map, Context mContext) {
        boolean isInternet = checkInternet(mContext);
        if (isInternet) return;
        model.resetPasswordNextShep(map);
    }

    /**
     * Sends an empty string to the view whatever text the model passed, as every success handler
     * does except resetPasswordNextShep.
     */
    @Override
    public void resetPasswordSuccess(String verifyingQuestionSuccess) {
        if (view != null) {
            view.resetPasswordSuccess("");
            view.dismissDialog();
        }
    }

    public void sendVerificationCode(Map<String, String> map, Context mContext) {
        boolean isInternet = checkInternet(mContext);
        if (isInternet) return;
        model.sendVerificationCode(map);
    }

    @Override
    public void sendVerificationCodeSuccess(String sendVerificationCodeSuccess) {
        if (view != null) {
            view.sendVerificationCodeSuccess("");
            view.dismissDialog();
        }
    }


    public void verifyingMobile(Map<String, String> map, Context mContext) {
        boolean isInternet = checkInternet(mContext);
        if (isInternet) return;
        model.verifyingMobile(map);
    }

    @Override
    public void verifyingMobileSuccess(String verifyingQuestionSuccess) {
        if (view != null) {
            view.verifyingMobile("");
            view.dismissDialog();
        }
    }

    @Override
    public void bindPhoneNumber(String bindPhoneNumberSuccess) {
        if (view != null) {
            view.bindPhoneNumber("");
            view.dismissDialog();
        }
    }

    /**
     * The one success handler that passes its argument on: the access token from the model goes to
     * nextShepSuccess before the dialog is dismissed.
     */
    @Override
    public void resetPasswordNextShep(String acToken) {
        if (view != null) {
            view.nextShepSuccess(acToken);
            view.dismissDialog();
        }
    }

}
