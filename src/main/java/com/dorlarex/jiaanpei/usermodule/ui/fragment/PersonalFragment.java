/*
 * Builds the personal-centre page: it shows the stored company and user name, a badge count for
 * each order state, the user's points total and a level icon, and routes taps to settings, order
 * lists, address, invoice, wallet, agreement, feedback and web pages. onResume refreshes the names
 * and order counts every time, but points and level only when the fragment is marked visible;
 * setUserVisibleHint does that refresh when the fragment becomes visible later, first showing the
 * cached credit. Network calls go through UserLoader and are added to the host's subscriptions, so
 * the host activity must be a BaseActivity.
 */
package com.dorlarex.jiaanpei.usermodule.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.bean.OrderNumCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.OrderNumRequest;
import com.dorlarex.jiaanpei.usermodule.bean.points.RewardsPointsUrlRequest;
import com.dorlarex.jiaanpei.usermodule.bean.points.UserPointsBean;
import com.dorlarex.jiaanpei.usermodule.ui.activity.AgreementActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.OperationalDataActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.PointsMallActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.TuCaoActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.address.InvoAdressrManagerActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.SettingActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage.CompayCenterRepareActivity;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.net.exception.ApiException;

import app.net.ProgressSubscriber;

import java.util.List;

import util.DensityUtil;
import app.chat3.SpUtils;
import app.chat3.ToolbarHelper;
import app.chat3.ToastUtils;

import app.net3.UserLoader;

import app.navigation.PageNavigator;

import app.common2.BaseFragment2;

/**
 * Registered under this ARouter path so other modules can create it by path rather than by class
 * reference.
 */
@Route(path = "/usermodule/fragementPersonal")
public class PersonalFragment extends BaseFragment2 {


