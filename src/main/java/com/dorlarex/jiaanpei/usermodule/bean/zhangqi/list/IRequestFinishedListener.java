/*
 * Callback contract the list model reports through: a refund list with its refund number, a
 * repayment URL, or errors through the inherited network callbacks.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi.list;

import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.INetworkView;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;

import java.util.List;

public interface IRequestFinishedListener extends INetworkView {
    void Success(List<WaitPayListCallBackBean.Refund> refundList, String refundNumber_torepay);
    void getRepayUrl(String payUrl);
}
