/*
 * Shows the enquiry list as four swipeable tabs, one EnquirySublistFragment per status, with a
 * MagicIndicator tab strip kept in step with the ViewPager. initEventAndData sets up the toolbar's
 * search action, fills the parallel titles and fragments lists, and attaches the pager adapter and
 * navigator. It also listens for page changes so it can refresh the selected list and send
 * analytics. currentPosition records the selected page, and a ConfirmInquirySuccessEvent arriving
 * over EventBus reloads the first list only while that list is showing.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.order.adapter.PartPagerAdapter;

import butterknife.BindView;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.bean.event.ConfirmInquirySuccessEvent;
import com.syririx.common.view.TransitionPagerTitleView;

import app.common2.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

import navigation.RouteNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat3.Analytics;
import util.DensityUtil;
import app.chat3.ToolbarHelper;

/**
 * 询价单列表
 */
public class EnquiryListFragment extends BaseFragment2 {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.root)
    public LinearLayout root;

    public PartPagerAdapter pagerAdapter;
    /**
     * fragments and titles are parallel lists: index i of each describes the same tab. That index
     * is also the pager position used by the tracking and event code.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Holds the last page reported by onPageSelected and starts on the first tab. onMessageEvent
     * reads it.
     */
    private int currentPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.inquiry_fragment_enquiry_list;
    }

    /**
     * 通过指定tab
     */
    public void selectTabByStatus(EnquirySublistFragment.SublistType status) {
        // Finds the first tab whose fragment has the given type, and -1 means none matched so
        // nothing happens. Each entry is cast to EnquirySublistFragment, which matches what
        // initEventAndData adds.
        int index = -1;
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                EnquirySublistFragment fragment = (EnquirySublistFragment) fragments.get(i);
                if (fragment.getType() == status) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // Changing the page fires onPageSelected, which refreshes the new tab, so only the
                // already-shown case needs an explicit refresh. For example, if index 1 is showing
                // and WAITING_FOR_QUOTE is asked for, the pager jumps to index 2 without
                // animation.
                if (viewPager.getCurrentItem() != index) {
                    viewPager.setCurrentItem(index, false);
                } else {
                    //already on this tab, just refresh
                    ((EnquirySublistFragment) fragments.get(index)).refresh();
                }
            }
        }
    }

    @Override
    public void initEventAndData() {
        // EventBus throws when a subscriber registers twice, so this check lets the method run
        // again without that failure.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // On Android 11 (API 30) and later, the root gets 40dp of top padding, converted to pixels
        // for the screen's density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root.setPadding(0, DensityUtil.dp2px(getContext(), 40.0F), 0, 0);
        }
        ToolbarHelper.setupToolbar(getActivity(), this, toolbar);
        setHasOptionsMenu(true);
        toolbar.inflateMenu(R.menu.menu_main);
        // Only the search item acts: it opens search and logs a navigation click plus a search
        // event. Every click returns true, which marks it handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.title_search) {
                    RouteNavigator.openSearch(getContext());
                    Analytics.Tracker.TrackerEntry tracker = Analytics.Tracker.INSTANCE;
                    tracker.trackEvent(getContext(), "询价单", "点击搜索", "XLC_询价单_导航", "");//导航位置
                    tracker.trackSearch(getContext());
                }
                return true;
            }
        });

        //title
        titles.add("待处理");
        // The order of these four additions fixes tab positions 0 to 3, which onPageSelected and
        // onMessageEvent rely on. Each title is added just before its fragment, which keeps the
        // two lists aligned.
        EnquirySublistFragment fragment = EnquirySublistFragment.newInstance(EnquirySublistFragment.SublistType.WAITING_FOR_DETERMINE);
        fragments.add(fragment);

        titles.add("待审核");
        fragment = EnquirySublistFragment.newInstance(EnquirySublistFragment.SublistType.WAITING_FOR_REVIEW);
        fragments.add(fragment);

        titles.add("待报价");
        fragment = EnquirySublistFragment.newInstance(EnquirySublistFragment.SublistType.WAITING_FOR_QUOTE);
        fragments.add(fragment);

        titles.add("待采购");
        fragment = EnquirySublistFragment.newInstance(EnquirySublistFragment.SublistType.WAITING_FOR_PURCHASE);
        fragments.add(fragment);

        pagerAdapter = new PartPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The pager opens at currentPosition, which is 0 unless a page change has already updated
        // it.
        viewPager.setCurrentItem(currentPosition);
        // Keeps one page on each side of the current one alive, so one swipe does not recreate the
        // next list.
        viewPager.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the strip's width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setRoundRadius(5);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                TransitionPagerTitleView simplePagerTitleView = new TransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#555F71"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);


        // Each pager callback is forwarded to the indicator, so the strip follows swipes as well
        // as title taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Every selection, whether by swipe, title tap or selectTabByStatus, stores the
                // position and refreshes that tab's list.
                currentPosition = position;
                magicIndicator.onPageSelected(position);
                //EnquirySublistFragment     WAITING_FOR_DETERMINE 待处理
                //EnquirySublistFragment     WAITING_FOR_REVIEW  待审核
                //EnquirySublistFragment     WAITING_FOR_QUOTE  待报价
                //EnquirySublistFragment     WAITING_FOR_PURCHASE 待采购
                ((EnquirySublistFragment) fragments.get(position)).refresh();

                Analytics.Tracker.TrackerEntry tracker = Analytics.Tracker.INSTANCE;
                tracker.trackTab(getContext(), position);
                // Positions map to tabs in the order they were added. For example, selecting
                // position 2, the WAITING_FOR_QUOTE tab, logs trackTab with 2 and then that tab's
                // click event.
                if (position == 0) {
                    tracker.trackEvent(getContext(), "询价单", "点击待处理", "XLC_询价单_导航", "");//导航位置
                } else if (position == 1) {
                    tracker.trackEvent(getContext(), "询价单", "点击待审核", "XLC_询价单_导航", "");//导航位置
                } else if (position == 2) {
                    tracker.trackEvent(getContext(), "询价单", "点击待报价", "XLC_询价单_导航", "");//导航位置
                } else if (position == 3) {
                    tracker.trackEvent(getContext(), "询价单", "点击待采购", "XLC_询价单_导航", "");//导航位置
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initEventAndData, so events stop reaching the
        // fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmInquirySuccessEvent event) {
        // The event arrives on the main thread. The first list reloads only while it is the
        // current page, and on any other tab the event is dropped. The size check avoids an index
        // error if the lists were never filled.
        if (event != null && currentPosition == 0) {
            //提交处理成功后，自动刷新列表
            if (fragments.size() > 0) {
                ((EnquirySublistFragment) fragments.get(0)).reload(false);
            }
        }
    }

}
