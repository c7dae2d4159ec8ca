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
import com.syririx.common.net.http.FuncUnite;

import app.net.HttpClient;

import com.syririx.common.net.business.HttpAsyncNextListener;

import app.net2.ObjectLoader;

import app.common2.Constants;

import java.util.List;

import rx.Subscription;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u00c0\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 >2\u00020\u0001:\u0001>B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\tJ\u001c\u0010\n\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00062\u0006\u0010\f\u001a\u00020\rJ\u001c\u0010\u000e\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00062\u0006\u0010\b\u001a\u00020\u0010J\"\u0010\u0011\u001a\u00020\u00042\u0012\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00130\u00120\u00062\u0006\u0010\b\u001a\u00020\u0014J \u0010\u0015\u001a\u00020\u00042\u0010\u0010\u0005\u001a\f\u0012\b\u0012\u00060\u0016R\u00020\u00170\u00062\u0006\u0010\b\u001a\u00020\u0018J&\u0010\u0019\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060\u001aR\u00020\u001b0\u00120\u00062\u0006\u0010\b\u001a\u00020\u001cJ\u001c\u0010\u001d\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u001e0\u00062\u0006\u0010\b\u001a\u00020\u001fJ\u001c\u0010 \u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020!0\u00062\u0006\u0010\b\u001a\u00020\"J\u001c\u0010#\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020$0\u00062\u0006\u0010\b\u001a\u00020%J\u001c\u0010&\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00062\u0006\u0010\f\u001a\u00020'J \u0010(\u001a\u00020\u00042\u0010\u0010\u0005\u001a\f\u0012\b\u0012\u00060\u0016R\u00020\u00170\u00062\u0006\u0010\b\u001a\u00020)J&\u0010*\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060\u001aR\u00020\u001b0\u00120\u00062\u0006\u0010\b\u001a\u00020\u001cJ&\u0010+\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060\u001aR\u00020\u001b0\u00120\u00062\u0006\u0010\b\u001a\u00020\u001cJ\u001c\u0010,\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020-0\u00062\u0006\u0010\b\u001a\u00020.J&\u0010/\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u000600R\u0002010\u00120\u00062\u0006\u0010\b\u001a\u000202J\u001c\u00103\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020'0\u00062\u0006\u00104\u001a\u00020!J&\u00105\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060\u001aR\u00020\u001b0\u00120\u00062\u0006\u0010\f\u001a\u00020\u001cJ\u001c\u00106\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00062\u0006\u0010\b\u001a\u000207J\u001c\u00108\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00062\u0006\u0010\b\u001a\u000209J\u001c\u0010:\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020;0\u00062\u0006\u0010\b\u001a\u00020<J&\u0010=\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060\u001aR\u00020\u001b0\u00120\u00062\u0006\u0010\b\u001a\u00020\u001c\u00a8\u0006?", d2 = {"Lcom/dorlarex/jiaanpei/enquirymodule/net/WebServerLoader;", "Lcom/syririx/common/net/http/ObjectLoader;", "()V", "IMCreate", "Lrx/Subscription;", "listener", "Lcom/syririx/common/net/business/HttpAsyncNextListener;", "Lcom/syririx/common/bean/im/IMCreateReponse;", "baseRequest", "Lcom/syririx/common/bean/im/IMCreate;", "analysis", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/response/DrivingLicenseResponse;", "request", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/request/DrivingLicenseRequest;", "cartCRUD", "Lcom/syririx/common/bean/NullResponse;", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/cart/CartCRUDRequest;", "cartFind", "", "Lcom/syririx/common/bean/cart/CartListResponse$DamageList;", "Lcom/syririx/common/bean/cart/CartListRequest;", "checkDatail", "Lcom/syririx/common/bean/enquirymodule/EnquiryDetailsBean$DamageBean;", "Lcom/syririx/common/bean/enquirymodule/EnquiryDetailsBean;", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/NewDamageOrderRequestBodyBean;", "checkList", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/response/SearchLicenseNoBean$DamagesBean;", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/response/SearchLicenseNoBean;", "Lcom/syririx/common/bean/SearchLicenseNoRequestBean;", "choiceDatail", "Lcom/syririx/common/bean/GetDetailResponse$Damage;", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/hubei/GetDetailRequest;", "choiceSubmit", "", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/hubei/SubmitRequest;", "confirm", "Lcom/syririx/common/bean/cart/CartListResponse;", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/cart/ConfirmRequest;", "confirmAssistDetail", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/AssistDetailBean;", "damageDatail", "Lcom/syririx/common/bean/enquirymodule/EnquiryDetailsRequestBody;", "damageList", "damageListByLicenseNo", "enquiryDetail", "Lcom/syririx/common/bean/excel/DataBean;", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/request/FRBEnquiryRequest;", "findHistoryEnqueryListByVin", "Lcom/syririx/common/bean/HistoryVintBean$HistoryItem;", "Lcom/syririx/common/bean/HistoryVintBean;", "Lcom/syririx/common/bean/HistoryVinRequest;", "requestAssistDetail", "infoAssistId", "requestAssistList", "updateOriginalInfo", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/ModificationDamageRequestBodyBean;", "updatePartRemark", "Lcom/dorlarex/jiaanpei/enquirymodule/bean/SupplementsPhotoRequestBodyBean;", "vinResolve", "Lcom/syririx/common/bean/dmp/VinResponse;", "Lcom/syririx/common/bean/VinRequestBean;", "waitingSubmitList", "Companion", "enquirymodule_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class WebServerLoader extends ObjectLoader {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    private static EnquiryApi urlService = (EnquiryApi) HttpClient.getInstance().create(EnquiryApi.class);
    @NotNull
    private static EnquiryApi urlServiceIM = (EnquiryApi) HttpClient.getInstance(Constants.IM_API_URL).create(EnquiryApi.class);
    
    @NotNull
    public final Subscription waitingSubmitList(@NotNull
    HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener, @NotNull
    SearchLicenseNoRequestBean baseRequest) {
        return loadUnite(urlService.getWaitingSubmitList(baseRequest), new FuncUnite<List<SearchLicenseNoBean.DamagesBean>>(), listener);
    }
    
    @NotNull
    public final Subscription IMCreate(@NotNull
    HttpAsyncNextListener<IMCreateReponse> listener, @NotNull
    IMCreate baseRequest) {
        return loadUnite(urlServiceIM.createConversation(baseRequest), new FuncUnite<IMCreateReponse>(), listener);
    }
    
    @NotNull
    public final Subscription analysis(@NotNull
    HttpAsyncNextListener<DrivingLicenseResponse> listener, @NotNull
    DrivingLicenseRequest request) {
        return loadUnite(urlService.analyzeDrivingLicense(request), new FuncUnite<DrivingLicenseResponse>(), listener);
    }
    
    @NotNull
    public final Subscription cartCRUD(@NotNull
    HttpAsyncNextListener<NullResponse> listener, @NotNull
    CartCRUDRequest baseRequest) {
        return loadUnite(urlService.operateCart(baseRequest), new FuncUnite<NullResponse>(), listener);
    }
    
    @NotNull
    public final Subscription cartFind(@NotNull
    HttpAsyncNextListener<List<CartListResponse.DamageList>> listener, @NotNull
    CartListRequest baseRequest) {
        return loadUnite(urlService.findCart(baseRequest), new FuncUnite<List<CartListResponse.DamageList>>(), listener);
    }
    
    @NotNull
    public final Subscription checkDatail(@NotNull
    HttpAsyncNextListener<EnquiryDetailsBean.DamageBean> listener, @NotNull
    NewDamageOrderRequestBodyBean baseRequest) {
        return loadUnite(urlService.findCheckDetail(baseRequest), new FuncUnite<EnquiryDetailsBean.DamageBean>(), listener);
    }
    
    @NotNull
    public final Subscription checkList(@NotNull
    HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener, @NotNull
    SearchLicenseNoRequestBean baseRequest) {
        return loadUnite(urlService.findCheckList(baseRequest), new FuncUnite<List<SearchLicenseNoBean.DamagesBean>>(), listener);
    }
    
    @NotNull
    public final Subscription choiceDatail(@NotNull
    HttpAsyncNextListener<GetDetailResponse.Damage> listener, @NotNull
    GetDetailRequest baseRequest) {
        return loadUnite(urlService.getRepairChoiceDetail(baseRequest), new FuncUnite<GetDetailResponse.Damage>(), listener);
    }
    
    @NotNull
    public final Subscription choiceSubmit(@NotNull
    HttpAsyncNextListener<java.lang.String> listener, @NotNull
    SubmitRequest baseRequest) {
        return loadUnite(urlService.submitRepairChoice(baseRequest), new FuncUnite<java.lang.String>(), listener);
    }
    
    @NotNull
    public final Subscription confirm(@NotNull
    HttpAsyncNextListener<CartListResponse> listener, @NotNull
    ConfirmRequest baseRequest) {
        return loadUnite(urlService.confirmCart(baseRequest), new FuncUnite<CartListResponse>(), listener);
    }
    
    @NotNull
    public final Subscription confirmAssistDetail(@NotNull
    HttpAsyncNextListener<NullResponse> listener, @NotNull
    AssistDetailBean request) {
        return loadUnite(urlService.operateAssist(request), new FuncUnite<NullResponse>(), listener);
    }
    
    @NotNull
    public final Subscription damageDatail(@NotNull
    HttpAsyncNextListener<EnquiryDetailsBean.DamageBean> listener, @NotNull
    EnquiryDetailsRequestBody baseRequest) {
        return loadUnite(urlService.getDamageDetail(baseRequest), new FuncUnite<EnquiryDetailsBean.DamageBean>(), listener);
    }
    
    @NotNull
    public final Subscription damageList(@NotNull
    HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener, @NotNull
    SearchLicenseNoRequestBean baseRequest) {
        return loadUnite(urlService.getDamageList(baseRequest), new FuncUnite<List<SearchLicenseNoBean.DamagesBean>>(), listener);
    }
    
    @NotNull
    public final Subscription damageListByLicenseNo(@NotNull
    HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener, @NotNull
    SearchLicenseNoRequestBean baseRequest) {
        return loadUnite(urlService.findListByCondition(baseRequest), new FuncUnite<List<SearchLicenseNoBean.DamagesBean>>(), listener);
    }
    
    @NotNull
    public final Subscription enquiryDetail(@NotNull
    HttpAsyncNextListener<DataBean> listener, @NotNull
    FRBEnquiryRequest baseRequest) {
        return loadUnite(urlService.chooseRepairDetail(baseRequest), new FuncUnite<DataBean>(), listener);
    }
    
    @NotNull
    public final Subscription findHistoryEnqueryListByVin(@NotNull
    HttpAsyncNextListener<List<HistoryVintBean.HistoryItem>> listener, @NotNull
    HistoryVinRequest baseRequest) {
        return loadUnite(urlService.findHistoryEnquiryListByVin(baseRequest), new FuncUnite<List<HistoryVintBean.HistoryItem>>(), listener);
    }
    
    @NotNull
    public final Subscription requestAssistDetail(@NotNull
    HttpAsyncNextListener<AssistDetailBean> listener, @NotNull
    java.lang.String infoAssistId) {
        return loadUnite(urlService.getAssistDetail(MapsKt.mapOf(TuplesKt.to("infoAssistId", infoAssistId))), new FuncUnite<AssistDetailBean>(), listener);
    }
    
    @NotNull
    public final Subscription requestAssistList(@NotNull
    HttpAsyncNextListener<List<SearchLicenseNoBean.DamagesBean>> listener, @NotNull
    SearchLicenseNoRequestBean request) {
        return loadUnite(urlService.getAssistList(request), new FuncUnite<List<SearchLicenseNoBean.DamagesBean>>(), listener);
    }
    
    @NotNull
    public final Subscription updateOriginalInfo(@NotNull
    HttpAsyncNextListener<NullResponse> listener, @NotNull
    ModificationDamageRequestBodyBean baseRequest) {
        return loadUnite(urlService.updateOriginalInfo(baseRequest), new FuncUnite<NullResponse>(), listener);
    }
    
    @NotNull
    public final Subscription updatePartRemark(@NotNull
    HttpAsyncNextListener<NullResponse> listener, @NotNull
    SupplementsPhotoRequestBodyBean baseRequest) {
        return loadUnite(urlService.updateImages(baseRequest), new FuncUnite<NullResponse>(), listener);
    }
    
    @NotNull
    public final Subscription vinResolve(@NotNull
    HttpAsyncNextListener<VinResponse> listener, @NotNull
    VinRequestBean baseRequest) {
        return loadUnite(urlService.resolveVin(baseRequest), new FuncUnite<VinResponse>(), listener);
    }
    
    public WebServerLoader() {
        super();
    }
    
    @Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tJ\u000e\u0010\n\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/dorlarex/jiaanpei/enquirymodule/net/WebServerLoader$Companion;", "", "()V", "urlService", "Lcom/dorlarex/jiaanpei/enquirymodule/net/UrlService;", "urlServiceIM", "reseturl", "", "url", "", "reseturlIM", "enquirymodule_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        // Rebuilds the main service against a new base URL.
        public final void reseturl(@NotNull
        java.lang.String url) {
            urlService = (EnquiryApi) HttpClient.getInstance(url).create(EnquiryApi.class);
        }
        
        // Rebuilds the IM service against a new base URL.
        public final void reseturlIM(@NotNull
        java.lang.String url) {
            urlServiceIM = (EnquiryApi) HttpClient.getInstance(url).create(EnquiryApi.class);
        }
    }
}
