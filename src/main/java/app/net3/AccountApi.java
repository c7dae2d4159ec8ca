/*
 * Builds the JSON and multipart requests for the wallet, payment, phone-binding, password and OCR
 * upload endpoints, and sends each one asynchronously through Retrofit. JSON requests get a header
 * (request type code, source, timestamp, transaction number and fixed caller credentials) and a
 * baseInfo section filled from a caller-supplied string map. They are then enqueued on the AppApi
 * service. The OCR uploads instead build text/plain form parts plus an image part and go through
 * the OcrApi service. No state is kept between calls apart from the lazily created singleton.
 */
package app.net3;

import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.BindPhoneRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.BindPhoneRequestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.RestPasswordRequestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.RestSecretRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationCodeBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationCodeRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationCodeRequestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationCodeRequestHeadBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationPhoneRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationPhoneRequestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.BusinessLicenseCallbackBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.IdCardCallbackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.GetRepayUrlCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.GetRepayUrlOrderRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.MyWallCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.MyWelletRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.RequestHeadBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListRequestBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.chat3.AppInfoUtil;
import app.chat3.DeviceUtils2;
import app.chat3.SpUtils;
import app.chat3.TimeUtil2;
import app.common.CommonApplication;
import app.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

public class AccountApi {
    /**
     * Created on the first getInstance call and reused afterwards; the class has no other fields,
     * so the instance holds no per-request state.
     */
    private static AccountApi instance;

    private AccountApi() {

    }


    /**
     * The class lock is taken on every call, not only the first, so at most one instance is ever
     * created across threads, at the cost of locking on each lookup.
     */
    public static AccountApi getInstance() {
        synchronized (AccountApi.class) {
            if (instance == null) instance = new AccountApi();
            return instance;
        }
    }

    //填充公共实体类
    private void fill(RequestHeadBean headBean, String type) {
        // Only the request type differs between callers ("45", "47" and "46" below); source and
        // caller credentials are the same constants every time.
        headBean.setRequestType(type);
        headBean.setRequestSource("3");
        // Timestamp and transaction number each come from their own call to
        // TimeUtil2.getCurrentTime(), so both follow the device clock and get no other uniqueness.
        headBean.setTimeStamp(TimeUtil2.getCurrentTime());
        headBean.setTransactionNo(TimeUtil2.getCurrentTime());
        headBean.setUserCode("rblp");
        headBean.setPassWord("1234");

    }

    /**
     * Sends the wallet query; the map must hold "userName" and "accessToken", and the raw
     * MyWallCallBackBean (no BaseResponse wrapper) reaches the callback.
     */
    public void getMyWallet(Map<String, String> map, Callback<MyWallCallBackBean> callback) {
        MyWelletRequestBean myWelletRequestBean = new MyWelletRequestBean();
        // The head, body and baseInfo objects are taken from the newly built bean and filled in
        // place. The bean must therefore create them itself, or the chain throws before any
        // request is sent.
        RequestHeadBean head = myWelletRequestBean.getHead();
        MyWelletRequestBean.Body body = myWelletRequestBean.getBody();
        MyWelletRequestBean.Body.BaseInfoBean baseInfo = body.getBaseInfo();

        fill(head, "45");
        // A key missing from the map gives null, which is stored on the bean unchanged.
        String userName = map.get("userName");
        String accessToken = map.get("accessToken");
        baseInfo.setUserName(userName);
        baseInfo.setAccessToken(accessToken);
        // Sets the same baseInfo object it was read from, so this leaves the body as it was.
        body.setBaseInfo(baseInfo);

        AppApi baseDataService = RetrofitFactory.getAppService();
        // enqueue returns at once; the result or failure arrives later through the callback, off
        // the calling thread's flow.
        baseDataService.queryMyWallet(myWelletRequestBean).enqueue(callback);

    }