    @BindView(R2.id.userName)
    public TextView userName;
    @BindView(R2.id.waitpay_num)
    public TextView waitPayNum;//待付款
    @BindView(R2.id.wait0_num)
    public TextView waitSendNum;//待发货
    @BindView(R2.id.wait1_num)
    public TextView waitReceiveNum;//待收货
    @BindView(R2.id.wait2_num)
    public TextView waitEvalNum;//待评价
    @BindView(R2.id.refund_num)
    public TextView refundNum;//退货
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.skin_root_one)
    public ScrollView root;
    @BindView(R2.id.tv_companyName)
    public TextView tv_companyName;
    @BindView(R2.id.tv_total_points)
    public TextView tvTotalPoints;
    @BindView(R2.id.iv_level)
    public ImageView ivLevel;

    @Override
    public int getLayoutId() {
        return R.layout.usermodule_fragment_persinal;
    }

    @Override
    public void initEventAndData() {
        // On API 30 and above the scroll root gets 40dp of top padding, converted to pixels; lower
        // versions keep the layout's padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root.setPadding(0, DensityUtil.dp2px(getContext(), 40.0F), 0, 0);
        }
        ToolbarHelper.setup(getActivity(), this, toolbar);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Names are read from SpUtils storage on every resume, so changes made in other screens
        // show on return.
        tv_companyName.setText(SpUtils.getString(getContext(), "companyName", ""));
        userName.setText(new StringBuilder().append(SpUtils.getString(getContext(), "userName", "")));
        loadOrderCounts();
        // Points and level load only while visible, so a hidden page in a pager makes no points
        // request; setUserVisibleHint handles the later switch.
        if (getUserVisibleHint()) {
            loadUserPoints();
            updateLevelIcon();
        }

    }
    /**
     * 获取订单数量
     */
    public void loadOrderCounts() {


        // Nothing is set on the request here; each order-state count comes back as a string.
        final OrderNumRequest request = new OrderNumRequest();
        ((BaseActivity) getActivity()).addSubscription(new UserLoader().loadOrderNum(
                new ProgressSubscriber<OrderNumCallBackBean>((BaseActivity) getActivity(), false) {
                    @Override
                    public void onNetSuccess(OrderNumCallBackBean bean) {
                        // A null body or a detached fragment leaves the badges as they were.
                        if (bean == null) {
                            return;

                        }
                        if (getActivity() == null) {
                            return;
                        }
                        //待付款
                        String waitPayNumStr = bean.getWaitPayNum();
                        //待配货
                        String waitSendNumStr = bean.getWaitSendNum();
                        //待收货
                        String waitReceiveNumStr = bean.getWaitReceiveNum();
                        //待评价
                        String waitEvalNumStr = bean.getWaitEvalNum();
                        //退货
                        String refundNumStr = bean.getRefundNum();

                        // Each badge follows one rule: an empty value leaves it untouched, "0"
                        // hides it, otherwise Integer.valueOf parses it, so it must be a decimal
                        // integer, and anything over 99 shows "99+". Example: "7" shows 7, "150"
                        // shows 99+.
                        if (!TextUtils.isEmpty(waitPayNumStr)) {
                            if (waitPayNumStr.equals("0")) {
                                waitPayNum.setVisibility(View.GONE);
                            } else {
                                if (Integer.valueOf(waitPayNumStr) > 99) {
                                    waitPayNum.setText("99+");
                                } else {
                                    waitPayNum.setText(waitPayNumStr);
                                }
                                waitPayNum.setVisibility(View.VISIBLE);
                            }
                        }
                        // Same rule for the awaiting-shipment badge.
                        if (!TextUtils.isEmpty(waitSendNumStr)) {
                            if (waitSendNumStr.equals("0")) {
                                waitSendNum.setVisibility(View.GONE);
                            } else {
                                if (Integer.valueOf(waitSendNumStr) > 99) {
                                    waitSendNum.setText("99+");
                                } else {
                                    waitSendNum.setText(waitSendNumStr);
                                }
                                waitSendNum.setVisibility(View.VISIBLE);
                            }
                        }
                        // Same rule for the awaiting-receipt badge.
                        if (!TextUtils.isEmpty(waitReceiveNumStr)) {
                            if (waitReceiveNumStr.equals("0")) {
                                waitReceiveNum.setVisibility(View.GONE);
                            } else {
                                if (Integer.valueOf(waitReceiveNumStr) > 99) {
                                    waitReceiveNum.setText("99+");
                                } else {
                                    waitReceiveNum.setText(waitReceiveNumStr);
                                }
                                waitReceiveNum.setVisibility(View.VISIBLE);
                            }
                        }
                        // Same rule for the awaiting-review badge.
                        if (!TextUtils.isEmpty(waitEvalNumStr)) {
                            if (waitEvalNumStr.equals("0")) {
                                waitEvalNum.setVisibility(View.GONE);
                            } else {
                                if (Integer.valueOf(waitEvalNumStr) > 99) {
                                    waitEvalNum.setText("99+");
                                } else {
                                    waitEvalNum.setText(waitEvalNumStr);
                                }
                                waitEvalNum.setVisibility(View.VISIBLE);
                            }
                        }
                        // Same rule for the returns badge.
                        if (!TextUtils.isEmpty(refundNumStr)) {
                            if (refundNumStr.equals("0")) {
                                refundNum.setVisibility(View.GONE);
                            } else {
                                if (Integer.valueOf(refundNumStr) > 99) {
                                    refundNum.setText("99+");
                                } else {
                                    refundNum.setText(refundNumStr);
                                }
                                refundNum.setVisibility(View.VISIBLE);
                            }
                        }


                    }


                }, request));
    }
    /**
     * Opens settings directly, with no detached-activity check.
     */
    @OnClick(R2.id.constructing_set)
    public void setting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * Guarded because openPointsMall needs the host activity.
     */
    @OnClick(5521)
    public void onPointsClick() {
        if (getActivity() != null) {
            openPointsMall();
        }
    }

    /**
     * One handler for many views; the branch is chosen by comparing the clicked view's id with R
     * ids, and an id matching no branch does nothing.
     */
    @OnClick({5085, 5550, 4095, 5631, 5630, 5629, 5632, 4486, 5104, 5094, 5075, 5074, 5503, 5082})
    public void onclick(View view) {

        // Every branch starts a screen or asks the host for permissions, so nothing runs once the
        // fragment is detached.
        if (getActivity()==null)return;
        if (R.id.tv_tucao == view.getId()) {//吐槽和反馈
            //请求权限
            BaseActivity baseActivity = (BaseActivity) getActivity();
            // The feedback screen opens only when both camera and storage write are in the granted
            // list; a partial grant or a denial does nothing.
            baseActivity.requestPermission(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, getContext(), new BaseActivity.PermissionCallback() {
                @Override
                public void onGranted(List<String> perms) {
                    if (perms == null) return;
                    if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.CAMERA)) {
                        startActivity(new Intent(getActivity(), TuCaoActivity.class));
                    }
                }

                @Override
                public void onDenied(List<String> perms) {

                }
            });
        } else if (R.id.tv_quality == view.getId()) {//配件质量说明跳转页面的
            // Opens the web page route through ARouter with a fixed url and title.
            ARouter.getInstance()
                    .build("/appmodule/BannerWebViewActivity")
                    .withString("url", "https://www.autoparts.example/license/quality.html")
                    .withString("title", "配件品质说明")
                    .navigation();
        } else if (R.id.rl_agreement == view.getId()) {//注册发布协议
            startActivity(new Intent(getActivity(), AgreementActivity.class));
        } else if (R.id.rl_chart == view.getId()) {//数据看板
            startActivity(new Intent(getActivity(), OperationalDataActivity.class));
        } else if (R.id.rl_address == view.getId()) {//地址管理
            Intent intent = new Intent(getActivity(), InvoAdressrManagerActivity.class);
            intent.putExtra("isPersonalFragment", true);
            startActivity(intent);
        } else if (R.id.rl_invoice == view.getId()) {//发票管理
            PageNavigator.openInvoiceManage(getContext(), false);


        } else if (R.id.rl_personmoney == view.getId()) {//我的钱包
            PageNavigator.openMyWallet(getActivity());
        } else if (R.id.rl_company_center == view.getId()) {//企业中心
            Intent jumpIntent = new Intent(getActivity(), CompayCenterRepareActivity.class);
            jumpIntent.putExtra("tag", "1");
            startActivity(jumpIntent);
        } else if (R.id.allorder == view.getId()) {//全部订单
            // Every order shortcut opens the same order route and only channel differs: 0 for all
            // orders, then 1 to 5 for the states in the order of the branches below.
            ARouter.getInstance()
                    .build("/ordermodule/MyOrderActivity")
                    .withInt("channel", 0)
                    .navigation();


        } else if (R.id.waitpay == view.getId()) {//待付款
            ARouter.getInstance()
                    .build("/ordermodule/MyOrderActivity")
                    .withInt("channel", 1)
                    .navigation();
        } else if (R.id.waitout == view.getId()) {//待配货
            ARouter.getInstance()
                    .build("/ordermodule/MyOrderActivity")
                    .withInt("channel", 2)
                    .navigation();

        } else if (R.id.waitget == view.getId()) {//待收货
            ARouter.getInstance()
                    .build("/ordermodule/MyOrderActivity")
                    .withInt("channel", 3)
                    .navigation();
        } else if (R.id.waitsay == view.getId()) {//待评价
            ARouter.getInstance()
                    .build("/ordermodule/MyOrderActivity")
                    .withInt("channel", 4)
                    .navigation();
        } else if (R.id.gobeck == view.getId()) {//退货
            ARouter.getInstance()
                    .build("/ordermodule/MyOrderActivity")
                    .withInt("channel", 5)
                    .navigation();
        } else if (R.id.my_shouhou == view.getId()) {//售后服务
            // Opens a different web page route than the quality branch, again with a fixed url and
            // title.
            ARouter.getInstance()
                    .build("/appmodule/H5Activity")
                    .withString("url", "https://www.autoparts.example/license/other.html?code=jap")
                    .withString("title", "售后服务")
                    .navigation();

        }
    }

    /**
     * Fetches the points mall url and opens PointsMallActivity with it and a fixed title; an empty
     * url shows a generic error toast and opens nothing.
     */
    private void openPointsMall() {

        BaseActivity activity = (BaseActivity) getActivity();
        // Returns quietly if detached, since the subscription is owned by the host activity.
        if (activity == null) return;

        activity.addSubscription(new UserLoader().loadPointsMallUrl(new ProgressSubscriber<String>(activity, true) {
            @Override
            public void onNetSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(activity, PointsMallActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "金币兑换商城");
                    PersonalFragment.this.startActivity(intent);
                } else {
                    ToastUtils.showLong(PersonalFragment.this.getContext(), "未知错误");
                }
            }
        }, new RewardsPointsUrlRequest("2")));
    }

    /**
     * Fetches the points summary, caches total credit, today's credit and today's sign-in state in
     * SpUtils, and shows the total.
     */
    private void loadUserPoints() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) return;
        activity.addSubscription(new UserLoader().loadUserPoints(new ProgressSubscriber<UserPointsBean>(activity, false) {
            @Override
            public void onNetSuccess(UserPointsBean data) {
                if (data != null) {
                    // This cached userCredit is what setUserVisibleHint shows before a fresh
                    // request returns.
                    SpUtils.put(PersonalFragment.this.context, "userCredit", data.getUserCredit());
                    SpUtils.put(PersonalFragment.this.context, "currentDayCredit", data.getCurrentdayCredit());
                    SpUtils.put(PersonalFragment.this.context, "currentDaySignIn", data.getCurrentdaySignIn());
                    tvTotalPoints.setText("" + data.getUserCredit());
                }
            }

            // Left empty, so nothing here reacts to a failed request and the last shown total
            // stays.
            @Override
            public void onNetFailed(ApiException e) {
            }
        }));
    }

    /**
     * Reads the stored repairLevel, default 0; only 4 and 5 show a star icon and every other value
     * hides it. Example: 5 shows the five-star drawable, 3 hides the view.
     */
    private void updateLevelIcon() {
        int innerLevel = SpUtils.getInt(getContext(), "repairLevel", 0);
        // The branches below set visibility again, so they decide the final state.
        ivLevel.setVisibility(innerLevel == 4 || innerLevel == 5 ? View.VISIBLE : View.GONE);
        if (innerLevel == 4) {
            ivLevel.setImageDrawable(getContext().getResources().getDrawable(R.drawable.four_stars_icon));
            ivLevel.setVisibility(View.VISIBLE);
        } else if (innerLevel == 5) {
            ivLevel.setImageDrawable(getContext().getResources().getDrawable(R.drawable.five_stars_icon));
            ivLevel.setVisibility(View.VISIBLE);
        } else {
            ivLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Can be called before the view exists, when the bound views are still null, hence the getView
     * check before touching tvTotalPoints.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            // Shows the cached credit at once, then refreshes it from the network.
            tvTotalPoints.setText("" + SpUtils.getInt(getContext(), "userCredit", 0));
            loadUserPoints();
            updateLevelIcon();
        }
    }
}
