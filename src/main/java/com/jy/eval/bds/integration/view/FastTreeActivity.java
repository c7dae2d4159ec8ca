/*
 * Runs the small-amount labour-hour loss screen for the session's current order and switches it to
 * the normal assessment screen on request. On creation it sets the order's loss mode to "1", reads
 * the order and loss numbers from EvalOrderSession, builds a five-tab pager of car faces and sets
 * up the car diagram. Clicking a car part or receiving a StringPair event opens
 * FastTreeRepairPopFragment. The diagram is coloured from getPositionDamageMap, which is
 * recomputed on page changes, ParamsEvent and checkbox toggles. Saving uses createOrderRecord when
 * the business type is "02" and createOrder otherwise; the pendingRefresh flag then decides
 * whether the activity closes or converts the order.
 */
package com.jy.eval.bds.integration.view;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.google.android.material.tabs.TabLayout;
import com.jy.eval.R;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.integration.bean.FastImageBean;
import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.CarBackFragment;
import unnamed.CarFrontFragment;
import unnamed.CarLeftFragment;
import unnamed.CarRightFragment;
import unnamed.CarTopFragment;
import unnamed.EvalOrderSession;
import unnamed.FastTreeBinding;
import unnamed.FastTreeRepairPopFragment;
import unnamed.FragmentTabAdapter;
import unnamed.RepairChangedEvent;
import unnamed.OrderViewModel;
import unnamed.ParamsEvent;
import unnamed.StringPair;

public class FastTreeActivity extends BaseActivity{

    /**
     * Runs the three server calls in this class: archiveOrder, createOrder and createOrderRecord.
     * Each result is observed once with this activity as the owner.
     */
    @ViewModel
    public OrderViewModel orderViewModel;

    /**
     * Indexed in step with tabTitles and with the fragments added in initTabs: front, rear, top,
     * left, right. Tab i shows imageResIds[i] and tabTitles[i], so both arrays must keep the same
     * length and order.
     */
    private Integer[] imageResIds
            = { R.drawable.car_front, R.drawable.car_rear, R.drawable.car_top, R.drawable.car_left,
            R.drawable.car_right};
    //Tab Title
    private String[] tabTitles = { "正面","背面","顶面", "左面", "右面"};

    private RepairManager repairManager;

    //底部选车的 ViewPager 的 adapter
    private FragmentTabAdapter pagerAdapter;
    //创建 Tab 的 Fragment
    private CarFrontFragment frontFragment;
    private CarBackFragment rearFragment;
    private CarLeftFragment leftFragment;
    private CarRightFragment rightFragment;
    private CarTopFragment topFragment;

    private OrderInfo orderInfo;
    /**
     * Both are read from the session in initEvalState and put into every FastTreeRepairPopFragment
     * bundle. defLossNo also keys every repair query and count in this class.
     */
    private String registNo;//报案号
    private String defLossNo;//定损单号

    /**
     * Cached by refreshLossCount. onClick and onStartClick branch on this cached value, while
     * onSubmitClick counts again from the session.
     */
    private int lossItemCount;//损失项目数量

    /**
     * Rebuilt by initFastItems with one bean per tab, carrying that tab's image resource and
     * title.
     */
    private List<FastImageBean> imageBeans;
    private FastTreeBinding viewBinding;

    /**
     * Reuses the existing list if there is one, clearing it first, so repeated calls never add the
     * five beans twice. It then builds the tabs.
     */
    private void initFastItems() {
        if (imageBeans == null) {
            imageBeans = new ArrayList<>();
        }else {
            imageBeans.clear();
        }
        // The loop is bounded by imageResIds.length but also indexes tabTitles, which is why the
        // two arrays must match in length.
        for (int i =0;i< imageResIds.length;i++) {
            FastImageBean fastImageBean = new FastImageBean();
            fastImageBean.setUrl(imageResIds[i]);
            fastImageBean.setImageName(tabTitles[i]);
            imageBeans.add(fastImageBean);
        }
        initTabs();
    }

