package api.order;

import com.dorlarex.jiaanpei.ordermodule.bean.AfterSaleBean;
import com.dorlarex.jiaanpei.ordermodule.bean.AssociatedOrderRequestNewBean;
import com.dorlarex.jiaanpei.ordermodule.bean.BaseListReauestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.bean.CreatOrderRequestBody;
import com.dorlarex.jiaanpei.ordermodule.bean.CreateDetailsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.FinishPayCallBackBean;
import com.dorlarex.jiaanpei.ordermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderRequestVo;
import com.dorlarex.jiaanpei.ordermodule.bean.PayRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.PayResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.PaymentListResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.PaymentYZTBean;
import com.dorlarex.jiaanpei.ordermodule.bean.RequestFinishPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.AfterSaleTrajectoryBean;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.AfterSaleTrajectoryRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundReasonRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsDetailRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsDetailsRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsDetailsRespond;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsReason;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.ReturnGoodsRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.SubmitRefundRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.SubmitRefundRespond;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.ListNormalRequest;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.net.http.FuncUnite;

import com.syririx.common.net.business.HttpAsyncNextListener;
import app.net.HttpClient;
import app.net2.ObjectLoader;

import java.util.List;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

@Metadata(d1 = "\0\u00d6\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 ?2\u00020\u0001:\u0001?B\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0003\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060\bR\u00020\t0\u00070\u00062\u0006\u0010\n\u001a\u00020\u000bJ&\u0010\f\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060\rR\u00020\u000e0\u00070\u00062\u0006\u0010\n\u001a\u00020\u000fJ\"\u0010\u0010\u001a\u00020\u00042\u0012\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00070\u00062\u0006\u0010\n\u001a\u00020\u0012J\u001c\u0010\u0013\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\u0006\u0010\n\u001a\u00020\u0015J\u001c\u0010\u0016\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00170\u00062\u0006\u0010\n\u001a\u00020\u0018J&\u0010\u0019\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060\u001aR\u00020\u001b0\u00070\u00062\u0006\u0010\n\u001a\u00020\u001cJ(\u0010\u001d\u001a\u00020\u00042\u0012\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u00070\u00062\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\u0007J\"\u0010!\u001a\u00020\u00042\u0012\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\"0\u00070\u00062\u0006\u0010\n\u001a\u00020#J\"\u0010!\u001a\u00020\u00042\u0012\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u00070\u00062\u0006\u0010\n\u001a\u00020%J\u001c\u0010&\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020'0\u00062\u0006\u0010\n\u001a\u00020(J(\u0010)\u001a\u00020\u00042\u0012\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u00070\u00062\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\u0007J\u001c\u0010*\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020+0\u00062\u0006\u0010\n\u001a\u00020,J \u0010-\u001a\u00020\u00042\u0010\u0010\u0005\u001a\f\u0012\b\u0012\u00060.R\u00020/0\u00062\u0006\u0010\n\u001a\u000200J&\u00101\u001a\u00020\u00042\u0016\u0010\u0005\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u000602R\u0002030\u00070\u00062\u0006\u0010\n\u001a\u000204J\"\u00105\u001a\u00020\u00042\u0012\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002060\u00070\u00062\u0006\u0010\n\u001a\u000207J\u001c\u00108\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\u0006\u0010\n\u001a\u000200J\u001c\u00109\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020:0\u00062\u0006\u0010\n\u001a\u00020;J\u001c\u0010<\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020=0\u00062\u0006\u0010\n\u001a\u00020>\u00a8\u0006@", d2 = {
        "Lcom/dorlarex/jiaanpei/ordermodule/net/WebServerLoader;", "Lcom/syririx/common/net/http/ObjectLoader;", "()V", "addressInfo", "Lrx/Subscription;", "listener", "Lcom/syririx/common/net/business/HttpAsyncNextListener;", "", "Lcom/dorlarex/jiaanpei/ordermodule/bean/InvoAdressrManagerBean$AddressBean;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/InvoAdressrManagerBean;", "baseRequest", "Lcom/dorlarex/jiaanpei/ordermodule/bean/BaseListReauestBodyBean;", "aftersaleslist", "Lcom/dorlarex/jiaanpei/ordermodule/bean/AfterSaleBean$AfterSaleItem;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/AfterSaleBean;", "Lcom/syririx/common/bean/base/ListNormalRequest;", "findOrderListByDamageId", "Lcom/syririx/common/bean/ordermodule/OrderBean;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/AssociatedOrderRequestNewBean;", "logistics", "Lcom/syririx/common/bean/NullResponse;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/ReturnGoodsRequest;", "orderDetail", "Lcom/syririx/common/bean/ordermodule/DetailsBean;", "Lcom/syririx/common/bean/ordermodule/DetailsRequestBody;", "orderList", "Lcom/dorlarex/jiaanpei/ordermodule/bean/FinishPayCallBackBean$OrderBean;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/FinishPayCallBackBean;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/RequestFinishPayBean;", "payOrderYZT", "Lcom/dorlarex/jiaanpei/ordermodule/bean/PaymentYZTBean;", "orderNoList", "", "paymentMethodCheck", "Lcom/dorlarex/jiaanpei/ordermodule/bean/PayResponse$PaymentList;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/PayRequest;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/PaymentListResponse;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/OrderRequestVo;", "purchaseOrderDetail", "Lcom/dorlarex/jiaanpei/ordermodule/bean/CreateDetailsBean;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/CreatOrderRequestBody;", "refreshPayOrderYZT", "refundCreate", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/SubmitRefundRespond;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/SubmitRefundRequest;", "refundDetail", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/RefundsDetailsRespond$JcTuihuanInfoVo;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/RefundsDetailsRespond;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/RefundsDetailsRequest;", "refundProgress", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/AfterSaleTrajectoryBean$TuihuanFlowVo;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/AfterSaleTrajectoryBean;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/AfterSaleTrajectoryRequestBean;", "refundReason", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/RefundsReason$JcCoreCodeVo;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/RefundReasonRequest;", "refundRevoke", "takePayOrder", "Lcom/dorlarex/jiaanpei/ordermodule/bean/OrderPayBean;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/OrderPayRequestBodyBean;", "updateRefundDetai", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/RefundsBean$OrderReal;", "Lcom/dorlarex/jiaanpei/ordermodule/bean/refunds/RefundsDetailRequest;", "Companion", "ordermodule_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class WebServerLoader extends ObjectLoader {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static OrderApi urlService;

    static {
        Object objCreateService = HttpClient.getInstance().create(OrderApi.class);
        urlService = (OrderApi) objCreateService;
    }

    public static final void setUrlService(OrderApi urlService) {
        WebServerLoader.urlService = urlService;
    }

    @NotNull
    public final Subscription addressInfo(@NotNull HttpAsyncNextListener<List<InvoAdressrManagerBean.AddressBean>> listener, @NotNull BaseListReauestBodyBean baseRequest) {
        return loadUnite(urlService.getAddressInfo(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription aftersaleslist(@NotNull HttpAsyncNextListener<List<AfterSaleBean.AfterSaleItem>> listener, @NotNull ListNormalRequest baseRequest) {
        return loadUnite(urlService.getAaftersaleslist(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription findOrderListByDamageId(@NotNull HttpAsyncNextListener<List<OrderBean>> listener, @NotNull AssociatedOrderRequestNewBean baseRequest) {
        return loadUnite(urlService.findOrderListByDamageId(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription logistics(@NotNull HttpAsyncNextListener<NullResponse> listener, @NotNull ReturnGoodsRequest baseRequest) {
        return loadUnite(urlService.submitReturnLogistics(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription orderDetail(@NotNull HttpAsyncNextListener<DetailsBean> listener, @NotNull DetailsRequestBody baseRequest) {
        return loadUnite(urlService.getOrderDetail(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription orderList(@NotNull HttpAsyncNextListener<List<FinishPayCallBackBean.OrderBean>> listener, @NotNull RequestFinishPayBean baseRequest) {
        return loadUnite(urlService.orderList(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription payOrderYZT(@NotNull HttpAsyncNextListener<List<PaymentYZTBean>> listener, @NotNull List<String> orderNoList) {
        return loadUnite(urlService.payOrderYzt(MapsKt.mapOf(TuplesKt.to("orderNoList", orderNoList))), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription paymentMethodCheck(@NotNull HttpAsyncNextListener<List<PaymentListResponse>> listener, @NotNull OrderRequestVo baseRequest) {
        return loadUnite(urlService.paymentMethodCheck(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription paymentMethodCheck(@NotNull HttpAsyncNextListener<List<PayResponse.PaymentList>> listener, @NotNull PayRequest baseRequest) {
        return loadUnite(urlService.paymentMethodCheck(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription purchaseOrderDetail(@NotNull HttpAsyncNextListener<CreateDetailsBean> listener, @NotNull CreatOrderRequestBody baseRequest) {
        return loadUnite(urlService.getPurchaseOrderDetail(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription refreshPayOrderYZT(@NotNull HttpAsyncNextListener<List<PaymentYZTBean>> listener, @NotNull List<String> orderNoList) {
        return loadUnite(urlService.payOrderYztRefresh(MapsKt.mapOf(TuplesKt.to("orderNoList", orderNoList))), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription refundCreate(@NotNull HttpAsyncNextListener<SubmitRefundRespond> listener, @NotNull SubmitRefundRequest baseRequest) {
        return loadUnite(urlService.submitRefunds(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription refundDetail(@NotNull HttpAsyncNextListener<RefundsDetailsRespond.JcTuihuanInfoVo> listener, @NotNull RefundsDetailsRequest baseRequest) {
        return loadUnite(urlService.getReundsDetails(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription refundProgress(@NotNull HttpAsyncNextListener<List<AfterSaleTrajectoryBean.TuihuanFlowVo>> listener, @NotNull AfterSaleTrajectoryRequestBean baseRequest) {
        return loadUnite(urlService.aftersalestrajectory(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription refundReason(@NotNull HttpAsyncNextListener<List<RefundsReason.JcCoreCodeVo>> listener, @NotNull RefundReasonRequest baseRequest) {
        return loadUnite(urlService.aftersalesReason(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription refundRevoke(@NotNull HttpAsyncNextListener<NullResponse> listener, @NotNull RefundsDetailsRequest baseRequest) {
        return loadUnite(urlService.revoke(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription takePayOrder(@NotNull HttpAsyncNextListener<OrderPayBean> listener, @NotNull OrderPayRequestBodyBean baseRequest) {
        return loadUnite(urlService.takePayOrder(baseRequest), new FuncUnite<>(), listener);
    }

    @NotNull
    public final Subscription updateRefundDetai(@NotNull HttpAsyncNextListener<RefundsBean.OrderReal> listener, @NotNull RefundsDetailRequest baseRequest) {
        return loadUnite(urlService.updateRefundDetai(baseRequest), new FuncUnite<>(), listener);
    }

    @Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/dorlarex/jiaanpei/ordermodule/net/WebServerLoader$Companion;", "", "()V", "urlService", "Lcom/dorlarex/jiaanpei/ordermodule/net/UrlService;", "reseturl", "", "url", "", "ordermodule_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Companion {
        private Companion() {
        }

        public final void reseturl(@NotNull String url) {
            Object objCreateService = HttpClient.getInstance(url).create(OrderApi.class);
            urlService = (OrderApi) objCreateService;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
