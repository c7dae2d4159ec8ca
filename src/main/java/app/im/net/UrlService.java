/*
 * Declares the Retrofit endpoints for claim, order, push-message and chat features as one
 * interface. Each method maps a relative path and an HTTP verb to an rx Observable of a
 * BaseResponse that wraps the payload type. Requests are sent either as a @Body object or as query
 * parameters. WebServerLoader builds two implementations against different base URLs: the
 * conversation and message endpoints are only called through the chat-server instance, and the
 * rest through the default one.
 */
package app.im.net;

import com.dorlarex.jiaanpei.immodule.im.MsgBean;
import com.dorlarex.jiaanpei.immodule.im.MsgNewStateBean;
import com.dorlarex.jiaanpei.immodule.im.request.TransformCodeRequest;
import com.dorlarex.jiaanpei.immodule.im.response.IMChatListResponse;
import com.dorlarex.jiaanpei.immodule.im.response.IMMessges;
import com.dorlarex.jiaanpei.immodule.im.response.TransformCodeResponse;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.SearchLicenseNoBean;
import com.syririx.common.bean.SearchLicenseNoRequestBean;
import com.syririx.common.bean.base.ListNormalRequest;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsRequestBody;
import com.syririx.common.bean.im.IMCreate;
import com.syririx.common.bean.im.IMCreateReponse;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.net.http.BaseResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves each one under the base URL's own path instead
 * of replacing it; this is what lets one interface serve both base URLs.
 */
public interface UrlService {
    @POST("conversation/v2/create")
    Observable<BaseResponse<IMCreateReponse>> IMCreate(@Body IMCreate baseRequest);

    @POST("api/app/order/list/orderDetail")
    Observable<BaseResponse<DetailsBean>> orderDetail(@Body DetailsRequestBody baseRequest);

    /**
     * This and the next several damage endpoints all return the same list of DamagesBean for a
     * SearchLicenseNoRequestBean. Picking a method changes only which server path is queried.
     */
    @POST("api/app/enquiry/damage/info/list")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> damageList(@Body SearchLicenseNoRequestBean baseRequest);

    @POST("api/app/enquiry/damage/info/detail")
    Observable<BaseResponse<EnquiryDetailsBean.DamageBean>> damageDatail(@Body EnquiryDetailsRequestBody baseRequest);

    /**
     * 查询协助中的损伤
     */
    @POST("api/app/indata/assist/list")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> requestAssistList(@Body SearchLicenseNoRequestBean baseRequest);

    /**
     * 待提交报损
     */
    @POST("api/app/indata/info/waitingSubmitList")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> waitingSubmitList(@Body SearchLicenseNoRequestBean baseRequest);

    @POST("api/app/indata/info/find/listByCondition")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> damageListByLicenseNo(@Body SearchLicenseNoRequestBean baseRequest);

    @POST("api/app/indata/info/find/check/list")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> checkList(@Body SearchLicenseNoRequestBean baseRequest);

    @POST("api/app/outquery/push/detail")
    Observable<BaseResponse<MsgNewStateBean>> pushdetail(@Body ListNormalRequest baseRequest);

    /**
     * Shares its path with IMReaded and differs only by the GET verb. Retrofit leaves out any
     * query parameter whose value is null, so a null groupId or search is not sent at all.
     */
    @GET("messages")
    Observable<BaseResponse<IMMessges>> IMMessages(@Query("groupId") String groupId, @Query("search") String search);

    @POST("messages")
    Observable<BaseResponse<NullResponse>> IMReaded(@Body IMCreate data);

    @GET("conversation/list")
    Observable<BaseResponse<List<IMChatListResponse>>> imChatList();

    @POST("api/app/user/findByUserId")
    Observable<BaseResponse<TransformCodeResponse>> requestCodeByUserId(@Body TransformCodeRequest baseRequest);

    /**
     * Uses the singular message path, unlike the plural one above. A null messageId drops the
     * query parameter, so the DELETE then goes out with no id.
     */
    @DELETE("message")
    Observable<BaseResponse<NullResponse>> IMBack(@Query("messageId") String messageId);

    @POST("api/app/outquery/push/list")
    Observable<BaseResponse<List<MsgBean.MsgItem>>> pushlist(@Body ListNormalRequest baseRequest);

}
