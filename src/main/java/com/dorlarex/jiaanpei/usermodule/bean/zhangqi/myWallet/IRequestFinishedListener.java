/*
 * Listener through which the wallet model reports the same three summary values, or errors through
 * inherited network callbacks.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi.myWallet;

import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.INetworkView;

public interface IRequestFinishedListener extends INetworkView {
    void Success(String code, String totalOutstandingAmount, String repayNum);
}
