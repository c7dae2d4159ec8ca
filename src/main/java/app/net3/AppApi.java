/*
 * Declares the Retrofit POST endpoints of the main app service, each taking a JSON request body
 * and returning a Call for that endpoint's response type. Most share one path,
 * "appinterface.jspx", or its "out/" counterpart, so the target operation is chosen by the
 * request-type code inside the body, not by the URL.
 */
package app.net3;

import com.dorlarex.jiaanpei.usermodule.bean.AgreementAccessToken;
import com.dorlarex.jiaanpei.usermodule.bean.AgreementBean;
import com.dorlarex.jiaanpei.usermodule.bean.LogoutResult;
import com.dorlarex.jiaanpei.usermodule.bean.ManagerBean;
import com.dorlarex.jiaanpei.usermodule.bean.NetlocalBean;
import com.dorlarex.jiaanpei.usermodule.bean.ProtocolBean;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.JcInvoiceMainVo;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.BindPhoneRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.GetProUrlCodeBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.RestSecretRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.UpdateEnterpriseInforCallBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationCodeBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationCodeRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationPhoneRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.CancleUpdateCallBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.EnterpriseInforBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.RegisteredAccountResponse;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.GetRepayUrlCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.GetRepayUrlOrderRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.MyWallCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.MyWelletRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListRequestBean;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppApi {
    String BASE_URL = "https://app-api.example/app/";

    /**
     * Logout, cancel-update, enterprise-info, agreement, invoice and manager calls share this root
     * path; only the request body and the declared response type differ.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<LogoutResult>> logout(@Body BaseRequest baseRequest);

    @POST("appinterface.jspx")
    Call<BaseResponse<CancleUpdateCallBean>> cancelUpdate(@Body BaseRequest baseRequest);

    @POST("appinterface.jspx")
    Call<BaseResponse<UpdateEnterpriseInforCallBean>> updateEnterpriseInfo(@Body BaseRequest baseRequest);

    @POST("appinterface.jspx")
    Call<BaseResponse<EnterpriseInforBean>> queryEnterpriseInfo(@Body BaseRequest baseRequest);

    @POST("appinterface.jspx")
    Call<BaseResponse<AgreementBean>> queryAgreement(@Body BaseRequest baseRequest);

    @POST("appinterface.jspx")
    Call<BaseResponse<AgreementAccessToken>> queryAgreementAccessToken(@Body BaseRequest baseRequest);

    /**
     * The "out/" path is used by protocol, net-local, registration, phone-binding, password-reset,
     * verification-code and queryNormalOut calls.
     */
    @POST("out/appinterface.jspx")
    Call<BaseResponse<ProtocolBean>> queryProtocol(@Body BaseRequest baseRequest);


    @POST("appinterface.jspx")
    Call<BaseResponse<JcInvoiceMainVo>> queryInvoices(@Body BaseRequest baseRequest);

    @POST("appinterface.jspx")
    Call<BaseResponse<ManagerBean>> queryManager(@Body BaseRequest baseRequest);

    @POST("out/appinterface.jspx")
    Call<BaseResponse<NetlocalBean>> queryNetLocal(@Body BaseRequest baseRequest);

    @POST("out/appinterface.jspx")
    Call<BaseResponse<RegisteredAccountResponse>> registerAccount(@Body BaseRequest baseRequest);


    /**
     * Unlike most endpoints here, the response is parsed straight into MyWallCallBackBean with no
     * BaseResponse envelope.
     */
    @POST("appinterface.jspx")
    Call<MyWallCallBackBean> queryMyWallet(@Body MyWelletRequestBean bean);


    @POST("appinterface.jspx")
    Call<BaseResponse<GetRepayUrlCallBackBean>> queryRepayUrl(@Body GetRepayUrlOrderRequestBean bean);

    @POST("appinterface.jspx")
    Call<BaseResponse<WaitPayListCallBackBean>> queryWaitPayList(@Body WaitPayListRequestBean bean);


    @POST("out/appinterface.jspx")
    Call<VerificationCodeBean> bindPhone(@Body BindPhoneRequestBean bean);

    @POST("out/appinterface.jspx")
    Call<VerificationCodeBean> resetPassword(@Body RestSecretRequestBean bean);

    /**
     * Reuses the password-reset request bean but posts to the root path, not the "out/" path used
     * by resetPassword.
     */
    @POST("appinterface.jspx")
    Call<GetProUrlCodeBean>getProUrlCode(@Body RestSecretRequestBean bean);

    @POST("out/appinterface.jspx")
    Call<VerificationCodeBean> sendVerificationCode(@Body VerificationCodeRequestBean bean);

    @POST("out/appinterface.jspx")
    Call<VerificationCodeBean> verifyPhone(@Body VerificationPhoneRequestBean bean);

    /**
     * queryNormalOut and queryNormal differ only in path; both return a BaseResponse wrapping
     * NormalResponse.
     */
    @POST("out/appinterface.jspx")
    Call<BaseResponse<NormalResponse>> queryNormalOut(@Body BaseRequest baseRequest);

    @POST("appinterface.jspx")
    Call<BaseResponse<NormalResponse>> queryNormal(@Body BaseRequest baseRequest);

    /**
     * Void as the payload type means only the BaseResponse envelope carries useful data.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<Void>> queryVoid(@Body BaseRequest baseRequest);
}