    /**
     * 初始化Tab
     */
    private void initTabs() {
        // A new adapter and five new fragments are created on every call. They are added in the
        // same order as imageResIds and tabTitles.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        frontFragment = new CarFrontFragment();

        rearFragment = new CarBackFragment();
        topFragment = new CarTopFragment();
        leftFragment = new CarLeftFragment();
        rightFragment = new CarRightFragment();

        //往 Adapter 中添加 Tab 页面
        pagerAdapter.addFragment(this,frontFragment);
        pagerAdapter.addFragment(this,rearFragment);
        pagerAdapter.addFragment(this,topFragment);
        pagerAdapter.addFragment(this,leftFragment);
        pagerAdapter.addFragment(this,rightFragment);
        initPageListener();
        viewBinding.viewPager.setAdapter(pagerAdapter);

        //TabLayout 加载布局
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
        Resources res = mContext.getResources();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.eval_bds_tab_fast_layout);
            // The selection listener is only added after this loop. The first tab is selected
            // without a callback, so its selected state has to be set here by hand.
            if (i == 0) {
                //默认选中第一项
                tab.getCustomView().findViewById(R.id.tab_layout_item).setSelected(true);
            }
            TextView tabText = tab.getCustomView().findViewById(R.id.tab_tv_item);
            tabText.setText(tabTitles[i]);
            ImageView tabImg = tab.getCustomView().findViewById(R.id.tab_image_item);

