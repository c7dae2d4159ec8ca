/*
 * Shows the inquiry list as two tabs, each an EnquirySublistFragment in select mode filtered by a
 * different order status. initEventAndData fills the parallel titles and fragments lists, hands
 * them to a PartPagerAdapter on the ViewPager, and builds a MagicIndicator tab bar from the same
 * titles. Tapping a title pages the ViewPager. A page listener forwards scroll events back to the
 * indicator, refreshes the newly selected fragment and reports the tab index to Analytics.
 */
package com.dorlarex.jiaanpei.immodule.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.R2;
import com.dorlarex.jiaanpei.immodule.base.BaseActivity;
import com.dorlarex.jiaanpei.immodule.fragment.EnquirySublistFragment;
import com.syririx.common.view.TransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import app.order.adapter.PartPagerAdapter;

import app.chat3.Analytics;
import app.chat3.OrderStatusUtils;
import app.chat3.ToolbarHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ImInquiryListActivity extends BaseActivity {


    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;

    /**
     * fragments and titles are parallel lists: index i of each describes the same tab, and both
     * the pager adapter and the tab bar rely on that.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public PartPagerAdapter pagerAdapter;
    /**
     * Starts at 0 so the first tab opens first; onPageSelected keeps it current.
     */
    private int currentPosition = 0;

    @Override
    public int getLayout() {
        return R.layout.immodule_inquiry_list;
    }

    @Override
    public String getCenterTitle() {
        return "询价单";
    }

        @Override
    public void initEventAndData() {
        super.initEventAndData();

        setToolBar(toolbar, "询价单");


        ToolbarHelper.setup(this, toolbar);

        titles.add("待报价");
        // Both tabs use select mode (true) and differ only in the status filter.
        EnquirySublistFragment enquirySublistFragment = EnquirySublistFragment.newInstanceWithSelectMode(OrderStatusUtils.OrderStatusFilter.WAITING_FOR_QUOTE, true);
        fragments.add(enquirySublistFragment);
        titles.add("待采购");
        EnquirySublistFragment purchaseFragment = EnquirySublistFragment.newInstanceWithSelectMode(OrderStatusUtils.OrderStatusFilter.WAITING_FOR_PURCHASE, true);
        fragments.add(purchaseFragment);

        // 主动去拉数据
        enquirySublistFragment.refresh();

        pagerAdapter = new PartPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Page 0 is already current, so this call fires no onPageSelected, and the listener is
        // only added further down; that is why the first tab is refreshed explicitly above.
        viewPager.setCurrentItem(currentPosition);
        // With two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // recreate them; each selection still refreshes its tab.
        viewPager.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count sets the tab count, so titles must stay in step with fragments.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setRoundRadius(5f);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TransitionPagerTitleView pagerTitleView = new TransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(Color.parseColor("#555F71"));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                pagerTitleView.setText(titles.get(index));
                // A tap only moves the ViewPager; the indicator update and the refresh follow
                // through the page listener.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return pagerTitleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Each ViewPager callback is forwarded to the indicator, which keeps the tab bar in step
        // with swipes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                magicIndicator.onPageSelected(position);
                // Every entry in fragments is an EnquirySublistFragment, so the cast holds. Each
                // selection reloads that tab's data and reports the index to Analytics.
                EnquirySublistFragment enquirySublistFragment = (EnquirySublistFragment) fragments.get(position);
                enquirySublistFragment.refresh();
                Analytics.Tracker.TrackerEntry.onTabSelected(getContext(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

    }
}
