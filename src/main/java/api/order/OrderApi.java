/*
 * Describes the order, payment and after-sale HTTP calls as a Retrofit service interface, where
 * each method sends one POST whose body is its single argument, encoded by the converter
 * configured on the Retrofit instance. Results come back as RxJava 1 Observables of BaseResponse
 * wrapping the typed payload, so callers read the data out of that wrapper after subscribing.
 * Calling a method sends nothing by itself: the request goes out only when the returned Observable
 * is subscribed, and each new subscription sends it again. The methods share no state and need no
 * call order among themselves.
 */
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
import com.syririx.common.net.http.BaseResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Relative paths such as api/app/order/... are resolved against the base URL of the Retrofit
 * instance that creates this interface, and that instance needs an RxJava 1 call adapter for the
 * Observable return types. The two paymentMethodCheck overloads hit the same endpoint and differ
 * only in request and decoded response types, so the argument type chooses which payload shape is
 * parsed. payOrderYzt and payOrderYztRefresh likewise share a request shape, a map from string
 * keys to string lists, and a response type.
 */
public interface OrderApi {

    /**
     * 取得AdressBean
     */
    @POST("api/app/user/address/info")
    Observable<BaseResponse<List<InvoAdressrManagerBean.AddressBean>>> getAddressInfo(@Body BaseListReauestBodyBean body);

    /**
     * 校验支付方式
     */
    @POST("api/app/order/paymentMethodCheck")
    Observable<BaseResponse<List<PaymentListResponse>>> paymentMethodCheck(@Body OrderRequestVo request);

    /**
     * 校验支付方式
     */
    @POST("api/app/order/paymentMethodCheck")
    Observable<BaseResponse<List<PayResponse.PaymentList>>> paymentMethodCheck(@Body PayRequest request);

    /**
     * 取得下单界面数据
     */
    @POST("api/app/order/list/purchaseOrderDetail")
    Observable<BaseResponse<CreateDetailsBean>> getPurchaseOrderDetail(@Body CreatOrderRequestBody body);

    /**
     * 查询订单详情
     */
    @POST("api/app/order/list/orderDetail")
    Observable<BaseResponse<DetailsBean>> getOrderDetail(@Body DetailsRequestBody body);

    /**
     * 提交退货物流信息
     */
    @POST("api/app/order/refund/logistics")
    Observable<BaseResponse<NullResponse>> submitReturnLogistics(@Body ReturnGoodsRequest request);


    /**
     * 查询售后单列表
     */
    @POST("api/app/order/list/aftersaleslist")
    Observable<BaseResponse<List<AfterSaleBean.AfterSaleItem>>> getAaftersaleslist(@Body ListNormalRequest body);

    /**
     * 批量查询支付单
     */
    @POST("api/app/order/list/payOrderYzt")
    Observable<BaseResponse<List<PaymentYZTBean>>> payOrderYzt(@Body Map<String, List<String>> body);

    /**
     * 批量刷新支付单的状态
     */
    @POST("api/app/order/list/payOrderYztRefresh")
    Observable<BaseResponse<List<PaymentYZTBean>>> payOrderYztRefresh(@Body Map<String, List<String>> body);

    /**
     * Returns a single OrderPayBean rather than a list, so subscribers get one object per
     * response. As with every method here, nothing is sent until the Observable is subscribed.
     */
    @POST("api/app/order/takePayOrder")
    Observable<BaseResponse<OrderPayBean>> takePayOrder(@Body OrderPayRequestBodyBean bean);

    /**
     * The element type is the OrderBean nested in FinishPayCallBackBean, not the imported common
     * OrderBean that findOrderListByDamageId returns, so the two order lists are not
     * interchangeable when either call is changed.
     */
    @POST("api/app/order/list/orderList")
    Observable<BaseResponse<List<FinishPayCallBackBean.OrderBean>>> orderList(@Body RequestFinishPayBean bodyBean);

    /**
     * 根据核损查询关联订单集合
     */
    @POST("api/app/order/list/findOrderListByDamageId")
    Observable<BaseResponse<List<OrderBean>>> findOrderListByDamageId(@Body AssociatedOrderRequestNewBean body);

    /**
     * 查询退货原因
     */
    @POST("api/app/order/refund/reason")
    Observable<BaseResponse<List<RefundsReason.JcCoreCodeVo>>> aftersalesReason(@Body RefundReasonRequest request);


    /**
     * 提交退款信息
     */
    @POST("api/app/order/refund/create")
    Observable<BaseResponse<SubmitRefundRespond>> submitRefunds(@Body SubmitRefundRequest request);

    /**
     * 售后申请
     */
    @POST("api/app/order/refund/updateRefundDetai")
    Observable<BaseResponse<RefundsBean.OrderReal>> updateRefundDetai(@Body RefundsDetailRequest request);

    /**
     * 撤销退货填写信息
     */
    @POST("api/app/order/refund/revoke")
    Observable<BaseResponse<NullResponse>> revoke(@Body RefundsDetailsRequest request);

    /**
     * 查询退货填写信息
     */
    @POST("api/app/order/refund/detail")
    Observable<BaseResponse<RefundsDetailsRespond.JcTuihuanInfoVo>> getReundsDetails(@Body RefundsDetailsRequest request);

    /**
     * 查询售后进度
     */
    @POST("api/app/order/refund/progress")
    Observable<BaseResponse<List<AfterSaleTrajectoryBean.TuihuanFlowVo>>> aftersalestrajectory(@Body AfterSaleTrajectoryRequestBean request);
}
