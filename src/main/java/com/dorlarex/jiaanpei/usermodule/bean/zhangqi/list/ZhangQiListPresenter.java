/*
 * Sits between the refund list screen and its model. Each request first shows the view's dialog
 * and checks connectivity, then either fails at once with a network error or hands off to the
 * model. The presenter is the model's listener, so every model result comes back through its own
 * callbacks. Each of those forwards to the view and then dismisses the dialog, which keeps
 * showDialog and dismissDialog paired on every path.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi.list;

import android.content.Context;

import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;
import com.syririx.common.base.BaseActivity;

import java.util.List;
import java.util.Map;

import app.chat3.NetworkUtils;

public class ZhangQiListPresenter implements IRequestFinishedListener {
    private IZhangQiListView view;
    private ZhangQiListModel model;
    public ZhangQiListPresenter(IZhangQiListView view, BaseActivity activity) {
        this.view = view;
        // Passing this as the listener is how the model's results return to the presenter.
        model = new ZhangQiListModel(this, activity);
    }

    public void requestDate(Map<String, String> map, Context context){
        if(view!=null){
            view.showDialog();
        }
        // When offline the request is never sent, so the error and the dialog dismissal must be
        // issued here; no model callback will follow.
        if(!NetworkUtils.isNetworkAvailable(context)){
            if(view!=null){
                view.requestError("网络异常！");
                view.dismissDialog();
            }
        }else {
            model.requestDate(map);
        }
    }


    @Override
    public void Success(List<WaitPayListCallBackBean.Refund> refundList, String refundNumber_torepay) {
        if(view!=null){
            view.Success(refundList, refundNumber_torepay);
            view.dismissDialog();
        }
    }

    /**
     * Overloads the callback name getRepayUrl(String): this one starts the request and the other
     * receives its result.
     */
    public void getRepayUrl(Map<String, String> params, Context context, List<String> repayNos) {
        if(view!=null){
            view.showDialog();
        }
        if(!NetworkUtils.isNetworkAvailable(context)){
            if(view!=null){
                view.requestError("网络异常！");
                view.dismissDialog();
            }
        }else {
            model.getPaymentUrl(params,repayNos);
        }
    }

    @Override
    public void getRepayUrl(String payUrl) {
        // The view gets the URL before the dialog is dismissed.
        if(view!=null){
            view.getRepayUrl(payUrl);
            view.dismissDialog();
        }
    }

    @Override
    public void notLogin(String message) {
        if(view!=null){
            view.notLogin(message);
            view.dismissDialog();
        }
    }

    @Override
    public void requestError(String message) {
        if(view!=null){
            view.requestError(message);
            view.dismissDialog();
        }
    }
}
