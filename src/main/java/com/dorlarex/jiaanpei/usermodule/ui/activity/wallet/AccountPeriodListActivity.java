/*
 * Shows the account-period screen as two tabs, pending repayments and all repayments, each backed
 * by a fragment in a ViewPager. initEventAndData sets up the toolbar, then builds the fragments,
 * adapter and tabs. Each tab gets a custom view from the adapter. The first tab shows a red count
 * badge that RepaymentsFragment updates through its CountListener. TabSelectionListener recolours
 * tab titles as the selection changes.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.wallet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.invoice.InvoicePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.ui.fragment.AllRepaymentsFragment;
import com.dorlarex.jiaanpei.usermodule.ui.fragment.RepaymentsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账期明细页面
 */
public class AccountPeriodListActivity extends BaseActivity{
    /**
     * These fields are filled by AccountPeriodListActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.mainTl)
    public TabLayout tabLayout;
    @BindView(R2.id.mainVp)
    public ViewPager viewPager;
    /**
     * fragments and titles are parallel lists: the fragment at index i appears under the title at
     * index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private InvoicePagerAdapter pagerAdapter;

    /**
     * Kept as a field so setupCustomTabs can attach the badge count listener to the
     * pending-repayments page.
     */
    private RepaymentsFragment repaymentsFragment;
    private AllRepaymentsFragment allRepaymentsFragment;

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_account_periodlist;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolbar();
        //初始化fragment和pagerAdapter
        initFragmentsAndPager();
    }

    private void setToolbar() {
        // The navigation icon only finishes the activity; nothing else runs on back.
        setToolBar(toolbar,"账期明细");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getCenterTitle(){
        return "账期明细";
    }

    @Override
    public boolean isSupportSwipeBack(){
        return false;
    }

    /**
     * Order matters here: the adapter must exist before setupWithViewPager creates the tabs, and
     * the tabs must exist before setupCustomTabs replaces their views.
     */
    private void initFragmentsAndPager() {
        repaymentsFragment=new RepaymentsFragment();
        allRepaymentsFragment=new AllRepaymentsFragment();
        fragments.add(repaymentsFragment);
        fragments.add(allRepaymentsFragment);
        titles.add("待还款");
        titles.add("全部还款");

        pagerAdapter = new InvoicePagerAdapter(this,getSupportFragmentManager(), fragments, titles );
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // destroy and recreate them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        setupCustomTabs();

        // The listener is added after the custom views are set because it reads
        // tab.getCustomView(); tab 0's first colour therefore comes from its tab view, not from
        // this listener.
        tabLayout.addOnTabSelectedListener(new TabSelectionListener());

    }

    private void setupCustomTabs() {
        // Tab 0 keeps its badge and default title colour. Every other tab hides the badge and
        // starts in the unselected colour textnamecolor.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // 获取自定义view
            View tabView = pagerAdapter.getTabView(i);
            TextView tvRed = (TextView) tabView.findViewById(R.id.iv_tab_red);
            if(i==0){
                tabLayout.getTabAt(i).setCustomView(tabView);
            }else {
                tvRed.setVisibility(View.GONE);
                ((TextView) tabView.findViewById(R.id.tv_tab_title)).setTextColor(getResources().getColor(R.color.textnamecolor));
                tabLayout.getTabAt(i).setCustomView(tabView);
            }
        }

        // Each count change fetches a fresh tab 0 view from the adapter, shows the count in the
        // badge, and installs that view in place of the old one.
        repaymentsFragment.setCountListener(new RepaymentsFragment.CountListener() {
            @Override
            public void onCountChanged(String count) {
                View newTabView=pagerAdapter.getTabView(0);
                TextView tvRed = (TextView) newTabView.findViewById(R.id.iv_tab_red);
                tvRed.setVisibility(View.VISIBLE);
                tvRed.setText(count);
                // When another tab is selected, the new view's title is set to the unselected
                // colour so the refresh does not make tab 0 look selected.
                if (tabLayout.getSelectedTabPosition() != 0) {
                    ((TextView) newTabView.findViewById(R.id.tv_tab_title)).setTextColor(getResources().getColor(R.color.textnamecolor));
                }

                // The current custom view is detached from its parent, when it has one, before the
                // new view is installed.
                ViewParent parent=tabLayout.getTabAt(0).getCustomView().getParent();
                if (parent != null) {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(tabLayout.getTabAt(0).getCustomView());
                }

                tabLayout.getTabAt(0).setCustomView(newTabView);

            }
        });

    }

    /**
     * Returns null until initFragmentsAndPager has run.
     */
    public static InvoicePagerAdapter getPagerAdapter(AccountPeriodListActivity accountPeriodListActivity) {
        return accountPeriodListActivity.pagerAdapter;
    }

    /**
     * Relies on every tab having a custom view that contains tv_tab_title, which setupCustomTabs
     * provides; the selected title turns main_color and the unselected one textnamecolor.
     */
    public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            TextView  tvTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);

            tvTitle.setTextColor(getResources().getColor(R.color.main_color));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            TextView  tvTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);

            tvTitle.setTextColor(getResources().getColor(R.color.textnamecolor));
        }
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }


}
