/*
 * Shows the status of one after-sale request, either a refund only or a return of goods, and lets
 * the user act on it. Each time the screen resumes, initData fetches the detail by order number
 * and tuihuanId and stores the type, head status and pay way in fields. It then calls
 * updateStatusProgress to draw the step bar and updateStatusViews to choose which action panels
 * and logistics rows appear. The click handler reads those same fields to modify, cancel, ship
 * goods back, preview images or open a chat. Shipping goods back needs a sender address that
 * arrives through onActivityResult, and a successful cancel or shipment reopens the order list,
 * posts a RefreshEvent and closes this screen.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsDetailsRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsDetailsRespond;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.ReturnGoodsRequest;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.syririx.common.bean.NullResponse;

import java.util.ArrayList;
import java.util.List;

import activitystack.ActivityStack;
import api.order.WebServerLoader;
import androidx.appcompat.app.AlertDialog;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import app.nav.OrderNavigator;
import app.net.ProgressSubscriber;
import app.picture.PictureHelper;
import app.chat3.Analytics;
import app.chat3.BitmapUrlUtils;
import app.chat3.ChatLauncher;
import app.chat3.ImageLoader;
import app.chat3.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 退货状态页面
 */
@Route(path = "/ordermodule/RefundsStatusActivity")
public class RefundsStatusActivity extends BaseActivity {