            // The resource is decoded to a Bitmap and then handed to Glide. The placeholder shows
            // until Glide has delivered the image.
            Bitmap drawable = BitmapFactory.decodeResource(res,imageResIds[i]);
            Glide.with(mContext).load(drawable).placeholder(R.mipmap.eval_bds_image_none).skipMemoryCache(false).into(tabImg);

        }

        //添加 Tab 切换监听器
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //选中 Tab
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Marks the custom view as selected and moves the pager to the same position. Tab
                // and page therefore stay in sync when the user taps a tab.
                tab.getCustomView().findViewById(R.id.tab_layout_item).setSelected(true);
                //切换 Viewpager 显示项
                viewBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            //未选中 Tab
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_layout_item).setSelected(false);
            }

            //再次选中 Tab
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * ViewPager 的切换监听器
     */
    private void initPageListener() {
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change posts a ParamsEvent carrying a fresh damage map. refreshView in
                // this class subscribes to this event type and redraws the car view from the
                // current repair items.
                ParamsEvent event = new ParamsEvent();
                event.setParams(getPositionDamageMap());
                EventBus.post(event);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化车辆部位图示
     */
    private void initPartView() {
        // The count is refreshed before the diagram is set up, so the status text and title show
        // the current number of items from the start. The 9 passed to init is the same value that
        // openSectionFragment sends as sectionCode.
        refreshLossCount();
        viewBinding.carView.init(this, 9);

        viewBinding.carView.setDamageMap(getPositionDamageMap());
        //设置各个部位的点击事件
        viewBinding.carView.setOnPartClickLisener(collisionPositionCodes -> {
            openSectionFragment(collisionPositionCodes);
        });

        // The checkbox is checked before its listener is attached, so no callback runs for this
        // initial state. The initial visibility of the views comes from the layout.
        viewBinding.selectCheckBox.setChecked(true);
        viewBinding.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the tab strip and pager and hides the toolbar layout; unchecked
                // does the reverse. Both branches redraw the diagram from a freshly computed
                // damage map.
                if(isChecked){
                    viewBinding.tabLayout.setVisibility(View.VISIBLE);
                    viewBinding.viewPager.setVisibility(View.VISIBLE);
                    viewBinding.toolbarLayout.setVisibility(View.GONE);
                    /**
                     * 更新全车损失部位的图施状态
                     */
                    viewBinding.carView.setDamageMap(getPositionDamageMap());
                }else{
                    viewBinding.tabLayout.setVisibility(View.GONE);
                    viewBinding.viewPager.setVisibility(View.GONE);
                    viewBinding.toolbarLayout.setVisibility(View.VISIBLE);
                    /**
                     * 更新全车损失部位的图施状态
                     */
                    viewBinding.carView.setDamageMap(getPositionDamageMap());
                }
            }
        });
    }

    private void refreshLossCount() {
        // Counts only undeleted items under defLossNo and writes the number to two views. For
        // example, 3 items gives a status text of "3" and the title "估损清单(3)".
        lossItemCount = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        viewBinding.statusText.setText(String.valueOf(lossItemCount));
        viewBinding.titleText.setText(MessageFormat.format("估损清单({0})", String.valueOf(lossItemCount)));
    }

    /**
     * Set to true only by the confirm button of the conversion dialog in onClick. It is cleared in
     * popFragmentFinished and in saveOrderAndOpenTree. The two save callbacks read it after their
     * 300 ms delay: true converts the order to normal mode, false just finishes.
     */
    private boolean pendingRefresh = false;

    private OrderInfo getOrderInfo() {
        return EvalOrderSession.getInstance().getSubmitOrder();
    }

    /**
     * 清单按钮
     */
    private void openShoppingList() {
        // If a fragment such as the part popup is on the back stack, one back press is issued
        // first. The shopping list then starts with sourceFlag 6.
        LinkedList<CoreFragment> fragments = getBackStackFragments();
        if (fragments != null && fragments.size() > 0) {

            onBackPressed();

        }
        Bundle bundle = new Bundle();
        bundle.putInt("sourceFlag", 6);
        startActivity(ShoppingListActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public Object initLayout() {
        // Inflates the layout without a parent and keeps the same view in bindView, which is also
        // the returned value. viewBinding must be set here before initEvalState and the setup
        // methods use it.
        this.viewBinding = DataBindingUtil.bind(this.bindView = getLayoutInflater().inflate(R.layout.eval_bds_tree_fast_activity, null, false));
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        this.setTitleBar((TitleBar) titleBar);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the title's right button is handled. defLossNo is re-read from the session first,
        // because the confirm path saves and converts the order under that number.
        if(v.getId() == R.id.title_right_btn) {
            defLossNo = EvalOrderSession.getInstance().getLossNo();
            // The branch uses the cached lossItemCount. If there are items, the user must confirm
            // the conversion; cancelling only closes the dialog.
            if(lossItemCount>0){
                DialogUtil.dialogCancleAndSure(this, "从小额工时模式切换到普通估损模式需要转换标准工时项目，请确认是否转换",
                        new DialogUtil.DialogOnClickListener() {
                            @Override
                            public void onClickListener(Dialog dialog) {
                                dialog.cancel();
                            }
                        },
                        new DialogUtil.DialogOnClickListener() {
                            @Override
                            public void onClickListener(Dialog dialog) {
                                dialog.cancel();
                                // pendingRefresh is set before the save starts. The save callback
                                // then calls saveOrderAndOpenTree instead of finishing the
                                // activity.
                                pendingRefresh = true;//保存完成后切换到普通估损
                                // Business type "02" saves through createOrderRecord and any other
                                // type through createOrder. popFragmentFinished, onSubmitClick and
                                // openScreenCenter use the same split.
                                if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
                                    saveEvalAndFinish();//估损保存
                                }else{
                                    saveFastAndFinish();//小额工时保存
                                }
                            }
                        }
                );
            }else {
                // With no items there is nothing to save. The mode is set to "0" and the normal
                // screen is started directly, and this activity is not finished.
                EvalOrderSession.getInstance().getOrder().setLossMode("0");
                if(EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                    startActivity(LoopGraphActivity.class);
                }else{
                    startActivity(EvalTreeActivity.class);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initEvalState runs first because it binds the activity and order and sets defLossNo and
        // registNo. The tab setup and the part view both read these through getPositionDamageMap
        // and the counts.
        initEvalState();
        initFastItems();
        initPartView();

    }

    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvalCountEvent(RepairChangedEvent event) {
        // Any RepairChangedEvent recounts the items and updates both views. The diagram is not
        // redrawn here.
        refreshLossCount();
    }

    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onPopFragment(StringPair event) {
        // Events with a null first or second value are ignored, so no popup opens for them.
        if (event.getFirst() == null || event.getSecond() == null) {
            return;
        }
        // Opens the same popup as openSectionFragment, but takes the section code from the event
        // instead of the fixed "9".
        FastTreeRepairPopFragment popFragment = new FastTreeRepairPopFragment();
        Bundle b = new Bundle();
        b.putString("registNo", registNo);
        b.putString("defLossNo", defLossNo);
        b.putString("collisionPositionCodes", event.getFirst());//碰撞部位
        b.putString("sectionCode", event.getSecond());//剖面代码
        addFragment(R.id.container_layout, popFragment, b, true, R.anim.eval_bds_open_bottom, R.anim.eval_bds_close_top);
    }

    //状态栏
    @Override
    @RequiresApi(
            api = 21
    )
    public void onStart() {
        super.onStart();
        // Colours the status bar each time the activity becomes visible.
        this.initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    /**
     * 返回上一级页面终止
     */
    @Override
    public void popFragmentFinished() {
        // Finishing the fragment back stack saves the order. Because pendingRefresh is cleared
        // here, that save closes the activity.
        pendingRefresh = false;
        if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
            saveEvalAndFinish();//估损保存
        }else{
            saveFastAndFinish();//小额工时保存
        }
    }

    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void refreshView(ParamsEvent event) {//更新图示
        // Recomputes the map from the repository on every ParamsEvent, including the ones this
        // activity posts on page change.
        viewBinding.carView.setDamageMap(getPositionDamageMap());
    }

    /**
     * Archives the submit order. On a non-null response it replaces the session's loss data with
     * the response and sets loss mode "0". After 300 ms it opens LoopGraphActivity if the
     * replacement-method switch is on, otherwise EvalTreeActivity, and finishes. A null response
     * leaves the activity as it is.
     */
    private void saveOrderAndOpenTree() {//保存后跳转到普通估损页面
        OrderInfo order = EvalOrderSession.getInstance().getSubmitOrder();
        // The same update-type preparation is done before every save in this class: the model
        // info's type is cleared and the order's type is set to "1".
        order.getModelInfo().setUpdateType(null);
        order.setUpdateType("1");

        orderViewModel.archiveOrder(order).observeOnce(this, (response) -> {
            if (response != null) {
                if (response.getRepairList() != null && response.getRepairList().size() > 0) {
                    for (int i = 0; i < response.getRepairList().size(); i++) {
                        // Every returned repair item is flagged with needSave "1" and isNewAdd "1"
                        // before being stored.
                        response.getRepairList().get(i).setNeedSave("1");
                        response.getRepairList().get(i).setIsNewAdd("1");
                    }
                }
                // Local loss data is cleared before the response items are saved, so old and new
                // items do not mix. The loss mode is set after setOrder so that it is applied to
                // the order just stored.
                EvalOrderSession.getInstance().clearLossData();
                EvalOrderSession.getInstance().saveOrderItems(response);
                EvalOrderSession.getInstance().setOrder(response);
                EvalOrderSession.getInstance().getOrder().setLossMode("0");
                pendingRefresh = false;
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                            FastTreeActivity.this.startActivity(LoopGraphActivity.class);
                            FastTreeActivity.this.finish();
                        }else{
                            FastTreeActivity.this.startActivity(EvalTreeActivity.class);
                            FastTreeActivity.this.finish();
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * 按部位汇总损伤程度，用于图示
     */
    public Map<String, String> getPositionDamageMap() {
        // Keeps one level per position code and replaces it only with a level from a higher group:
        // {01,12,13} below {02,14} below {03,15}. Example: levels 12, 02, 14, 15 for one position
        // give 12, then 02, 02 kept because 14 is in the same group, then 15. A null value stays
        // replaceable because get returns null for it. A stored code outside these groups is never
        // replaced.
        Map<String, String> assDamageLevels = new HashMap<>();
        List<RepairInfo> repairInfos = RepairManager.getInstance().queryUnDelRepairListByLossNo(defLossNo);
        if (repairInfos != null) {
            for (RepairInfo repairInfo : repairInfos) {
                if (repairInfo.getPositionCode() != null) {
                    String assDamageLevel = assDamageLevels.get(repairInfo.getPositionCode());
                    String currentLevel;
                    // Business type "01" reads each item's assDamageLevel; any other type reads
                    // its evalDamageLevel.
                    if (EvalOrderSession.getInstance().getBusinessType().equals("01")) {
                        currentLevel = repairInfo.getAssDamageLevel();
                    } else {
                        currentLevel = repairInfo.getEvalDamageLevel();
                    }

                    if (assDamageLevel != null) {
                        if (currentLevel != null) {
                            if (assDamageLevel.equals("01") || assDamageLevel.equals("12") || assDamageLevel.equals("13")) {
                                if (currentLevel.equals("02") || currentLevel.equals("14") || currentLevel.equals("03") || currentLevel.equals("15")) {
                                    assDamageLevels.put(repairInfo.getPositionCode(), currentLevel);
                                }
                            } else if ((assDamageLevel.equals("02") || assDamageLevel.equals("14")) && (currentLevel.equals("03") || currentLevel.equals("15"))) {
                                assDamageLevels.put(repairInfo.getPositionCode(), currentLevel);
                            }
                        }
                    } else {
                        assDamageLevels.put(repairInfo.getPositionCode(), currentLevel);
                    }
                }
            }
        }
        return assDamageLevels;
    }

    public void openOrderInfo() {
        Bundle bundle = new Bundle();
        // The order info screen is opened in editable mode.
        bundle.putBoolean("readOnlyFlag", false);
        startActivity(OrderInfoActivity.class, bundle);
    }

    /**
     * 启动Start
     */
    public void onStartClick(){
        // A fast repeated tap returns before the statistics are recorded or the list opens.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        //估损统计
        EvalOrderSession.getInstance().recordStatistics("RW_FC_YTJ", "01");
        // Relies on the cached lossItemCount. With zero items only a toast is shown; otherwise the
        // list opens after a 300 ms delay.
        if (this.lossItemCount != 0) {
            getHandler().postDelayed(() -> openShoppingList(), 300);
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * 保存
     */
    public void onSubmitClick(){
        // Counts again from the session rather than trusting the cached field. With no items only
        // a toast is shown and nothing is sent.
        if (EvalOrderSession.getInstance().countUnDelItems(defLossNo) > 0) {
            OrderInfo order = getOrderInfo();

            order.getModelInfo().setUpdateType(null);
            order.setUpdateType("1");

            if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
                orderViewModel.createOrderRecord(order).observeOnce(this, (response) -> {
                    if (response != null) {
                        // The local items of the submitted order are deleted before the response
                        // items are saved, so the session holds only what the server returned. A
                        // null response does nothing.
                        EvalOrderSession.getInstance().deleteOrderItems(order);
                        EvalOrderSession.getInstance().saveOrderItems(response);
                        refreshLossCount();
                        getHandler().postDelayed(() -> returnToOrderList(), 300);
                    }
                });
            }else{
                orderViewModel.createOrder(order).observeOnce(this, (response) -> {
                    if (response != null) {
                        EvalOrderSession.getInstance().deleteOrderItems(order);
                        EvalOrderSession.getInstance().saveOrderItems(response);
                        refreshLossCount();
                        getHandler().postDelayed(() -> returnToOrderList(), 300);
                    }
                });
            }
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    private void returnToOrderList() {
        // Starts the repair order list and closes this screen.
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    public void openScreenCenter(){
        // Business type "02" opens EvalScreenCenterActivity; every other type opens
        // ScreenCenterActivity.
        if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
            startActivity(EvalScreenCenterActivity.class);
        }else{
            startActivity(ScreenCenterActivity.class);
        }
    }

    /**
     * Saves through createOrderRecord. On a non-null response it swaps the local items for the
     * returned ones. After 300 ms it either converts the order, if pendingRefresh is true, or
     * finishes. A null response neither finishes nor converts.
     */
    public void saveEvalAndFinish() {
        OrderInfo order = EvalOrderSession.getInstance().getSubmitOrder();
        order.getModelInfo().setUpdateType(null);
        order.setUpdateType("1");

        orderViewModel.createOrderRecord(order).observeOnce(this, (response) -> {
            if (response != null) {
                EvalOrderSession.getInstance().deleteOrderItems(order);
                EvalOrderSession.getInstance().saveOrderItems(response);
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingRefresh) {
                            saveOrderAndOpenTree();
                        } else {
                            finish();
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * Same flow as saveEvalAndFinish, but it saves through createOrder, which is the path for
     * business types other than "02".
     */
    public void saveFastAndFinish() {
        OrderInfo order = EvalOrderSession.getInstance().getSubmitOrder();
        order.getModelInfo().setUpdateType(null);
        order.setUpdateType("1");

        orderViewModel.createOrder(order).observeOnce(this, (response) -> {
            if (response != null) {
                EvalOrderSession.getInstance().deleteOrderItems(order);
                EvalOrderSession.getInstance().saveOrderItems(response);
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingRefresh) {
                            saveOrderAndOpenTree();
                        } else {
                            finish();
                        }
                    }
                }, 300);
            }
        });
    }

    public void setTitleBar(TitleBar titleBar) {
        // The right button labelled "普通估损" is the title_right_btn that onClick handles.
        titleBar.title = "小额工时";
        titleBar.showBack = true;
        titleBar.showRightBtn = true;
        titleBar.rightBtnText = "普通估损";
    }

    public void initEvalState() {
        // Loss mode "1" is set on every creation. onClick and saveOrderAndOpenTree set it back to
        // "0" when leaving for the normal screen.
        EvalOrderSession.getInstance().getOrder().setLossMode("1");//小额工时
        repairManager = RepairManager.getInstance();
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();

        viewBinding.setTreeActivity(this);
        viewBinding.setOrderInfo(orderInfo);
        // The brand image is loaded only when its text is non-empty; otherwise the image view
        // keeps what the layout gives it.
        if (!TextUtils.isEmpty(orderInfo.getBrandImage())) {
            Glide.with(mContext).load(orderInfo.getBrandImage()).placeholder(R.mipmap.eval_bds_pop_car_icon).skipMemoryCache(false).into(viewBinding.addImage);
        }
    }

    /**
     * Opens the repair popup for the clicked position codes with the fixed section code "9", the
     * same value passed to carView.init.
     */
    private void openSectionFragment(String collision) {
        FastTreeRepairPopFragment popFragment = new FastTreeRepairPopFragment();
        Bundle b = new Bundle();
        b.putString("registNo", registNo);
        b.putString("defLossNo", defLossNo);
        b.putString("collisionPositionCodes", collision);
        b.putString("sectionCode", "9");

        addFragment(R.id.container_layout, popFragment, b, true, R.anim.eval_bds_open_bottom, R.anim.eval_bds_close_top);
    }


}
