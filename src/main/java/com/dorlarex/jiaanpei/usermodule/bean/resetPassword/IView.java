/*
 * View contract for showing and dismissing a progress dialog and for reporting errors.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

public interface IView {
    void showDialog();

    void dismissDialog();

    void requestError(String errStr);

    void notLogin(String errStr);

}
