/*
 * Screen contract for the wallet summary: a status code, the total outstanding amount and the
 * repayment number.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi.myWallet;

import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.IView;

public interface IMyWalletView extends IView{
    void Success(String code, String totalOutstandingAmount, String repayNum);
}
