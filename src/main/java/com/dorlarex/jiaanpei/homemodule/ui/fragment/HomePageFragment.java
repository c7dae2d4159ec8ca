package com.dorlarex.jiaanpei.homemodule.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.dorlarex.jiaanpei.homemodule.R;
import com.dorlarex.jiaanpei.homemodule.R2;
import com.dorlarex.jiaanpei.homemodule.bean.BannerCallbackBean;
import com.syririx.jiaanpei.model.bean.im.request.IMLoginRequest;
import com.syririx.jiaanpei.model.bean.im.response.IMLoginRespose;
import com.dorlarex.jiaanpei.homemodule.bean.ModuleItemBean;
import com.dorlarex.jiaanpei.homemodule.ui.adapter.FunctionalAreaAdapter;
import com.dorlarex.jiaanpei.homemodule.ui.adapter.HomeVideoAdapter;
import com.dorlarex.jiaanpei.homemodule.view.HomeInfoView;
import com.dorlarex.jiaanpei.homemodule.view.HomeInquiryProgressView;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.Banner;
import com.syririx.common.bean.LoginResponse;
import com.syririx.common.net.exception.ApiException;
import com.syririx.common.widget.bbyp.CycleViewPagerFragment;

import app.net.ProgressSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.chat3.Analytics;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.chat3.ToolbarHelper;

import decoration.SpaceItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.nikartm.support.ImageBadgeView;

import api.BannerRepository;
import api.LoginLoader;

import im.client.ChatManager;

import app.route.PageRouter;

import app.db2.ImSessionManager;

import route.NetService;

import app.common2.BaseFragment2;
import app.common2.Constants;

import activitystack.UserPrefs;

import com.bumptech.glide.Glide;

import app.order.OrderItem;

/**
 * 首页界面
 *
 */
@Route(path = "/homemodule/fragment")
public class HomePageFragment extends BaseFragment2{

    @BindView(R2.id.tv_all_video)
    public TextView tvAllVideo;

    @BindView(R2.id.refreshView)
    public XRefreshView refreshView;

    @BindView(R2.id.iv_message)
    public ImageBadgeView ivMessage;

    @BindView(R2.id.inquiry_view)
    public HomeInquiryProgressView inquiryView;

    @BindView(R2.id.home_info_view)
    public HomeInfoView homeInfoView;

    @BindView(R2.id.rv_functional_area)
    public RecyclerView rvFunctionalArea;

    @BindView(R2.id.cv_tips_view)
    public CardView cvTipsView;

    @BindView(R2.id.ll_video)
    public LinearLayout llVideo;