    /**
     * Request code passed to the address manager when the send-address row is tapped.
     * onActivityResult matches against the same constant, so both uses must keep the same value.
     */
    private static final int ADDRESS_REQUEST_CODE = 200;
    /**
     * The line, refunds and tag views are the connector, icon and label of each progress step.
     * Only steps 2 to 5 (the goods bar) and 7 to 8 (the money bar) are recolored by the progress
     * methods.
     */
    @BindView(R2.id.line1)
    public ImageView line1;
    @BindView(R2.id.line2)
    public ImageView line2;
    @BindView(R2.id.line3)
    public ImageView line3;
    @BindView(R2.id.line4)
    public ImageView line4;
    @BindView(R2.id.line5)
    public ImageView line5;
    @BindView(R2.id.line6)
    public ImageView line6;
    @BindView(R2.id.line7)
    public ImageView line7;
    @BindView(R2.id.line8)
    public ImageView line8;
    @BindView(R2.id.refunds1)
    public ImageView refunds1;
    @BindView(R2.id.refunds2)
    public ImageView refunds2;
    @BindView(R2.id.refunds3)
    public ImageView refunds3;
    @BindView(R2.id.refunds4)
    public ImageView refunds4;
    @BindView(R2.id.refunds5)
    public ImageView refunds5;
    @BindView(R2.id.refunds6)
    public ImageView refunds6;
    @BindView(R2.id.refunds7)
    public ImageView refunds7;
    @BindView(R2.id.refunds8)
    public ImageView refunds8;
    @BindView(R2.id.tag1)
    public TextView tag1;
    @BindView(R2.id.tag2)
    public TextView tag2;
    @BindView(R2.id.tag3)
    public TextView tag3;
    @BindView(R2.id.tag4)
    public TextView tag4;
    @BindView(R2.id.tag5)
    public TextView tag5;
    @BindView(R2.id.tag6)
    public TextView tag6;
    @BindView(R2.id.tag7)
    public TextView tag7;
    @BindView(R2.id.tag8)
    public TextView tag8;
    /**
     * Containers for the two progress bars. Each method that recolors a bar first makes its own
     * container visible, so a request of unknown type shows neither.
     */
    @BindView(R2.id.refunds_goods)
    public LinearLayout refunds_goods;
    @BindView(R2.id.refunds_money)
    public LinearLayout refunds_money;
    @BindView(R2.id.linegoods)
    public ImageView linegoods;
    @BindView(R2.id.endgoods)
    public ImageView endgoods;
    @BindView(R2.id.linemoney)
    public ImageView linemoney;
    @BindView(R2.id.endmoney)
    public ImageView endmoney;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_operationTime)
    public TextView tv_operationTime;
    @BindView(R2.id.tv_status)
    public TextView tv_status;
    @BindView(R2.id.iv_status)
    public ImageView iv_status;
    @BindView(R2.id.tv_logisticsMoney)
    public TextView tv_logisticsMoney;
    @BindView(R2.id.tv_return_money)
    public TextView tv_return_money;
    @BindView(R2.id.tv_collect_name)
    public TextView tv_collect_name;
    @BindView(R2.id.tv_collect_address)
    public TextView tv_collect_address;
    @BindView(R2.id.tv_collect_phone)
    public TextView tv_collect_phone;
    @BindView(R2.id.tv_remarks)
    public TextView tv_remarks;
    @BindView(R2.id.tv_refunds_orderNo)
    public TextView tv_refunds_orderNo;
    @BindView(R2.id.tv_refunds_supplier)
    public TextView tv_refunds_supplier;
    @BindView(R2.id.tv_refunds_type)
    public TextView tv_refunds_type;
    @BindView(R2.id.tv_refunds_reason_hint)
    public TextView tv_refunds_reason_hint;
    @BindView(R2.id.tv_refunds_reason)
    public TextView tv_refunds_reason;
    @BindView(R2.id.tv_refunds_money)
    public TextView tv_refunds_money;
    @BindView(R2.id.tv_refunds_explain)
    public TextView tv_refunds_explain;
    @BindView(R2.id.tv_refunds_explain_hint)
    public TextView tv_refunds_explain_hint;
    @BindView(R2.id.tv_logistics_company)
    public TextView tv_logistics_company;
    @BindView(R2.id.tv_logistics_orderNo)
    public TextView tv_logistics_orderNo;
    @BindView(R2.id.tv_logistics_phone)
    public TextView tv_logistics_phone;
    @BindView(R2.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R2.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R2.id.tv_picSize)
    public TextView tv_picSize;
    @BindView(R2.id.ll_refundsMsg)
    public LinearLayout ll_refundsMsg;
    @BindView(R2.id.ll_modifyAndcancle)
    public LinearLayout ll_modifyAndcancle;
    @BindView(R2.id.ll_return_goods_complete)
    public LinearLayout ll_return_goods_complete;
    @BindView(R2.id.ll_send)
    public LinearLayout ll_send;
    @BindView(R2.id.tv_send_address)
    public TextView tv_send_address;
    @BindView(R2.id.ll_logistics)
    public LinearLayout ll_logistics;
    @BindView(R2.id.et_logistics_name)
    public EditText et_logistics_name;
    @BindView(R2.id.et_logistics_orderNo)
    public EditText et_logistics_orderNo;
    @BindView(R2.id.et_driverPhone)
    public EditText et_driverPhone;
    @BindView(R2.id.tv_supplier_service)
    public TextView tvSupplierService;
    /**
     * Sender address chosen in the address manager. It is set only in onActivityResult, and
     * submitReturnGoods refuses to send while it is null.
     */
    private InvoAdressrManagerBean.AddressBean addressBean;
    private String suppName;

    /**
     * Last detail returned by the server, which may be null. The supplier-chat click returns early
     * when it is null.
     */
    private RefundsDetailsRespond.JcTuihuanInfoVo refundInfo;
    /**
     * Starts as an empty string, so the "11" comparison in click cannot throw before the first
     * response arrives. Note that the server value replaces it.
     */
    private String payWay = "";


    /**
     * Read from the launching intent and sent as the keys of the detail, revoke and logistics
     * requests.
     */
    private String tuihuanId;
    private String orderNo;
    private String licenseNo;
    /**
     * Both are filled from each detail response. refundType picks the refund or return flow, and
     * refundHeadStatus picks how far the step bar has advanced.
     */
    private String refundType;
    private String refundHeadStatus;

    /**
     * Parts of the picked sender address. They are kept only to build the text shown in
     * tv_send_address.
     */
    private String province;
    private String city;
    private String district;
    private String addressDetail;
    private String fullAddress;

    /**
     * Image ids of the request's evidence photos, filled by initData. The preview click turns each
     * one into a URL.
     */
    private List<String> imgIds = new ArrayList<>();

    /**
     * Chooses the goods bar for type "2" and the money bar for type "1". The caller only invokes
     * this when both the type and the head status are non-empty, which keeps the string switch
     * below from receiving null.
     */
    private void updateStatusProgress() {
        if ("2".equals(refundType)) {//退货

            updateGoodsProgress(refundHeadStatus);
        } else if ("1".equals(refundType)) {//退款

            updateMoneyProgress(refundHeadStatus);
        }
    }

    /**
     * 退货进度更新
     */
    private void updateGoodsProgress(String refundHeadStatus) {
        refunds_goods.setVisibility(View.VISIBLE);
        // The cases deliberately have no break, so each status greys its own step and every later
        // one. For example, "3" greys steps 4 and 5 plus the end marker, while "1" greys steps 2
        // through 5 and the end marker.
        switch (refundHeadStatus) {
            case "1":
                line2.setBackgroundColor(getResources().getColor(R.color.color_cancle));
                refunds2.setBackgroundResource(R.drawable.refundsgray2);
                tag2.setTextColor(getResources().getColor(R.color.color_cancle));
            case "2":
                line3.setBackgroundColor(getResources().getColor(R.color.color_cancle));
                refunds3.setBackgroundResource(R.drawable.refundsgray3);
                tag3.setTextColor(getResources().getColor(R.color.color_cancle));
            case "3":
                line4.setBackgroundColor(getResources().getColor(R.color.color_cancle));
                refunds4.setBackgroundResource(R.drawable.refundsgray4);
                tag4.setTextColor(getResources().getColor(R.color.color_cancle));
            case "4":
                line5.setBackgroundColor(getResources().getColor(R.color.color_cancle));
                refunds5.setBackgroundResource(R.drawable.refundsgray5);
                tag5.setTextColor(getResources().getColor(R.color.color_cancle));

                linegoods.setBackgroundColor(getResources().getColor(R.color.color_cancle));
                endgoods.setBackgroundResource(R.drawable.refundsgray);
                break;
            // Any other status leaves every step with its layout appearance, apart from making the
            // container visible.
            default:

                break;
        }
    }

    /**
     * 退款进度更新
     */
    private void updateMoneyProgress(String refundHeadStatus) {
        refunds_money.setVisibility(View.VISIBLE);
        // The cases fall through as in the goods bar: "1" greys steps 7 and 8 and the end marker,
        // and "2" greys only step 8 and the end marker. Any other value leaves the bar unchanged.
        switch (refundHeadStatus) {
            case "1":
                line7.setBackgroundColor(getResources().getColor(R.color.color_cancle));
                refunds7.setBackgroundResource(R.drawable.refundsgray2);
                tag7.setTextColor(getResources().getColor(R.color.color_cancle));
            case "2":
                line8.setBackgroundColor(getResources().getColor(R.color.color_cancle));
                refunds8.setBackgroundResource(R.drawable.refundsgray3);
                tag8.setTextColor(getResources().getColor(R.color.color_cancle));
                linemoney.setBackgroundColor(getResources().getColor(R.color.color_cancle));
                endmoney.setBackgroundResource(R.drawable.refundsgray);
        }
    }

    //提交发货信息
    private void submitReturnGoods() {
        // Checks run in a fixed order: address, then logistics company, then waybill number. The
        // first failure shows a toast and nothing is sent.
        if (addressBean == null) {
            ToastUtils.show(getContext(), "请选择发货地址");
            return;
        }
        ReturnGoodsRequest logistics = new ReturnGoodsRequest();
        if (TextUtils.isEmpty(et_logistics_name.getText().toString())) {
            ToastUtils.show(getContext(), "请输入物流公司");
            return;
        } else {
            logistics.setKdName(et_logistics_name.getText().toString());
        }

        if (TextUtils.isEmpty(et_logistics_orderNo.getText().toString())) {
            ToastUtils.show(getContext(), "请输入物流单号");
            return;
        } else {
            logistics.setWaybillno(et_logistics_orderNo.getText().toString());
        }
        // The sender fields are copied from the picked address, and the order number and tuihuanId
        // tie the shipment to this request.
        logistics.setProvinceName(addressBean.getShippingAddProvince());
        logistics.setCityName(addressBean.getShippingAddCity());
        logistics.setDistrictName(addressBean.getShippingAddDistrict());
        logistics.setAddressDetailed(addressBean.getShippingAddress());
        logistics.setConsignorName(addressBean.getContactPerson());
        logistics.setPhone(addressBean.getContactPhone());
        logistics.setOrderNo(orderNo);
        logistics.setTuihuanId(tuihuanId);
        // Sends a fixed carrier type of "1" with every shipment.
        logistics.setKdType("1");

        addSubscription(webServerLoader.logistics(new ProgressSubscriber<NullResponse>(this, true) {
            @Override
            public void onNetSuccess(NullResponse respond) {
                // The order-detail and order-list screens are removed from the activity stack
                // before a new order list opens on channel 0. The refresh event is then posted and
                // this screen finishes.
                ActivityStack.getInstance().removeActivities(FinishOrderDetailsActivity.class);
                ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                Intent intent = new Intent(RefundsStatusActivity.this, MyOrderActivity.class);
                intent.putExtra("channel", 0);
                startActivity(intent);
                EventBus.getDefault().post(new RefreshEvent("", "5", ""));
                finish();
            }
        }, logistics));
    }

    /**
     * Sets the labels and visible panels for the current state. It reads the refundType and
     * refundHeadStatus fields, so it must run after initData has stored them. The panels below are
     * only ever made visible here, never hidden again.
     */
    private void updateStatusViews(String returnImgShow, RefundsDetailsRespond.JcTuihuanInfoVo detailRespond) {
        // Remarks start hidden. Only the seller-refused branch can show them, and only when the
        // handling remark is non-empty.
        tv_remarks.setVisibility(View.GONE);
        if ("2".equals(refundType)) {
            tv_refunds_reason_hint.setText("退货原因：");
            tv_refunds_explain_hint.setText("退货说明：");
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            tv_refunds_reason_hint.setText("退款原因：");
            tv_refunds_explain_hint.setText("退款说明：");
            ll_pic.setVisibility(View.GONE);
        }

        // The state is keyed on the status image name from the server. The seller-agreed state
        // shows the shipping panel only when the request is a return (type "2") at head status
        // "2"; a refund-only agreement shows no panel.
        if ("icon_have_submit_apply".equals(returnImgShow)) {//已提交申请
            ll_modifyAndcancle.setVisibility(View.VISIBLE);//显示修改和取消按钮
        } else if ("icon_have_refund".equals(returnImgShow)) {//已退款
            ll_return_goods_complete.setVisibility(View.VISIBLE);//完成
        } else if ("icon_seller_refused".equals(returnImgShow)) {//商家拒绝
            ll_modifyAndcancle.setVisibility(View.VISIBLE);//显示修改和取消按钮
            if (!TextUtils.isEmpty(detailRespond.getChuliRemark())) {
                tv_remarks.setVisibility(View.VISIBLE);
                tv_remarks.setText("备注：" + detailRespond.getChuliRemark());
            } else {
                tv_remarks.setVisibility(View.GONE);
            }
        } else if ("icon_seller_agree".equals(returnImgShow) && "2".equals(refundType) && "2".equals(refundHeadStatus)) {//商家同意
            ll_send.setVisibility(View.VISIBLE);
        }

        // Return logistics appear only after head status "1" and "2". The block stays hidden when
        // the carrier name, waybill number and carrier phone are all empty, and is shown with all
        // three when any one of them is present.
        if (!"1".equals(refundHeadStatus) && !"2".equals(refundHeadStatus)) {
            if (TextUtils.isEmpty(detailRespond.getRepairKdName()) && TextUtils.isEmpty(detailRespond.getRepairWaybillno())
                    && TextUtils.isEmpty(detailRespond.getKdPhone())) {
                ll_logistics.setVisibility(View.GONE);
            } else {
                ll_logistics.setVisibility(View.VISIBLE);
                tv_logistics_company.setText(detailRespond.getRepairKdName());
                tv_logistics_orderNo.setText(detailRespond.getRepairWaybillno());
                tv_logistics_phone.setText(detailRespond.getKdPhone());
            }

        }


    }

    /**
     * Network loader shared by the detail, revoke and logistics calls.
     */
    public WebServerLoader webServerLoader = new WebServerLoader();

    /**
     * Fetches the request detail and fills the whole screen. Because onResume calls it, every
     * return to this screen re-reads the server state, for example after the user edits the
     * request.
     */
    private void initData() {
        RefundsDetailsRequest request = new RefundsDetailsRequest();
        request.setOrderNo(orderNo);
        request.setTuihuanId(tuihuanId);
        addSubscription(webServerLoader.refundDetail(new ProgressSubscriber<RefundsDetailsRespond.JcTuihuanInfoVo>(RefundsStatusActivity.this, true) {

            @Override
            public void onNetSuccess(RefundsDetailsRespond.JcTuihuanInfoVo detailRespond) {
                // Stored before the null check, so a null response also clears refundInfo and
                // disables supplier chat.
                refundInfo = detailRespond;
                if (detailRespond == null) return;

                payWay = detailRespond.getPayWay();
                //退换的 refundType 1退款 2退货
                refundType = detailRespond.getRefundType();
                refundHeadStatus = detailRespond.getRefundHeadStatus();

                // The step bar is skipped unless both the type and the status are known.
                if (!TextUtils.isEmpty(refundType) && !TextUtils.isEmpty(refundHeadStatus)) {
                    //刷新进度状态
                    updateStatusProgress();
                }
                if (!TextUtils.isEmpty(detailRespond.getReturnImgShow())) {
                    // The same server string names both the drawable and the state that
                    // updateStatusViews branches on.
                    iv_status.setImageResource(getImageResId(detailRespond.getReturnImgShow()));
                    //刷新操作按钮和物流信息
                    updateStatusViews(detailRespond.getReturnImgShow(), detailRespond);
                }
                tv_logisticsMoney.setText("¥" + detailRespond.getLogisticsMoney());
                tv_return_money.setText("¥" + detailRespond.getRefundBuyerMoney());
                tv_operationTime.setText("操作时间：" + detailRespond.getUpdateTime());
                tv_status.setText(detailRespond.getRefundMsgShow());

                tv_collect_name.setText(detailRespond.getConsigneeName());
                tv_collect_address.setText(detailRespond.getConsigneeAddress());
                tv_collect_phone.setText(detailRespond.getConsigneePhone());
                // The supplier-service entry is hidden for self-supported requests and shown
                // otherwise.
                tvSupplierService.setVisibility(detailRespond.isSelfSupport() ? View.GONE : View.VISIBLE);
                RefundsDetailsRespond.JcTuihuanInfoVo.RefundInformation refundInformationVo = detailRespond.getRefundInformationVo();
                if (refundInformationVo != null) {
                    suppName = refundInformationVo.getSuppName();
                    tv_refunds_orderNo.setText(refundInformationVo.getOrderNo());
                    tv_refunds_supplier.setText(refundInformationVo.getSuppName());
                    tv_refunds_type.setText(refundInformationVo.getRefundTiype());
                    tv_refunds_reason.setText(refundInformationVo.getRefundCause());
                    tv_refunds_money.setText(refundInformationVo.getRefundMoney());
                    tv_refunds_explain.setText(refundInformationVo.getRefundInstruction());
                    // This runs after updateStatusViews and overrides its ll_pic choice: the photo
                    // row shows whenever images exist, whatever the type. For example, three ids
                    // give the text "共3张", and the first id becomes the thumbnail URL.
                    if (refundInformationVo.getImgIdList() != null && refundInformationVo.getImgIdList().size() > 0) {
                        ll_pic.setVisibility(View.VISIBLE);
                        imgIds.clear();
                        imgIds.addAll(refundInformationVo.getImgIdList());
                        tv_picSize.setText("共" + refundInformationVo.getImgIdList().size() + "张");
                        String url = BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, refundInformationVo.getImgIdList().get(0), "5");
                        ImageLoader.loadContextImage(mContext, iv_pic, url);
                    } else {
                        ll_pic.setVisibility(View.GONE);
                    }
                }
            }
        }, request));
    }

    /**
     * Cancels the request on the server. Both ids must be non-empty, otherwise a toast is shown
     * and no call is made.
     */
    private void cancelRefund() {
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.show(getContext(), "无订单号");
            return;
        }
        if (TextUtils.isEmpty(tuihuanId)) {
            ToastUtils.show(getContext(), "无退货id");
            return;
        }
        // The cancel is recorded in analytics with the request type before the revoke call starts,
        // so it is logged even if the call fails.
        Analytics.Tracker.instance.onCancelRefund(mContext, refundType);
        RefundsDetailsRequest request = new RefundsDetailsRequest();
        request.setOrderNo(orderNo);
        request.setTuihuanId(tuihuanId);
        addSubscription(webServerLoader.refundRevoke(new ProgressSubscriber<NullResponse>(RefundsStatusActivity.this, true) {

            @Override
            public void onNetSuccess(NullResponse respond) {
                ToastUtils.show(RefundsStatusActivity.this.getContext(), "已取消");
                // Only the order list is removed from the stack here, unlike the shipment path,
                // which also removes the order-detail screen. A fresh list then opens on channel
                // 0.
                ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                Intent intent = new Intent(RefundsStatusActivity.this, MyOrderActivity.class);
                intent.putExtra("channel", 0);
                startActivity(intent);
                EventBus.getDefault().post(new RefreshEvent("", "5", ""));
                finish();
            }
        }, request));
    }

    /**
     * Looks up a drawable by the name given. Android returns 0 when no drawable has that name.
     */
    public int getImageResId(String imgName) {
        return getContext().getResources().getIdentifier(imgName, "drawable", getContext().getPackageName());
    }

    /**
     * One handler for every action on the screen, dispatched by view id.
     */
    @OnClick({R2.id.modify, R2.id.cancel, R2.id.tv_trajectory, R2.id.tv_send_address, R2.id.iv_pic, R2.id.tv_refund_goods, R2.id.tv_customer_service, R2.id.tv_supplier_service})
    public void click(View v) {
        if (v.getId() == R.id.modify) {//修改申请
            // When the pay way is "11", the edit screen is opened with type "3" instead of the
            // stored refundType.
            if ("11".equals(payWay)) {
                OrderNavigator.openRefunds(this, orderNo, tuihuanId, "", "3");
            } else {
                OrderNavigator.openRefunds(this, orderNo, tuihuanId, "", refundType);
            }
        } else if (v.getId() == R.id.cancel) {//取消申请
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("操作提示");
            // The message depends on the type. If the type is neither "1" nor "2", the dialog
            // shows only its title.
            if ("2".equals(refundType)) {
                builder.setMessage("取消后可以重新发起，是否确认取消退货申请？");
            } else if ("1".equals(refundType)) {
                builder.setMessage("取消后可以重新发起，是否确认取消退款申请？");
            }

            // A null listener means the negative button just dismisses the dialog. Only the
            // positive button calls cancelRefund.
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelRefund();

                }

            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (v.getId() == R.id.tv_trajectory) {
            Analytics.Tracker.instance.onTrajectoryClick(mContext);
            Analytics.Tracker.instance.onClickEvent(mContext, "退换货详情", "点击进度查询", afterSaleTag, "");
            Intent intent = new Intent(getContext(), AfterSaleTrajectoryActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("tuihuanId", tuihuanId);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_send_address) {//发货地址
            OrderNavigator.openInvoiceAddressManager(getContext(), "", ADDRESS_REQUEST_CODE);
        } else if (v.getId() == R.id.iv_pic) {//预览图片

            // Builds one preview entry per stored image id, using the same URL scheme as the
            // thumbnail, and opens the preview at index 0.
            ArrayList<LocalMedia> medias = new ArrayList<>();
            for (String imgId : imgIds) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(this, imgId, "5"));
                medias.add(localMedia);
            }
            PictureHelper.previewExternal(this, medias, 0);
        } else if (v.getId() == R.id.tv_refund_goods) {//提交退货

            // Sends the shipment details. Validation and navigation happen inside
            // submitReturnGoods.
            submitReturnGoods();
        } else if (v.getId() == R.id.tv_customer_service) {//客服
            Analytics.Tracker.instance.onClickEvent(mContext, "退换货详情", "点击联系客服", afterSaleTag, "");
            // Opens customer-service chat with channel "r2c", the order number and the licenseNo
            // from the launching intent.
            ChatLauncher.startIMChat(this, "r2c", null, null, orderNo, licenseNo, 2, null, false);
        } else if (v.getId() == R.id.tv_supplier_service) {
            // Supplier chat needs the service company code and supplier name from the last detail
            // response, so nothing happens until one has loaded.
            if (refundInfo == null) {
                return;
            }
            Analytics.Tracker.instance.onClickEvent(mContext, "退换货详情", "点击联系供应商", afterSaleTag, "");
            ChatLauncher.startIMChat(this, "r2v", refundInfo.getServiceCompanyCode(), null, orderNo, licenseNo, 2, refundInfo.getServiceSupplierName(), false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.ordermodule_refunds_status_activity_layout;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, getCenterTitle());
        // These extras identify the request. initData, cancelRefund and the chat actions all read
        // them from the fields set here.
        tuihuanId = getIntent().getStringExtra("tuihuanId");
        orderNo = getIntent().getStringExtra("orderNo");
        licenseNo = getIntent().getStringExtra("licenseNo");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the address picker's result, and only on RESULT_OK. If no data comes back,
        // the previously picked address stays in place.
        if (requestCode == ADDRESS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String addressBeanStr = data.getStringExtra("addressBeanStr");
                    Gson gson = new Gson();
                    // The picker returns the address as a JSON string, which Gson parses back into
                    // the bean.
                    addressBean = gson.fromJson(addressBeanStr, InvoAdressrManagerBean.AddressBean.class);
                }

                if (addressBean != null) {
                    province = addressBean.getShippingAddProvince();
                    city = addressBean.getShippingAddCity();
                    district = addressBean.getShippingAddDistrict();
                    addressDetail = addressBean.getShippingAddress();
                    // Empty parts are skipped rather than shown as "null". For example, province
                    // "A", an empty city, district "C" and detail "D" give "ACD".
                    fullAddress = (TextUtils.isEmpty(province) ? "" : province)
                            + (TextUtils.isEmpty(city) ? "" : city)
                            + (TextUtils.isEmpty(district) ? "" : district)
                            + (TextUtils.isEmpty(addressDetail) ? "" : addressDetail);
                    tv_send_address.setText(fullAddress);
                }
            }
        }
    }

    @Override
    public String getCenterTitle() {
        return "申请状态";
    }


    /**
     * Reloading on every resume keeps the status, buttons and images current after returning from
     * the edit, picker or preview screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Tag passed as the same argument to every click event logged from this screen.
     */
    private String afterSaleTag = "XLC_\u9000\u6362/\u552e\u540e";
}
