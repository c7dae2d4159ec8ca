/*
 * Callbacks that ResetPasswordModel reports to: the inherited error pair plus one success call per
 * request. Only resetPasswordNextShep receives a real value, an access token.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

public interface IRequestFinishedListener extends INetworkView{
    void bindPhoneNumber(String bindPhoneNumberSuccess);





    void resetPasswordSuccess(String verifyingQuestionSuccess);

    void resetPasswordNextShep(String verifyingQuestionSuccess);
    void sendVerificationCodeSuccess(String sendVerificationCodeSuccess);
    void verifyingMobileSuccess(String verifyingMobileSuccess);
}
