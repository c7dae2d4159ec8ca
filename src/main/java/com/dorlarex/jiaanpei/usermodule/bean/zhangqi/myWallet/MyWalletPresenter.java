/*
 * Drives the wallet screen. It shows the dialog, sends the request through the model only when the
 * network is available, and relays each result to the view before dismissing the dialog.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi.myWallet;

import android.content.Context;

import java.util.Map;

import app.chat3.NetworkUtils;

public class MyWalletPresenter implements IRequestFinishedListener {

    private IMyWalletView view;
    private MyWalletModel model;

    public MyWalletPresenter(IMyWalletView view) {
        this.view = view;
        // Registers itself as the model's listener, so the model's results come back through the
        // methods below.
        model = new MyWalletModel(this);
    }

    public void requestDate(Map<String, String> map, Context context) {
        if (view != null) {
            view.showDialog();
        }
        // Offline, the model is never called, so the dialog is dismissed here along with the
        // error.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (view != null) {
                view.requestError("网络异常！");
                view.dismissDialog();
            }
        } else {
            model.requestDate(map);
        }
    }

    @Override
    public void Success(String status, String totalOutstandingAmount, String repayNum) {
        if (view != null) {
            view.Success(status, totalOutstandingAmount, repayNum);
            view.dismissDialog();
        }
    }

    @Override
    public void notLogin(String message) {
        if (view != null) {
            view.notLogin(message);
            view.dismissDialog();
        }
    }

    @Override
    public void requestError(String message) {
        if (view != null) {
            view.requestError(message);
            view.dismissDialog();
        }
    }
}
