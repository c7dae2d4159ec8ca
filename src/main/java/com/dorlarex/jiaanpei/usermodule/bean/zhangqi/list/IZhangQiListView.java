/*
 * Screen contract the list presenter drives: it delivers the refund list and number or a repayment
 * URL, on top of the inherited dialog and error callbacks.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi.list;

import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.IView;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;

import java.util.List;

public interface IZhangQiListView extends IView {
    void Success(List<WaitPayListCallBackBean.Refund> refundList, String refundNumber_forepay);
    void getRepayUrl(String payUrl);
}
