/*
 * Declares the enquiry module's HTTP endpoints as a Retrofit interface. Every method posts its
 * single argument as the request body and returns an RxJava Observable of BaseResponse wrapping
 * the typed result. Retrofit performs a call only when its Observable is subscribed. Relative
 * paths resolve against the client's base URL, while paths that begin with a slash resolve from
 * the host root.
 */
package enquiry;

import com.dorlarex.jiaanpei.enquirymodule.bean.AssistDetailBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.ModificationDamageRequestBodyBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.NewDamageOrderRequestBodyBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.SupplementsPhotoRequestBodyBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.CartCRUDRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.ConfirmRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.hubei.GetDetailRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.hubei.SubmitRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.DrivingLicenseRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.FRBEnquiryRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.response.DrivingLicenseResponse;
import com.dorlarex.jiaanpei.enquirymodule.bean.response.SearchLicenseNoBean;
import com.syririx.common.bean.GetDetailResponse;
import com.syririx.common.bean.HistoryVinRequest;
import com.syririx.common.bean.HistoryVintBean;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.SearchLicenseNoRequestBean;
import com.syririx.common.bean.VinRequestBean;
import com.syririx.common.bean.cart.CartListRequest;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.bean.dmp.VinResponse;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsRequestBody;
import com.syririx.common.bean.excel.DataBean;
import com.syririx.common.bean.im.IMCreate;
import com.syririx.common.bean.im.IMCreateReponse;
import com.syririx.common.net.http.BaseResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface EnquiryApi {
    /**
     * Takes the same SearchLicenseNoRequestBean as the indata list endpoints below, and like them
     * returns a list of SearchLicenseNoBean.DamagesBean.
     */
    @POST("api/app/enquiry/damage/info/list")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> getDamageList(@Body SearchLicenseNoRequestBean requestBody);

    /**
     * 查询 案件详情（未完成询价）
     *
     * @param enquiryDetailsRequestBody
     * @return
     */
    @POST("api/app/enquiry/damage/info/detail")
    Observable<BaseResponse<EnquiryDetailsBean.DamageBean>> getDamageDetail(@Body EnquiryDetailsRequestBody enquiryDetailsRequestBody);


    /**
     * Submits a repair choice and gets a String payload back. getRepairChoiceDetail reads choice
     * data back as GetDetailResponse.Damage.
     */
    @POST("api/app/enquiry/repair/choice/submit")
    Observable<BaseResponse<String>> submitRepairChoice(@Body SubmitRequest submitRequest);

    @POST("api/app/enquiry/repair/choice/detail")
    Observable<BaseResponse<GetDetailResponse.Damage>> getRepairChoiceDetail(@Body GetDetailRequest request);

    /**
     * Takes an FRBEnquiryRequest and returns the DataBean from the common excel bean package
     * rather than a damage bean.
     */
    @POST("api/app/enquiry/repair/choice/janp/detail/choose")
    Observable<BaseResponse<DataBean>> chooseRepairDetail(@Body FRBEnquiryRequest request);

    /**
     * 根据vin解析车辆信息
     *
     * @param request
     * @return
     */
    @POST("api/app/dataaudit/vap/vehicle/vinResolve")
    Observable<BaseResponse<VinResponse>> resolveVin(@Body VinRequestBean request);

    /**
     * 补充资料(新)
     *
     * @param requestBodyBean
     * @return
     */
    @POST("api/app/indata/assist/operation")
    Observable<BaseResponse<NullResponse>> operateAssist(@Body AssistDetailBean requestBodyBean);

    /**
     * 补充资料(新)
     *
     * @param requestBodyBean
     * @return
     */
    @POST("api/app/indata/assist/list")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> getAssistList(@Body SearchLicenseNoRequestBean requestBodyBean);

    /**
     * 补充资料(新)
     *
     * @param requestBodyBean
     * @return
     */
    @POST("api/app/indata/info/waitingSubmitList")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> getWaitingSubmitList(@Body SearchLicenseNoRequestBean requestBodyBean);

    /**
     * 获取案件详情（补充资料）
     *
     * @param hashMap
     * @return
     */
    @POST("api/app/indata/assist/detail")
    Observable<BaseResponse<AssistDetailBean>> getAssistDetail(@Body Map<String, String> hashMap);


    /**
     * 补充资料上传文件
     *
     * @param requestBodyBean
     * @return
     */
    @POST("/api/app/indata/info/update/img")
    Observable<BaseResponse<NullResponse>> updateImages(@Body SupplementsPhotoRequestBodyBean requestBodyBean);

    /**
     * 补充资料列表查询
     *
     * @param searchLicenseNoRequestBean
     * @return
     */
    @POST("api/app/indata/info/find/listByCondition")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> findListByCondition(@Body SearchLicenseNoRequestBean searchLicenseNoRequestBean);

    /**
     * The check list uses the shared search request. findCheckDetail takes a
     * NewDamageOrderRequestBodyBean and returns the same DamageBean type as getDamageDetail.
     */
    @POST("api/app/indata/info/find/check/list")
    Observable<BaseResponse<List<SearchLicenseNoBean.DamagesBean>>> findCheckList(@Body SearchLicenseNoRequestBean searchLicenseNoRequestBean);

    @POST("api/app/indata/info/find/check/detail")
    Observable<BaseResponse<EnquiryDetailsBean.DamageBean>> findCheckDetail(@Body NewDamageOrderRequestBodyBean newDamageOrderRequestBodyBean);

    /**
     * Because of the leading slash, this path resolves from the host root and ignores any path
     * segment in the base URL, unlike the relative paths around it.
     */
    @POST("/api/app/indata/info/audit/updateOriginalInfo")
    Observable<BaseResponse<NullResponse>> updateOriginalInfo(@Body ModificationDamageRequestBodyBean modificationDamageRequestBodyBean);


    /**
     * 智能获取行驶证号接口
     *
     * @param drivingLicenseRequest
     * @return
     */
    @POST("api/app/indata/info/drivingLicense/analysis")
    Observable<BaseResponse<DrivingLicenseResponse>> analyzeDrivingLicense(@Body DrivingLicenseRequest drivingLicenseRequest);


    /**
     * 历史询价 bean
     *
     * @param historyVinRequest
     * @return
     */
    @POST("api/app/indata/info/findHistoryEnqueryListByVin")
    Observable<BaseResponse<List<HistoryVintBean.HistoryItem>>> findHistoryEnquiryListByVin(@Body HistoryVinRequest historyVinRequest);

    /**
     * This path sits outside the api/app prefix used by the other endpoints, though it still
     * resolves relative to the same base URL.
     */
    @POST("conversation/v2/create")
    Observable<BaseResponse<IMCreateReponse>> createConversation(@Body IMCreate imCreate);

    /**
     * In the cart endpoints, findCart returns a list of damages, operateCart returns no data, and
     * confirmCart returns the whole CartListResponse rather than only its damage list.
     */
    @POST("api/app/enquiry/damage/cart/find")
    Observable<BaseResponse<List<CartListResponse.DamageList>>> findCart(@Body CartListRequest cartListRequest);

    @POST("api/app/enquiry/damage/cart/operation")
    Observable<BaseResponse<NullResponse>> operateCart(@Body CartCRUDRequest cartCRUDRequest);

    @POST("api/app/enquiry/damage/cart/confirm")
    Observable<BaseResponse<CartListResponse>> confirmCart(@Body ConfirmRequest requestBodyBean);
}