    /**
     * The callback is passed where the call yields BaseResponse<GetRepayUrlCallBackBean>, which
     * compiles only because ResponseCallback<T> serves as a callback for BaseResponse<T>.
     */
    public void getRepayUrl(Map<String, String> map, ResponseCallback<GetRepayUrlCallBackBean> callback, List<String> list) {

        GetRepayUrlOrderRequestBean myWelletRequestBean = new GetRepayUrlOrderRequestBean();
        RequestHeadBean head = myWelletRequestBean.getHead();
        GetRepayUrlOrderRequestBean.Body body = myWelletRequestBean.getBody();
        GetRepayUrlOrderRequestBean.Body.BaseInfoBean baseInfo = body.getBaseInfo();

        fill(head, "47");
        String userName = map.get("userName");
        String accessToken = map.get("accessToken");
        baseInfo.setUserName(userName);
        baseInfo.setAccessToken(accessToken);
        // The order-id list is stored as given, so its order and any duplicates are sent
        // unchanged.
        baseInfo.setOrderIds(list);
        body.setBaseInfo(baseInfo);

        AppApi baseDataService = RetrofitFactory.getAppService();
        baseDataService.queryRepayUrl(myWelletRequestBean).enqueue(callback);

    }


    /**
     * Page through the pending-payment list: "pageNo" and "listType" come from the map as strings,
     * for example pageNo "2" for the second page.
     */
    public void getWaitPayList(Map<String, String> map, ResponseCallback<WaitPayListCallBackBean> callback) {
        WaitPayListRequestBean myWelletRequestBean = new WaitPayListRequestBean();
        RequestHeadBean head = myWelletRequestBean.getHead();
        WaitPayListRequestBean.Body body = myWelletRequestBean.getBody();
        WaitPayListRequestBean.Body.BaseInfoBean baseInfo = body.getBaseInfo();

        fill(head, "46");
        String userName = map.get("userName");
        String accessToken = map.get("accessToken");
        String pageNo = map.get("pageNo");
        String listType = map.get("listType");
        baseInfo.setUserName(userName);
        baseInfo.setAccessToken(accessToken);
        baseInfo.setPageNo(pageNo);
        baseInfo.setListType(listType);
        // Page size is fixed at 10 and cannot be overridden through the map.
        baseInfo.setPageCount("10");
        body.setBaseInfo(baseInfo);


        AppApi baseDataService = RetrofitFactory.getAppService();
        baseDataService.queryWaitPayList(myWelletRequestBean).enqueue(callback);

    }


    /**
     * Binds a phone for a logged-in user. It reads "phone", "accessToken", "userName" and "code"
     * from the map and uses request type "50".
     */
    public void bindPhone(Map<String, String> map, Callback<VerificationCodeBean> callback) {
        BindPhoneRequestBean bindPhoneRequestBean = new BindPhoneRequestBean();
        // This header is a VerificationCodeRequestHeadBean, not a RequestHeadBean, so fill()
        // cannot take it and the same header values are set inline here and in the methods below.
        VerificationCodeRequestHeadBean headBean = bindPhoneRequestBean.getHead();
        headBean.setRequestType("50");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil2.getCurrentTime());
        headBean.setTransactionNo(TimeUtil2.getCurrentTime());
        headBean.setUserCode("rblp");
        headBean.setPassWord("1234");

        BindPhoneRequestBodyBean bodyBean = bindPhoneRequestBean.getBody();
        BindPhoneRequestBodyBean.BaseInfoBean baseInfoBean = bodyBean.getBaseInfo();
        String phoneNumber = map.get("phone");
        String token = map.get("accessToken");
        String userName = map.get("userName");
        String code = map.get("code");
        baseInfoBean.setPhone(phoneNumber);
        baseInfoBean.setAccessToken(token);
        baseInfoBean.setUserName(userName);
        baseInfoBean.setCode(code);
        bodyBean.setBaseInfo(baseInfoBean);