    @BindView(R2.id.rv_video)
    public RecyclerView rvVideo;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.toolbar_image)
    public ImageView toolbar_image;

    public static final int requestCode = 2000;

    private FunctionalAreaAdapter functionalAreaAdapter;
    private HomeVideoAdapter videoAdapter;

    private LoginSuccessCallback callback;

    private LoginResponse.BusinessInfo businessInfo;

    private List<ModuleItemBean> moduleItems = new ArrayList<>();

    private List<BannerCallbackBean.DataBean.AdListBean> videoAds = new ArrayList<>();

    private LoginLoader requestService = new LoginLoader();

    private long lastRefreshTime = 0;//记录上次刷新数据的时间

    public CycleViewPagerFragment bannerPager;

    private void initRefreshView() {
        refreshView.setPullLoadEnable(false);
        refreshView.setSilenceLoadMore(true);
        refreshView.setPinnedTime(500);//头部悬停的时间
        refreshView.setMoveForHorizontal(true);
        refreshView.setPreLoadCount(4);
        refreshView.setBackgroundColor(Color.TRANSPARENT);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadLoginData(true);
            }
        });
    }

    private void stopRefreshView() {
        if (getActivity() != null && refreshView!=null) {
            refreshView.stopRefresh();
        }
    }

    private void showLocalBanners() {
        setupBannerPager(new ArrayList<Banner>(){
            {
                add(new Banner(R.drawable.home_banner, "normal", "", "", ""));
            }
        });
    }

    //创建BannerView
    private ImageView createBannerView(Banner banner) {
        ImageView view = new ImageView(getActivity());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(banner.imgUrl)) {
            Glide.with(getActivity())
                    .load(banner.imgUrl)
                    .placeholder(R.drawable.banner_loding)
                    .into(view);
        } else {
            view.setImageResource(banner.drawableId);
        }
        return view;
    }

    private void updateDamageItem(boolean isShow, long dmpCount) {
        if (isShow) {
            if (moduleItems != null && moduleItems.size() > 0 && moduleItems.get(0).getId() != 0) {
                moduleItems.add(0, new ModuleItemBean(0, "邦定损", dmpCount, R.drawable.home_damage_icon));
                functionalAreaAdapter.notifyDataSetChanged();
            }
        } else {
            if (moduleItems != null && moduleItems.size() > 0 && moduleItems.get(0).getId() == 0) {
                moduleItems.remove(0);
                functionalAreaAdapter.notifyDataSetChanged();
            }
        }
    }

    //设置BannerPager
    private void setupBannerPager(List<Banner> banners) {
        if (!isAdded()) {
            return;
        }
        if (bannerPager == null) {
            bannerPager = (CycleViewPagerFragment) getChildFragmentManager().findFragmentById(R.id.bannerFragment);
        }

        if (banners.size() > 0) {
            List<ImageView> views = new ArrayList<>();
            if (banners.size() == 1) {
                bannerPager.setLoop(false);
                bannerPager.setRunning(false);
                bannerPager.setIndicatorVisible(false);
            } else {
                bannerPager.setLoop(true);
                bannerPager.setRunning(true);
                bannerPager.setIndicatorVisible(true);
            }
            views.add(createBannerView(banners.get(banners.size() - 1)));
            for (Banner banner : banners) {
                views.add(createBannerView(banner));
            }
            views.add(createBannerView(banners.get(0)));
            bannerPager.setImages(views, banners, new CycleViewPagerFragment.OnBannerClickListener() {
                @Override
                public void onBannerClick(Banner banner, int position, View view) {
                    if (banner != null && !TextUtils.isEmpty(banner.type)) {
                        if(!TextUtils.isEmpty(banner.hrefUrl)){
                            Analytics.Tracker.TrackerEntry.trackBannerHref(getContext());
                        }
                        if ("app".equals(banner.type)) {
                            Analytics.Tracker.TrackerEntry.trackBannerClick(getContext(), "banner");
                            ARouter.getInstance().build("/ordermodule/PartListActivity").navigation();
                        } else if ("href".equals(banner.type) && !TextUtils.isEmpty(banner.hrefUrl)) {
                            PageRouter.openBannerWebViewWithTitle(getContext(), banner.hrefUrl,banner.title);
                        }
                    }
                }
            });
            bannerPager.setInterval(5000);
        } else {
            bannerPager.hideIndicators();
        }
    }

    private void loadLoginData(boolean showLoading) {
        if (!showLoading) {
            long now = new Date().getTime();
            //判断5秒内不再重复去获取数据
            if ((now - lastRefreshTime) <= 5 * 1000) {
                return;
            }
        }

        lastRefreshTime = new Date().getTime();

        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }
        final boolean isFirstLogin = SpUtils.getBoolean(getContext(), "isfristlogin", false);
        if (isFirstLogin) {
            SpUtils.putBoolean(getContext(), "should_display_bsc_dialog", true);
        }
        //从SP取出当前的帐号密码
        String userName = SpUtils.getString(activity, "userName", "");
        String passWord = SpUtils.getString(activity, "passWord", "");
        activity.addSubscription(requestService.refreshLogin(new ProgressSubscriber<LoginResponse>(activity, showLoading) {
            @Override
            public void onNetSuccess(LoginResponse loginResponse) {
                stopRefreshView();
                if (loginResponse == null) {
                    return;
                }
                UserPrefs.saveLoginInfo(getActivity(), userName, passWord,
                                loginResponse.getAccessToken(), loginResponse);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = simpleDateFormat.format(new Date());
                    String[] split = time.split(" ");
                    String data = split[0];
                    String sophixCheckTime = SpUtils.getString(getContext(), "SophixCheckTime", "");
                    //当前时间与上次校验热修复的时间不同,从新校验
                    if (!TextUtils.isEmpty(data) && !data.equals("" + sophixCheckTime)) {
                        SpUtils.putString(getContext(), "SophixCheckTime", data);
                        SpUtils.putInt(getContext(), "SophixCheckNumber", 0);
                    }
                    if ("01".equals(loginResponse.getStatus())) {
                        if (callback != null) {
                            callback.onAutoLoginSuccess(isFirstLogin, userName, passWord, loginResponse);
                        }
                        businessInfo = loginResponse.getBusinessInfo();
                        if (businessInfo != null) {
                            List<LoginResponse.Order> orders = businessInfo.getOrderList();
                            List<OrderItem> currentOrders = null;

                            if(orders!=null) {
                                currentOrders = new ArrayList<>();
                                for (LoginResponse.Order order : orders) {
                                    currentOrders.add(new OrderItem(
                                            order.getBrandName(),
                                            order.getLicenseNo(),
                                            order.getOrderPartsNumInfo(),
                                            order.getStatusName(),
                                            order.getDisplayDate()
                                    ));
                                }
                            }

                            homeInfoView.updateCounts(
                                    businessInfo.getPurchaseNum(),
                                    businessInfo.getWaitPayNum(),
                                    businessInfo.getWaitSendNum(),
                                    currentOrders
                            );

                            inquiryView.setInquiries(businessInfo.getDamageList());
                        }

                    } else {
                        SpUtils.putBoolean(getContext(), "IsOpenWeixin", false);
                    }
                    //邦定损入口是否显示
                    boolean canUseDMP = "1".equals(loginResponse.getCanUseDMP());
                    //邦定损待处理数量
                    long pendingDMPCounts = loginResponse.getPendingDMPCounts();
                    updateDamageItem(canUseDMP, pendingDMPCounts);

            }
            @Override
            public void onNetFailed(ApiException e) {
                super.onNetFailed(e);
                stopRefreshView();
            }
        }));
    }

    /**
     * im登陆
     */
    public void loginEaseIm(final String imToken, final String easeImId, boolean isPtb, boolean showLoading) {

        if (showLoading) {
            startLoading("加载中...");
        }
        //检查网络
        if (!EaseCommonUtils.isNetWorkConnected(getContext())) {
            Toast.makeText(getContext(), com.syririx.im_lib.R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            if (showLoading) {
                stopLoading();
            }
            return;
        }
        //退出帐号
        try {
            ImSessionManager.getInstance().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //登录
        EMClient.getInstance().loginWithToken(easeImId, imToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (showLoading) {
                    stopLoading();
                }
                Log.e("IMActivity", "succsser");
                //加载该用户对应的所有群聊信息，包括群详情，群成员列表
                EMClient.getInstance().groupManager().loadAllGroups();
                //加载该用户对应的所有的会话列表
                EMClient.getInstance().chatManager().loadAllConversations();
                //发送华为推送token
                if (!TextUtils.isEmpty(SpUtils.getString(getContext(), "HUAWEITOKEN", ""))) {
                    EMClient.getInstance().sendHMSPushTokenToServer(SpUtils.getString(getContext(), "HUAWEITOKEN", ""));
                }
                ChatManager.getInstance().getUserManager().fetchCurrentUser();
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshUnreadCount();
                        if (isPtb) {
                            ARouter.getInstance().build("/immodule/imlist").navigation();
                        }
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                Log.e("IMActivity", s + "=====>" + i);
                if (showLoading) {
                    stopLoading();
                }
            }

            @Override
            public void onProgress(int i, String s) {
                Log.e("IMActivity", "loading");
            }
        });
    }

    //重新计算未读消息
    public void refreshUnreadCount() {
        if (getActivity() == null) return;
        List<EMConversation> conversations = new ArrayList<>();
        conversations.addAll(loadConversationList());
        int unreadMsgCountTotal = 0;
        if (conversations.size() > 0) {
            for (int i = 0; i < conversations.size(); i++) {
                unreadMsgCountTotal += conversations.get(i).getUnreadMsgCount();
            }
        }
        ivMessage.setBadgeValue(unreadMsgCountTotal);
    }

    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    public void setCallback(LoginSuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.homemodule_fragment_home_page;
    }

    public interface LoginSuccessCallback {
        void onAutoLoginSuccess(boolean isFirstLogin, String userName, String passWord, LoginResponse loginResponse);
    }

    //请求IM登录凭证
    public void requestImLogin(boolean isPtb, boolean showLoading) {
        IMLoginRequest request = new IMLoginRequest();
        request.userType = "repairer";
        LoginLoader loginLoader = new LoginLoader();
        BaseActivity activity = (BaseActivity) getActivity();
        activity.addSubscription(loginLoader.imLogin(new ProgressSubscriber<IMLoginRespose>(getActivity(), showLoading) {
            @Override
            public void onNetSuccess(IMLoginRespose imLoginRespose) {
                if (imLoginRespose != null) {
                    String imToken = imLoginRespose.imToken;
                    String userId = imLoginRespose.userId;
                    if (!TextUtils.isEmpty(imToken) && !TextUtils.isEmpty(userId)) {
                        loginEaseIm(imToken, userId, isPtb, showLoading);
                    }
                }
            }

            @Override
            public void onNetFailed(ApiException e) {
            }
        }, request));
    }

    public void navigateOrderDetail(Activity activity, String orderType, String orderNo, String packageNo, String status, String isDelay) {
        Analytics.Tracker.TrackerEntry.trackOrderDetailClick(getContext());
        if (!TextUtils.isEmpty(isDelay) && isDelay.equals("0")) {
            if (!TextUtils.isEmpty(orderType) && "2".equals(orderType)) {
                String analyzeAction, category, itemType = "1";
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("1") || status.equals("4") || status.equals("5") || status.equals("6") || status.equals("7")) {
                        analyzeAction = "XLC_待付款详情_BB";
                        category = "待付款详情";
                    } else if (status.equals("2") || status.equals("8") || status.equals("9")) {
                        if (status.equals("2")) {
                            itemType = "2";
                            analyzeAction = "XLC_待发货详情_BB";
                            category = "待发货详情";
                        } else if (status.equals("8")) {
                            itemType = "2";
                            analyzeAction = "XLC_待收货详情_BB";
                            category = "待收货详情";
                        } else if(status.equals("9")){
                            itemType = "2";
                            analyzeAction = "XLC_待评价详情_BB";
                            category = "待评价详情";
                        } else {
                            itemType = "2";
                            analyzeAction = "XLC_订单详情_BB";
                            category = "订单详情";
                        }
                    } else {
                        itemType = "";
                        analyzeAction = "XLC_订单详情_BB";
                        category = "订单详情";
                    }
                } else {
                    itemType = "";
                    analyzeAction = "XLC_订单详情_BB";
                    category = "订单详情";
                }
                ARouter.getInstance().build("/ordermodule/BBYPOrderDetailsActivity")
                        .withString("orderNo", orderNo)
                        .withString("orderType", itemType)
                        .withString("packageNo", packageNo)
                        .withString("analyzeAction", analyzeAction)
                        .withString("category", category)
                        .navigation();
            } else {
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("1") || status.equals("4") || status.equals("5") || status.equals("7")) {
                        ARouter.getInstance().build("/ordermodule/WaitOrderDetailsActivity")
                                .withString("orderNo", orderNo)
                                .withString("packageNo", packageNo)
                                .withString("analyzeAction", "XLC_待付款详情")
                                .withString("category", "待付款详情")
                                .navigation();
                    } else if (status.equals("2") || status.equals("8") || status.equals("9")) {
                        String analyzeAction, category;
                        if (status.equals("2")) {
                            analyzeAction = "XLC_待发货详情_BB";
                            category = "待发货详情";
                        } else if (status.equals("8")) {
                            analyzeAction = "XLC_待收货详情_BB";
                            category = "待收货详情";
                        } else if (status.equals("9")) {
                            analyzeAction = "XLC_待评价详情_BB";
                            category = "待评价详情";
                        } else{
                            analyzeAction = "XLC_订单详情";
                            category = "订单详情";
                        }
                        ARouter.getInstance().build("/ordermodule/FinishOrderDetailsActivity")
                                .withString("orderNo", orderNo)
                                .withString("packageNo", packageNo)
                                .withString("analyzeAction", analyzeAction)
                                .withString("category", category)
                                .navigation();
                    } else if (status.equals("6") || status.equals("10")) {
                        ARouter.getInstance().build("/ordermodule/RejectOrderDetailsActivity")
                                .withString("orderNo", orderNo)
                                .withString("packageNo", packageNo)
                                .withString("analyzeAction", "XLC_退换/售后")
                                .withString("category", "退换货详情")
                                .navigation();
                    }
                }
            }
        } else {
            ToastUtils.show(activity, "该订单已挂起");
        }
    }

    @Override
    public void initEventAndData() {
        ToolbarHelper.init(getActivity(), this, toolbar);
        initRefreshView();
        BannerRepository.getInstance().loadBanner("garage_app_index_slidebar1", new Callback<BannerCallbackBean>() {
            @Override
            public void onFailure(Call<BannerCallbackBean> call, Throwable t) {
                showLocalBanners();
            }

            @Override
            public void onResponse(Call<BannerCallbackBean> call, Response<BannerCallbackBean> response) {
                BannerCallbackBean body = response.body();
                if (body == null) {
                    showLocalBanners();
                    return;
                }
                String code = body.getCode();
                if (TextUtils.isEmpty(code) || !"200".equals(code)) {
                    showLocalBanners();
                    return;
                }
                if (body.getData() == null || body.getData().size() <= 0) {
                    showLocalBanners();
                    return;
                }
                List<BannerCallbackBean.DataBean.AdListBean> listBeans = body.getData().get(0).getAd_list();
                if (listBeans == null || listBeans.size() <= 0) {
                    showLocalBanners();
                    return;
                }
                List<Banner> banners = new ArrayList<Banner>() {
                    {
                        for (int i = 0; i < listBeans.size(); i++) {
                            BannerCallbackBean.DataBean.AdListBean adListBean = listBeans.get(i);
                            if (adListBean.getLink() != null) {
                                add(new Banner(R.drawable.home_banner, adListBean.getLink().getType(), adListBean.getData(), adListBean.getLink().getUrl(), adListBean.getTitle()));
                            } else {
                                add(new Banner(R.drawable.home_banner, "normal", adListBean.getData(), "", adListBean.getTitle()));
                            }
                        }
                    }
                };
                setupBannerPager(banners);
            }
        });

        BannerRepository.getInstance().loadBanner("garage_app_study_slidebar1", new Callback<BannerCallbackBean>() {
            @Override
            public void onResponse(Call<BannerCallbackBean> call, Response<BannerCallbackBean> response) {
                BannerCallbackBean body = response.body();
                if (getActivity() == null || body == null) {
                    return;
                }
                String code = body.getCode();
                if (TextUtils.isEmpty(code) || !"200".equals(code)) {
                    return;
                }
                if (body.getData() == null || body.getData().size() <= 0) {
                    return;
                }
                List<BannerCallbackBean.DataBean.AdListBean> adListBeans =
                        body.getData().get(0).getAd_list();

                videoAds.clear();
                if (adListBeans != null) {
                    videoAds.addAll(adListBeans);
                }

                llVideo.setVisibility(videoAds.isEmpty() ? View.GONE : View.VISIBLE);
                videoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BannerCallbackBean> call, Throwable t) {
            }
        });

        videoAdapter = new HomeVideoAdapter(getContext(), videoAds);
        videoAdapter.setListener(new HomeVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int potion) {
                if (videoAds != null && potion < videoAds.size()) {
                    BannerCallbackBean.DataBean.AdListBean item = videoAds.get(potion);
                    if (item.getLink() != null && !TextUtils.isEmpty(item.getLink().getUrl())) {
                        PageRouter.openBannerWebViewWithTitle(getContext(), item.getLink().getUrl(),"视频课程");
                        Analytics.Tracker.TrackerEntry.trackVideoClick(getContext());
                    }
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvVideo.setLayoutManager(layoutManager);
        rvVideo.setAdapter(videoAdapter);
        rvVideo.addItemDecoration(new SpaceItemDecoration(context, 8));

        //初始化功能区域的能力选项
        setupFunctionalArea();
        //刷新登录信息
        loadLoginData(true);

        homeInfoView.setListener(new HomeInfoView.ItemClickListener() {
            @Override
            public void onItemClick(int position, HomeInfoView view) {
                if (businessInfo != null) {
                    List<LoginResponse.Order> orderList = businessInfo.getOrderList();
                    if (orderList != null && position < orderList.size()) {
                        LoginResponse.Order order = orderList.get(position);
                        navigateOrderDetail(getActivity(), order.getOrderType(), order.getOrderNo(), order.getPackageNo(), order.getStatus(), "0");
                    }
                }
            }
        });

        inquiryView.setListener(new HomeInquiryProgressView.InquiryClickListener() {
            @Override
            public void onInquiryClick() {
                if (getActivity() == null) {
                    return;
                }
                NetService protocol = (NetService) ARouter.getInstance().build("/appmodule/netService").navigation();
                protocol.openNetService(getActivity());
            }
        });
    }

    public List<EMConversation> loadConversationList() {
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (map) {
            for (EMConversation conversation : map.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUnreadCount();
        if (getUserVisibleHint()) {
            loadLoginData(false);
        }
    }

    //初始化功能区域
    public void setupFunctionalArea() {
        moduleItems.clear();
        moduleItems.add(new ModuleItemBean(1, "邦速查", 0, R.drawable.home_search_icon));
        moduleItems.add(new ModuleItemBean(2, "理赔进度", 0, R.drawable.home_progress_icon));
        moduleItems.add(new ModuleItemBean(3, "EPC查询", 0, R.drawable.home_epc_icon));
        moduleItems.add(new ModuleItemBean(5, "认证件查询", 0, R.drawable.home_mall_icon));

        functionalAreaAdapter = new FunctionalAreaAdapter(getContext(), moduleItems);
        functionalAreaAdapter.setListener(new FunctionalAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < moduleItems.size()) {
                    ModuleItemBean item = moduleItems.get(position);
                    switch (item.getId()) {
                        case 0://邦定损
                            //判断数据是否存在为空的数据。
                            boolean comCode = TextUtils.isEmpty(SpUtils.getString(getContext(), "comCode", ""));
                            boolean comName = TextUtils.isEmpty(SpUtils.getString(getContext(), "comName", ""));
                            boolean repairFactoryCode = TextUtils.isEmpty(SpUtils.getString(getContext(), "repairFactoryCode", ""));
                            boolean companyName = TextUtils.isEmpty(SpUtils.getString(getContext(), "companyName", ""));
                            boolean userCode = TextUtils.isEmpty(SpUtils.getString(getContext(), "userCode", ""));
                            boolean userName = TextUtils.isEmpty(SpUtils.getString(getContext(), "userName", ""));
                            boolean phone = TextUtils.isEmpty(SpUtils.getString(getContext(), "phone", ""));
                            boolean cityComCode = TextUtils.isEmpty(SpUtils.getString(getContext(), "cityComCode", ""));
                            boolean cityComName = TextUtils.isEmpty(SpUtils.getString(getContext(), "cityComName", ""));
                            if (comCode || comName || repairFactoryCode || companyName || userCode || userName || phone || cityComCode || cityComName) {
                                ToastUtils.show(getContext(), "数据异常无法进入邦定损！");
                            } else {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putString("comCode", SpUtils.getString(getContext(), "comCode", ""));
                                bundle.putString("comName", SpUtils.getString(getContext(), "comName", ""));
                                bundle.putString("factoryCode", SpUtils.getString(getContext(), "repairFactoryCode", ""));
                                bundle.putString("factoryName", SpUtils.getString(getContext(), "companyName", ""));
                                bundle.putString("assHandlerCode", SpUtils.getString(getContext(), "userCode", ""));
                                bundle.putString("assHandlerName", SpUtils.getString(getContext(), "userName", ""));
                                bundle.putString("assHandlerTel", SpUtils.getString(getContext(), "phone", ""));
                                bundle.putString("assComCode", SpUtils.getString(getContext(), "comCode", ""));
                                bundle.putString("assComName", SpUtils.getString(getContext(), "comName", ""));
                                bundle.putString("assCityCode", SpUtils.getString(getContext(), "cityComCode", ""));
                                bundle.putString("assCityName", SpUtils.getString(getContext(), "cityComName", ""));
                                bundle.putString("assProvinceCode", SpUtils.getString(getContext(), "provinceCode", ""));
                                bundle.putString("assProvinceName", SpUtils.getString(getContext(), "provinceName", ""));
                                bundle.putString("userId", SpUtils.getString(getContext(), "userId", ""));
                                bundle.putBoolean("isdev", false);
                                intent.putExtras(bundle);
                                intent.setAction("com.bangbang.bds.repair.reach_task");
                                intent.setPackage(getContext().getPackageName());
                                startActivity(intent);
                                Analytics.Tracker.TrackerEntry.trackDamageClick(getContext());
                            }
                            break;
                        case 1://邦速查
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.addSubscription(requestService.loginSign(new ProgressSubscriber<String>(activity, true) {
                                    @Override
                                    public void onNetSuccess(String url) {
                                        if (!TextUtils.isEmpty(url)) {
                                            Analytics.Tracker.TrackerEntry.trackSearchClick(getContext());
                                            PageRouter.openBannerWebViewWithTitle(getContext(), url,"邦速查");
                                        }
                                    }
                                }));
                            break;
                        case 2://理赔进度
                            Analytics.Tracker.TrackerEntry.trackProgressClick(getActivity());
                            String factoryCode = SpUtils.getString(getContext(), "repairFactoryCode", "");
                            PageRouter.openBannerWebView(getContext(), Constants.CLAIM_SCHEDULE_URL + "?repairFactoryCode=" + factoryCode);
                            break;
                        case 3://EPC查询
                            Analytics.Tracker.TrackerEntry.trackEpcClick(getActivity());
                            PageRouter.openSearchVin(getContext(), requestCode, 4, "", "");
                            break;
                        case 4://防伪溯源
                            PageRouter.openBannerWebViewWithTitle(getContext(), "https://lab.partsource.example/autolab/web/source","防伪溯源");
                            Analytics.Tracker.TrackerEntry.trackAntiFakeClick(getActivity());
                            break;
                        case 5://认证件查询
                            Analytics.Tracker.TrackerEntry.trackPartListClick(getActivity());
                            ARouter.getInstance().build("/ordermodule/PartListActivity").navigation();
                            break;
                    }
                }
            }
        });
        rvFunctionalArea.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvFunctionalArea.setAdapter(functionalAreaAdapter);
    }

    @OnClick(R2.id.tv_all_video)
    public void showAllVideo() {
        Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "首页", "XLC_首页_视频课程", "点击查看全部", "");
        PageRouter.openBannerWebViewWithTitle(getContext(), Constants.WX_HOMEPAGE_URL,"视频课程");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            loadLoginData(false);
        }
    }

    @OnClick(R2.id.iv_message)
    public void rl_im() {
        //IM模块
        boolean loggedInBefore = EMClient.getInstance().isLoggedInBefore();
        if (loggedInBefore) {
            ARouter.getInstance().build("/immodule/imlist").navigation();
        } else {
            requestImLogin(true, true);
        }
    }
}
