/*
 * Screen contract for the reset-password flow: IView's dialog and error calls plus one success
 * call per request step.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

public  interface IRequestPasswordView extends IView {
    void bindPhoneNumber(String string);


    void verifyingMobile(String string);

    void sendVerificationCodeSuccess(String string);

    void resetPasswordSuccess(String string);

    void nextShepSuccess(String string);





}
