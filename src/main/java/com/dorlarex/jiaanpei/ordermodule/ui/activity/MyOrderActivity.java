/*
 * Hosts the order list screen: a tab strip over a ViewPager with six pages, five AllOrderFragment
 * lists that each get their own status code, and one AfterSaleFragment. Setup reads the starting
 * page and a choose-mode flag from the launching intent, builds the fragments and titles in
 * matching order, and links the tabs to the pages. Selecting a tab refreshes that page and logs an
 * analytics event, while two EventBus subscribers let other code jump to a page by index and
 * refresh it. The fragment fields are assigned only in initEventAndData, so the handlers depend on
 * it having run.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.fragment.AfterSaleFragment;
import com.dorlarex.jiaanpei.ordermodule.ui.fragment.AllOrderFragment;

import java.util.ArrayList;
import java.util.List;

import app.chat3.Analytics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.order.adapter.PartPagerAdapter;

import event.OrderTabEvent;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;

/**
 * Registered with ARouter under this path so other modules can open the screen without a direct
 * class reference.
 */
@Route(path = "/ordermodule/MyOrderActivity")
public class MyOrderActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.mainTl)
    public TabLayout mainTl;
    @BindView(R2.id.mainVp)
    public ViewPager mainVp;
    /**
     * Parallel lists: the title at index i labels the page at index i, and that same index is what
     * the tab switch and both event handlers use.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public PartPagerAdapter pagerAdapter;
    private AllOrderFragment allFragment001;
    private AllOrderFragment unpaifFragment002;
    private AllOrderFragment unshippedFragment003;
    private AllOrderFragment receivingFragment004;
    private AllOrderFragment evaluatingFragment005;
    private AfterSaleFragment afterSaleFragment006;
    /**
     * Starting page index read from the intent extra channel; 0, the first page, when the extra is
     * absent.
     */
    public int channel = 0;
    /**
     * Passed to every list fragment as its choose mode; the after-sale page does not receive it.
     */
    private boolean isSelect;

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_myorder;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "订单");
        channel = getIntent().getIntExtra("channel", 0);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        // Each list fragment is told by its code string which orders to show; the order of these
        // lines fixes page positions 0 through 4.
        allFragment001 = AllOrderFragment.newInstanceWithChooseMode("99", isSelect);
        unpaifFragment002 = AllOrderFragment.newInstanceWithChooseMode("01", isSelect);
        unshippedFragment003 = AllOrderFragment.newInstanceWithChooseMode("02", isSelect);
        receivingFragment004 = AllOrderFragment.newInstanceWithChooseMode("03", isSelect);
        evaluatingFragment005 = AllOrderFragment.newInstanceWithChooseMode("04", isSelect);
        // The after-sale page is created without arguments and is refreshed through refresh()
        // rather than refreshOrders().
        afterSaleFragment006 = new AfterSaleFragment();
        fragments.add(allFragment001);
        fragments.add(unpaifFragment002);
        fragments.add(unshippedFragment003);
        fragments.add(receivingFragment004);
        fragments.add(evaluatingFragment005);
        fragments.add(afterSaleFragment006);
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("退款/售后");
        pagerAdapter = new PartPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(pagerAdapter);
        // With six pages, a limit of 6 makes ViewPager create every page up front and never
        // destroy one while swiping, so the refresh calls below reach fragments that are already
        // set up.
        mainVp.setOffscreenPageLimit(6);
        mainTl.setTabMode(TabLayout.MODE_SCROLLABLE);  //设置tab模式
        //将TabLayout和ViewPager关联起来。
        mainTl.setupWithViewPager(mainVp);
        setIndicator(mainTl, 5, 5);
        // Set after the tabs are linked so the tab strip follows the page; ViewPager clamps an
        // out-of-range channel into 0 to 5, so channel 9 opens the last page.
        mainVp.setCurrentItem(channel);
        // Attached after the initial setCurrentItem, so opening the screen triggers no refresh or
        // analytics event; only later tab changes do.
        mainTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map to the fragments in the order they were added; each branch
                // refreshes that page and logs which tab was tapped under the order navigation
                // category.
                switch (tab.getPosition()) {
                    case 0:
                        // The null checks matter only if a tab is selected before initEventAndData
                        // assigns the fragments.
                        if (allFragment001 != null) {
                            allFragment001.refreshOrders();
                            Analytics.Tracker.TrackerEntry.trackEvent(MyOrderActivity.this.getContext(), "订单", "点击全部", "XLC_订单_导航", "");
                        }
                        break;
                    case 1:
                        if (unpaifFragment002 != null) {
                            unpaifFragment002.refreshOrders();
                            Analytics.Tracker.TrackerEntry.trackEvent(MyOrderActivity.this.getContext(), "订单", "点击待支付", "XLC_订单_导航", "");
                        }
                        break;
                    case 2:
                        if (unshippedFragment003 != null) {
                            unshippedFragment003.refreshOrders();
                            Analytics.Tracker.TrackerEntry.trackEvent(MyOrderActivity.this.getContext(), "订单", "点击待发货", "XLC_订单_导航", "");
                        }

                        break;
                    case 3:
                        if (receivingFragment004 != null) {
                            receivingFragment004.refreshOrders();
                            Analytics.Tracker.TrackerEntry.trackEvent(MyOrderActivity.this.getContext(), "订单", "点击待收货", "XLC_订单_导航", "");
                        }
                        break;

                    case 4:
                        if (evaluatingFragment005 != null) {
                            evaluatingFragment005.refreshOrders();
                            Analytics.Tracker.TrackerEntry.trackEvent(MyOrderActivity.this.getContext(), "订单", "点击待评价", "XLC_订单_导航", "");
                        }
                        break;

                    case 5:
                        if (afterSaleFragment006 != null) {
                            afterSaleFragment006.refresh();
                            Analytics.Tracker.TrackerEntry.trackEvent(MyOrderActivity.this.getContext(), "订单", "点击退款/售后", "XLC_订单_导航", "");
                        }
                        break;

                }
            }

            // Leaving a tab or tapping the current tab again does nothing, so a re-tap does not
            // refresh the list.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Delivered on the main thread, so the pager and fragments can be touched directly. The tab
     * arrives as a string from "0" to "5"; any other value, null included, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent message) {
        String type = message.getTab();
        if ("0".equals(type)) {
            mainVp.setCurrentItem(0);
            // Unlike the tab listener, these calls have no null check and rely on initEventAndData
            // having created the fragments.
            allFragment001.refreshOrders();
        } else if ("1".equals(type)) {
            mainVp.setCurrentItem(1);
            unpaifFragment002.refreshOrders();
        } else if ("2".equals(type)) {
            mainVp.setCurrentItem(2);
            unshippedFragment003.refreshOrders();
        } else if ("3".equals(type)) {
            mainVp.setCurrentItem(3);
            receivingFragment004.refreshOrders();
        } else if ("4".equals(type)) {
            mainVp.setCurrentItem(4);
            evaluatingFragment005.refreshOrders();
        } else if ("5".equals(type)) {
            mainVp.setCurrentItem(5);
            afterSaleFragment006.refresh();
        }
    }

    /**
     * 跳转搜索页
     * */
    @OnClick(R2.id.tv_search)
    public void tv_search() {
        // Opens the order search screen without passing any extras.
        startActivity(new Intent(MyOrderActivity.this,SearchOrderActivity.class));
    }

    /**
     * Same text as the toolbar title set in initEventAndData.
     */
    @Override
    public String getCenterTitle() {
        return "订单";
    }



    //刷新，切换tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderTabEvent message) {
        // Integer counterpart of the RefreshEvent handler: values 0 to 5 select and refresh the
        // matching page, and any other value is ignored.
        int type = message.getType();
        if (type == 0) {
            mainVp.setCurrentItem(0);
            allFragment001.refreshOrders();
        } else if (type == 1) {
            mainVp.setCurrentItem(1);
            unpaifFragment002.refreshOrders();
        } else if (type == 2) {
            mainVp.setCurrentItem(2);
            unshippedFragment003.refreshOrders();
        } else if (type == 3) {
            mainVp.setCurrentItem(3);
            receivingFragment004.refreshOrders();
        } else if (type == 4) {
            mainVp.setCurrentItem(4);
            evaluatingFragment005.refreshOrders();
        } else if (type == 5) {
            mainVp.setCurrentItem(5);
            afterSaleFragment006.refresh();
        }
    }
}
