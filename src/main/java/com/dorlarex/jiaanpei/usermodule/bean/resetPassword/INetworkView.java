/*
 * Two error callbacks: a failed request and a not-logged-in reply, each carrying a message.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

public interface INetworkView {
    void requestError(String errStr);

    void notLogin(String errStr);

}