        AppApi appApi = RetrofitFactory.getAppService();
        appApi.bindPhone(bindPhoneRequestBean).enqueue(callback);
    }

    /**
     * Uploads a business-licence image for recognition as a multipart POST. The app name and
     * operating system parts are fixed codes, and the user, device and version parts are read at
     * call time.
     */
    public void uploadBusinessLicense(File file, Callback<BusinessLicenseCallbackBean> callback) {

        RequestBody appName = RequestBody.create(MediaType.parse("text/plain"), "01");
        // The user id is read from SpUtils under "userId" and defaults to an empty string when
        // nothing is stored.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SpUtils.getString(CommonApplication.Companion.getInstance(), "userId", ""));
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), DeviceUtils2.Companion.getDeviceId());
        // When no application instance exists, an empty version string is sent instead of calling
        // AppInfoUtil.
        RequestBody versionId = RequestBody.create(MediaType.parse("text/plain"),
                CommonApplication.Companion.getInstance() != null ? AppInfoUtil.getVersionName(CommonApplication.Companion.getInstance(), CommonApplication.Companion.getInstance().getPackageName()) :
                        "");
        RequestBody operatSystem = RequestBody.create(MediaType.parse("text/plain"), "01");
        RequestBody filePart = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
        );
        // The image goes under form field "image" with the file's own name as the part's file
        // name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), filePart);
        OcrApi ocrApi = RetrofitFactory.getBaseDataService();

        // Arguments must follow OcrApi's parameter order. Swapping two RequestBody arguments still
        // compiles but sends each value under the other part's name.
        ocrApi.uploadBusinessLicense(body, appName, userId, deviceId, operatSystem, versionId).enqueue(callback);


    }

    /**
     * Same upload as uploadBusinessLicense plus an "id_card_side" text part holding idCardSide as
     * given, sent to the ID-card endpoint.
     */
    public void recognizeIdCard(File file, String idCardSide, Callback<IdCardCallbackBean> callback) {
        RequestBody appName = RequestBody.create(MediaType.parse("text/plain"), "01");
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SpUtils.getString(CommonApplication.Companion.getInstance(), "userId", ""));
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), DeviceUtils2.Companion.getDeviceId());
        RequestBody versionId = RequestBody.create(MediaType.parse("text/plain"),
                CommonApplication.Companion.getInstance() != null ? AppInfoUtil.getVersionName(CommonApplication.Companion.getInstance(), CommonApplication.Companion.getInstance().getPackageName()) :
                        "");
        RequestBody operatSystem = RequestBody.create(MediaType.parse("text/plain"), "01");
        RequestBody side = RequestBody.create(MediaType.parse("text/plain"), idCardSide);
        RequestBody filePart = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
        );
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), filePart);
        OcrApi ocrApi = RetrofitFactory.getBaseDataService();

        ocrApi.recognizeIdCard(body, appName, userId, deviceId, operatSystem, versionId, side).enqueue(callback);
    }

    /**
     * Changes the password with request type "51", sending access token, new and old passwords,
     * type and user name from the map.
     */
    public void resetPassword(Map<String, String> map, Callback<VerificationCodeBean> callback) {
        RestSecretRequestBean restSecretRequestBean = new RestSecretRequestBean();
        VerificationCodeRequestHeadBean headBean = restSecretRequestBean.getHead();
        headBean.setRequestType("51");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil2.getCurrentTime());
        headBean.setTransactionNo(TimeUtil2.getCurrentTime());
        headBean.setUserCode("rblp");
        headBean.setPassWord("1234");
        RestPasswordRequestBodyBean restPasswordRequestBodyBean = restSecretRequestBean.getBody();
        // A fresh inner-class BaseInfoBean, tied to this body instance, replaces whatever baseInfo
        // the body started with.
        RestPasswordRequestBodyBean.BaseInfoBean baseInfoBean = restPasswordRequestBodyBean.new BaseInfoBean();
        baseInfoBean.setAccessToken(map.get("accessToken"));
        baseInfoBean.setNewPassWord(map.get("newPassWord"));
        baseInfoBean.setOldPassWord(map.get("oldPassWord"));
        baseInfoBean.setType(map.get("type"));
        baseInfoBean.setUserName(map.get("userName"));
        restPasswordRequestBodyBean.setBaseInfo(baseInfoBean);

        AppApi appApi = RetrofitFactory.getAppService();
        appApi.resetPassword(restSecretRequestBean).enqueue(callback);


    }

    /**
     * Uses the same bean and bindPhone endpoint as bindPhone but request type "52", and never sets
     * an access token.
     */
    public void bindPhoneWithoutToken(Map<String, String> map, Callback<VerificationCodeBean> callback) {
        BindPhoneRequestBean bindPhoneRequestBean = new BindPhoneRequestBean();
        VerificationCodeRequestHeadBean headBean = bindPhoneRequestBean.getHead();
        headBean.setRequestType("52");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil2.getCurrentTime());
        headBean.setTransactionNo(TimeUtil2.getCurrentTime());
        headBean.setUserCode("rblp");
        headBean.setPassWord("1234");

        BindPhoneRequestBodyBean bodyBean = bindPhoneRequestBean.getBody();
        BindPhoneRequestBodyBean.BaseInfoBean baseInfoBean = bodyBean.getBaseInfo();
        String phoneNumber = map.get("phone");

        String userName = map.get("userName");
        String code = map.get("code");
        // The token setter is skipped, so baseInfo carries whatever token value the bean holds by
        // default.
        baseInfoBean.setPhone(phoneNumber);

        baseInfoBean.setUserName(userName);
        baseInfoBean.setCode(code);
        bodyBean.setBaseInfo(baseInfoBean);

        AppApi appApi = RetrofitFactory.getAppService();
        appApi.bindPhone(bindPhoneRequestBean).enqueue(callback);
    }

    /**
     * Requests an SMS code with type "31"; the result arrives as a VerificationCodeBean.
     */
    public void sendVerificationCode(Map<String, String> map, Callback<VerificationCodeBean> callback) {
        VerificationCodeRequestBean verificationCodeRequestBean = new VerificationCodeRequestBean();
        VerificationCodeRequestHeadBean headBean = verificationCodeRequestBean.getHead();
        headBean.setRequestType("31");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil2.getCurrentTime());
        headBean.setTransactionNo(TimeUtil2.getCurrentTime());
        headBean.setUserCode("rblp");
        headBean.setPassWord("1234");

        VerificationCodeRequestBodyBean bodyBean = verificationCodeRequestBean.getBody();
        VerificationCodeRequestBodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        // The phone is read from key "phone_number", not "phone" as in bindPhone and verifyPhone,
        // so callers must use this key here.
        baseInfoBean.setPhone(map.get("phone_number"));
        baseInfoBean.setType(map.get("type"));
        baseInfoBean.setUserName(map.get("userName"));
        bodyBean.setBaseInfo(baseInfoBean);

        AppApi baseDataService = RetrofitFactory.getAppService();
        baseDataService.sendVerificationCode(verificationCodeRequestBean).enqueue(callback);
    }


    /**
     * Checks a phone and code with type "32". It sends only phone, code and checkType, with no
     * user name or token.
     */
    public void verifyPhone(Map<String, String> map, Callback<VerificationCodeBean> callback) {
        VerificationPhoneRequestBean verificationPhoneRequestBean = new VerificationPhoneRequestBean();
        VerificationCodeRequestHeadBean headBean = verificationPhoneRequestBean.getHead();
        headBean.setRequestType("32");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil2.getCurrentTime());
        headBean.setTransactionNo(TimeUtil2.getCurrentTime());
        headBean.setUserCode("rblp");
        headBean.setPassWord("1234");

        VerificationPhoneRequestBodyBean bodyBean = verificationPhoneRequestBean.getBody();
        VerificationPhoneRequestBodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        baseInfoBean.setPhone(map.get("phone"));
        baseInfoBean.setCode(map.get("code"));
        baseInfoBean.setCheckType(map.get("checkType"));
        bodyBean.setBaseInfo(baseInfoBean);

        AppApi appApi = RetrofitFactory.getAppService();
        appApi.verifyPhone(verificationPhoneRequestBean).enqueue(callback);
    }


}
