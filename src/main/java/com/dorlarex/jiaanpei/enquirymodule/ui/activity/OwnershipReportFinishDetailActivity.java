/*
 * Shows the quotes for one damage record, identified by the damageId intent extra, either by part
 * (parts on the left, their quotes on the right) or by supplier (suppliers on the left, their
 * quotes on the right). The enquiry response is kept in data, and the parts and suppliers lists
 * built from it feed the left adapters, while selectedIndex picks which entry the right section
 * shows. Checking a quote stores its key in checkedKeys, adds or removes it in the server cart,
 * and then reloads the cart. Submitting groups the chosen parts by supply type, with a dialog when
 * more than one type is present, and then sends a confirm request.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.base.BaseActivity;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.CartCRUDRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.ConfirmRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.FRBEnquiryRequest;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.ownership.PartRightSection;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.ownership.SupplierRightSection;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.QuoteCompleteCartFragment;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.cart.CartListRequest;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.bean.excel.DataBean;
import com.syririx.common.bean.excel.FilterBean;
import com.syririx.common.bean.excel.PartBean;
import com.syririx.common.bean.excel.PartsPrice;
import com.syririx.common.bean.excel.SupplierBean;
import com.syririx.common.view.BasicInfoView;
import com.syririx.common.view.CustomSearchView;
import com.syririx.common.view.OwnershipFilterView;
import com.syririx.common.view.TransitionPagerTitleView;
import com.syririx.common.widget.NewSelfSupportDialog;

import app.chat3.Analytics;
import app.chat3.ChatLauncher;
import app.chat3.CryptoUtil;
import app.chat3.ToastUtils;
import event.SelfSupportEvent;
import app.net.ProgressSubscriber;
import enquiry.WebServerLoader;
import navigation.RouteNavigator;
import ui.hubei.partlist.PartListAdapter;
import ui.hubei.partlist.SupplierListAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.nikartm.support.ImageBadgeView;

import androidx.fragment.app.FragmentTransaction;

/**
 * 自主询价详情：按配件/按供应商浏览报价，勾选后加入购物车并提交。
 */
@Route(path = "/enquirymodule/OwnershipReportFinishDetailActivity")
public class OwnershipReportFinishDetailActivity extends BaseActivity {

    /**
     * Decides which left list and right section are mounted and which list selectedIndex points
     * into.
     */
    public enum ViewMode { PART, SUPPLIER }

    @BindView(R2.id.appBarLayout) public AppBarLayout appBarLayout;
    @BindView(R2.id.toolbar) public Toolbar toolbar;
    @BindView(R2.id.searchView) public CustomSearchView searchView;
    @BindView(R2.id.magic_indicator) public MagicIndicator magicIndicator;
    @BindView(4917) public RecyclerView leftRecycleView;
    @BindView(4918) public RecyclerView rightRecycleView;
    @BindView(R2.id.tv_top_hint) public TextView tvTopHint;
    @BindView(R2.id.drawer_layout) public DrawerLayout drawerLayout;
    @BindView(R2.id.tv_filter) public TextView tvFilter;
    @BindView(R2.id.iv_card) public ImageBadgeView ivCard;
    @BindView(4085) public BasicInfoView basicInfoView;
    @BindView(R2.id.filter) public OwnershipFilterView filterView;
    @BindView(R2.id.btnSubmit) public Button btnSubmit;
    @BindView(R2.id.tv_total) public TextView tvTotal;
    @BindView(R2.id.ll_root) public LinearLayout llRoot;
    @BindView(R2.id.llNoData) public LinearLayout llNoData;
    @BindView(R2.id.ll_search) public LinearLayout llSearch;

    /**
     * Tab captions, filled in initEventAndData before initViews builds the navigator that reads
     * them.
     */
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Last full enquiry response, never narrowed by search, so filterByKeyword can always rebuild
     * the shown lists from it; null until the first load succeeds.
     */
    private DataBean data;
    private String damageId;
    private final WebServerLoader presenter = new WebServerLoader();
    /**
     * Parts currently shown in part mode: the whole response, or only the keyword matches while a
     * search query is present; cleared and refilled in place.
     */
    private final List<PartBean> parts = new ArrayList<>();
    /**
     * Suppliers currently shown in supplier mode, refilled in place like parts; during a search it
     * holds clones whose quote lists contain only matching quotes.
     */
    private final List<SupplierBean> suppliers = new ArrayList<>();
    /**
     * Position in whichever left list is mounted; reset to 0 on every tab switch, filter confirm
     * and search so it never points into the other mode's list.
     */
    private int selectedIndex = 0;
    private ViewMode viewMode = ViewMode.PART;
    /**
     * Part type codes and supplier ids chosen in the filter drawer; null until the drawer is
     * confirmed, and sent with every enquiry request.
     */
    private List<String> partTypeCodes;
    private List<String> supplierIds;
    /**
     * Supplier filter options, set from the first response that yields a non-empty list and not
     * replaced afterwards, so later filtered reloads do not shrink the choices.
     */
    private List<FilterBean> filters;
    /**
     * Keys of the checked quotes, seeded from the server's checked flags on each load and passed
     * by reference to both right sections, so a check made in one mode is seen in the other.
     */
    private final Set<String> checkedKeys = new HashSet<>();
    private SectionedRecyclerViewAdapter leftAdapter;
    private SectionedRecyclerViewAdapter rightAdapter;
    private PartListAdapter partAdapter;
    private SupplierListAdapter supplierAdapter;
    private PartRightSection partRightSection;
    private SupplierRightSection supplierRightSection;
    /**
     * Created up front, so initEventAndData can attach the summary listener before the fragment is
     * ever added.
     */
    private QuoteCompleteCartFragment cartFragment = new QuoteCompleteCartFragment();
    /**
     * First cart entry returned for this damage, or null when the cart is empty;
     * submitSelectedFromCart reads it.
     */
    private CartListResponse.DamageList damage;
    /**
     * Parts from the last submit attempt, kept in a field so a later SelfSupportEvent can submit
     * the right subset of them.
     */
    private List<CartListResponse.DamageList.Group.Part> selectedParts;
    private NewSelfSupportDialog selfSupportDialog;

    @Override
    public int getLayout() {
        return R.layout.inquiry_ownership_report_finish_detail;
    }

    @Override
    public void initEventAndData() {
        // Reads damageId before any request is built, and creates the adapters in initViews before
        // loadEnquiry, whose success handler notifies them.
        super.initEventAndData();
        setStateHighL(toolbar);
        damageId = getIntent().getStringExtra("damageId");
        tabTitles.add("按配件");
        tabTitles.add("按供应商");
        // Keeps the cart badge count and the formatted total in step with whatever summary the
        // cart fragment reports.
        cartFragment.setSummaryListener((count, total) -> {
            ivCard.setBadgeValue(count);
            tvTotal.setText(CryptoUtil.formatAmount(getContext(), total));
        });
        initViews();
        loadEnquiry();
        loadCart();
    }

    @Override
    public String getCenterTitle() {
        return "自主询价详情";
    }

    @OnClick(R2.id.iv_back)
    public void onBack() {
        // Search focus is cleared before most actions so the soft keyboard does not stay open over
        // the next screen or drawer.
        searchView.clearFocus();
        onBackPressed();
    }

    @OnClick(R2.id.tv_filter)
    public void onFilter(View v) {
        searchView.clearFocus();
        // The filter drawer needs the part type list from a loaded response, so the tap does
        // nothing until the first enquiry succeeds.
        if (data != null) {
            drawerLayout.openDrawer(Gravity.RIGHT);
            filterView.setData(data.getFilterPartTypeList(partTypeCodes), filters);
        }
    }

    /**
     * Sticky delivery on the main thread: type 1 submits the self-support subset of selectedParts,
     * type 2 the unknown subset and type 3 the supplier subset, using the same three filters as
     * submitSelectedParts; other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelfSupportEvent event) {
        if (event == null) return;
        int type = event.getType();
        if (type == 1) {
            submitConfirm(ConfirmRequest.DamageList.getSelfSupportList(selectedParts));
        } else if (type == 2) {
            submitConfirm(ConfirmRequest.DamageList.getUnknownSupportList(selectedParts));
        } else if (type == 3) {
            submitConfirm(ConfirmRequest.DamageList.getSupplierSupportList(selectedParts));
        }
    }

    /**
     * Toggles the cart: the first tap adds the fragment, a tap while it is hidden shows it, and a
     * tap while it is visible hides it. The latest cart entry is bound before each of these.
     */
    @OnClick(R2.id.iv_card)
    public void showCart() {
        searchView.clearFocus();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (cartFragment == null) {
            cartFragment = new QuoteCompleteCartFragment();
        }
        Analytics.Tracker.instance.trackEvent(mContext, "待采购详情", "点击购物车", "XLC_待采购详情_自主选价", "");
        cartFragment.bindDamageList(damage);
        if (!cartFragment.isAdded()) {
            transaction.add(R.id.fragment_quote_complete_cart, cartFragment).commit();
        } else if (cartFragment.isHidden()) {
            transaction.show(cartFragment).commit();
            cartFragment.show();
        } else {
            hideCart();
        }
    }

    /**
     * When the cart panel is visible, only the parts ticked inside the cart are submitted;
     * otherwise the quotes checked in the lists are submitted.
     */
    @OnClick(R2.id.btnSubmit)
    public void submit() {
        searchView.clearFocus();
        if (cartFragment != null && cartFragment.isShown()) {
            submitSelectedFromCart();
        } else {
            submitCheckedParts();
        }
    }

    /**
     * Both lists start in part mode. Each RecyclerView gets a SectionedRecyclerViewAdapter that
     * holds one section at a time, and the tab handler swaps these sections when the mode changes.
     */
    private void initViews() {
        initTabs();
        leftAdapter = new SectionedRecyclerViewAdapter();
        // leftAdapter must be assigned before getPartRightSection runs two steps later, because
        // the right sections capture it at construction; swapping the order would hand them null.
        leftAdapter.addSection(getPartAdapter());
        leftRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        leftRecycleView.setAdapter(leftAdapter);
        // Making the lists non-focusable keeps them from taking focus away from the search view.
        leftRecycleView.setFocusableInTouchMode(false);
        leftRecycleView.setFocusable(false);
        leftRecycleView.setHasFixedSize(true);

        rightAdapter = new SectionedRecyclerViewAdapter();
        rightAdapter.addSection(getPartRightSection());
        rightRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        rightRecycleView.setFocusableInTouchMode(false);
        rightRecycleView.setFocusable(false);
        rightRecycleView.setHasFixedSize(true);
        rightRecycleView.setAdapter(rightAdapter);

        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // The search runs on every keystroke; filterByKeyword declares
                // CloneNotSupportedException, and any failure is only logged, leaving the previous
                // lists on screen.
                try {
                    filterByKeyword(newText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Collapsing the app bar without animation when the search field takes focus gives
                // the lists more room while the user types.
                if (hasFocus) appBarLayout.setExpanded(false, false);
            }
        });

        filterView.setListener(new OwnershipFilterView.FilterConfirmListener() {
            @Override
            public void onConfirm(List<String> codes, List<String> selectedSupplierIds) {
                // A new filter changes the server result, so the selection returns to the first
                // row before the reload.
                selectedIndex = 0;
                partTypeCodes = codes;
                supplierIds = selectedSupplierIds;
                if (viewMode == ViewMode.PART) {
                    getPartAdapter().selectItem(selectedIndex);
                } else {
                    getSupplierAdapter().selectItem(selectedIndex);
                }
                drawerLayout.closeDrawers();
                // Reloads the enquiry with the new codes and ids, and the success handler then
                // rebuilds both lists.
                loadEnquiry();
            }
        });
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check guards the navigator if it asks for the count before the titles
                // are set, which would give 0.
                return tabTitles == null ? 0 : tabTitles.size();
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Line mode 1 and the radius 5 are passed straight through to the library's
                // LinePagerIndicator.
                indicator.setMode(1);
                indicator.setRoundRadius(5);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TransitionPagerTitleView simplePagerTitleView = new TransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#555F71"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = 0;
                        // Tab 0 selects part mode and any other index selects supplier mode; both
                        // lists are rebuilt with that mode's sections, and the first row is
                        // selected.
                        viewMode = (index == 0) ? ViewMode.PART : ViewMode.SUPPLIER;
                        // Without a ViewPager, the indicator is told about the page change
                        // directly so the underline moves to the tapped tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        leftAdapter.removeAllSections();
                        rightAdapter.removeAllSections();
                        if (viewMode == ViewMode.PART) {
                            leftAdapter.addSection(getPartAdapter());
                            rightAdapter.addSection(getPartRightSection());
                            getPartAdapter().selectItem(selectedIndex);
                            Analytics.Tracker.instance.trackEvent(mContext, "待采购详情", "点击按配件", "XLC_待采购详情_自主选价", "");
                            Analytics.Tracker.instance.trackPartTab(getContext());
                        } else {
                            leftAdapter.addSection(getSupplierAdapter());
                            rightAdapter.addSection(getSupplierRightSection());
                            getSupplierAdapter().selectItem(selectedIndex);
                            Analytics.Tracker.instance.trackEvent(mContext, "待采购详情", "点击按供应商", "XLC_待采购详情_自主选价", "");
                            Analytics.Tracker.instance.trackSupplierTab(getContext());
                        }
                        // Only the left list is notified here, and the right section is not
                        // re-pointed at the current selection by this handler.
                        leftAdapter.notifyDataSetChanged();
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    private void loadEnquiry() {
        // Each load carries the current filter choices, so after a filter confirm the response
        // only contains matching parts and suppliers.
        FRBEnquiryRequest request = new FRBEnquiryRequest(damageId);
        request.setPartTypeCodeList(partTypeCodes);
        request.setSupplierIdList(supplierIds);
        addSubscription(presenter.enquiryDetail(new ProgressSubscriber<DataBean>(this, true) {
            @Override
            public void onNetSuccess(DataBean response) {
                // A null response leaves the previous data and lists on screen.
                if (response == null) return;
                data = response;
                llRoot.setVisibility(View.VISIBLE);
                basicInfoView.setVisibility(View.VISIBLE);
                basicInfoView.setActivity(OwnershipReportFinishDetailActivity.this)
                        .setCarName(response.getTypeName())
                        .setVin(response.getVin())
                        .setDamage(response.getDamagePerson(), response.getDamageUserId())
                        .setPlateNumber(response.getLicenseNo())
                        .setRegistNo(response.getRegistNo())
                        .setRemark(response.getRemark())
                        .setSupplierNames(response.getSuppVos())
                        .setEditPhotoVisible(false)
                        .setPhotoPaths(response.getPhotoIds())
                        .setCustomerServiceCode(damageId);
                // Rebuilds checkedKeys from the server's checked flags, so local checks not saved
                // to the cart are replaced by the server state on every reload.
                List<PartBean> partList = response.getParts();
                checkedKeys.clear();
                parts.clear();
                if (partList != null) parts.addAll(partList);
                for (PartBean part : parts) {
                    if (partList == null || part.getPartsPrices() == null) continue;
                    for (PartsPrice price : part.getPartsPrices()) {
                        if (price.isChecked()) checkedKeys.add(price.getKey());
                    }
                }
                // While a query is typed, filterByKeyword rebuilds both parts and suppliers from
                // the new data, so the search result survives a reload.
                if (!TextUtils.isEmpty(searchView.getQuery())) {
                    try { filterByKeyword(searchView.getQuery().toString()); } catch (Exception e) { e.printStackTrace(); }
                } else {
                    List<SupplierBean> supplierBeans = response.getSupplierList();
                    suppliers.clear();
                    if (supplierBeans != null) suppliers.addAll(supplierBeans);
                    leftAdapter.notifyDataSetChanged();
                    refreshSelection();
                    // The empty view replaces the content when either list is empty, because each
                    // tab needs its own list.
                    if (parts.size() == 0 || suppliers.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        llRoot.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        llRoot.setVisibility(View.VISIBLE);
                    }
                }
                // Filter options are taken only once, from the first response that yields any.
                if (filters == null || filters.isEmpty()) {
                    filters = response.getFilterSupplierList(supplierIds);
                }
            }
        }, request));
    }

    private void loadCart() {
        CartListRequest request = new CartListRequest();
        request.damageId = damageId;
        // Runs without a progress indicator, unlike the enquiry load, because it is repeated after
        // every cart change.
        addSubscription(presenter.cartFind(new ProgressSubscriber<List<CartListResponse.DamageList>>(this, false) {
            @Override
            public void onNetSuccess(List<CartListResponse.DamageList> response) {
                damage = null;
                if (response != null && !response.isEmpty()) {
                    // Only the first entry is used, since the request asks for this damageId
                    // alone.
                    CartListResponse.DamageList item = response.get(0);
                    damage = item;
                }
                if (cartFragment != null) {
                    cartFragment.bindDamageList(damage);
                }
            }
        }, request));
    }

    /**
     * Rebuilds the shown lists from the unfiltered data. Parts are kept when their name contains
     * the keyword. Each supplier that has a quote list is cloned with only its matching quotes, so
     * data itself is never changed; suppliers with no match stay in the list with an empty quote
     * list. An empty keyword matches every non-null name, so clearing the search restores the full
     * lists, minus entries whose name is null.
     */
    private void filterByKeyword(String keyword) throws CloneNotSupportedException {
        // With no data, or with an empty supplier or part list, the shown lists are left untouched
        // and only the empty view is shown.
        boolean empty = data == null || data.getSupplierList() == null || data.getSupplierList().isEmpty() || data.getParts() == null || data.getParts().isEmpty();
        if (!empty) {
            suppliers.clear();
            for (SupplierBean supplierBean : data.getSupplierList()) {
                List<PartsPrice> priceList = supplierBean.getPartsPrices();
                if (priceList != null) {
                    // The clone is given a fresh quote list so that adding matches does not change
                    // the original supplier's list in data.
                    SupplierBean supplier = (SupplierBean) supplierBean.clone();
                    supplier.setPartsPrices(new ArrayList<>());
                    for (PartsPrice price : priceList) {
                        if (price.getPartsName() != null && price.getPartsName().contains(keyword)) {
                            supplier.getPartsPrices().add(price);
                        }
                    }
                    suppliers.add(supplier);
                }
            }
            parts.clear();
            for (PartBean partBean : data.getParts()) {
                if (partBean.getPartsName() != null && partBean.getPartsName().contains(keyword)) {
                    parts.add(partBean);
                }
            }
        }
        // The row count may have changed, so the selection resets to the first row to keep
        // selectedIndex within the new list.
        selectedIndex = 0;
        if (viewMode == ViewMode.PART) {
            getPartAdapter().selectItem(selectedIndex);
        } else {
            getSupplierAdapter().selectItem(selectedIndex);
        }
        leftAdapter.notifyDataSetChanged();
        refreshSelection();
        // Unlike loadEnquiry, only the part count decides the empty view here, because suppliers
        // with no matches stay in the list.
        if (empty || parts.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            llRoot.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            llRoot.setVisibility(View.VISIBLE);
        }
        Analytics.Tracker.instance.trackSearch(getContext());
    }

    /**
     * Built once and reused across tab switches; it is handed the activity's parts list, and every
     * change to that list is followed by a notify.
     */
    public PartListAdapter getPartAdapter() {
        if (partAdapter == null) {
            partAdapter = new PartListAdapter(this, parts, selectedIndex);
            partAdapter.setItemClickListener(new PartListAdapter.PartItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Selecting a row also re-points the right section at that part through
                    // refreshSelection.
                    selectedIndex = index;
                    leftAdapter.notifyDataSetChanged();
                    refreshSelection();
                }
            });
        }
        return partAdapter;
    }

    public PartRightSection getPartRightSection() {
        if (partRightSection == null) {
            // Handed the shared checkedKeys set and the left list and adapter, so this section
            // reads and changes the same checked state the activity submits.
            partRightSection = new PartRightSection(this, leftRecycleView, leftAdapter, null, checkedKeys);
            partRightSection.setOnPartActionListener(new PartRightSection.PartActionListener() {
                @Override
                public void onItemSelected(int index, boolean isChecked) {
                    if (isChecked) {
                        // Checking a quote may change other rows, so the whole list is refreshed;
                        // unchecking redraws only the touched row.
                        rightAdapter.notifyDataSetChanged();
                    } else {
                        rightAdapter.notifyItemChangedInSection(partRightSection, index);
                    }
                    PartBean part = parts.get(selectedIndex);
                    // The index comes from the right list, so it is bounds-checked against the
                    // selected part's quotes before the cart is updated.
                    if (part == null || part.getPartsPrices() == null || part.getPartsPrices().size() <= index) return;
                    PartsPrice partsPrice = part.getPartsPrices().get(index);
                    updateCartPart(partsPrice, isChecked);
                }

                @Override
                public void onSupplierClick(String supplierId, String supplierName) {
                    reportNoSupplierInfo(supplierId, supplierName);
                }
            });
        }
        return partRightSection;
    }

    public SupplierListAdapter getSupplierAdapter() {
        if (supplierAdapter == null) {
            // Starts with no highlighted row (-1); a tab switch then selects row 0.
            supplierAdapter = new SupplierListAdapter(this, suppliers, -1);
            supplierAdapter.setItemClickListener(new SupplierListAdapter.SupplierItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    selectedIndex = index;
                    leftAdapter.notifyDataSetChanged();
                    refreshSelection();
                }
            });
        }
        return supplierAdapter;
    }

    public SupplierRightSection getSupplierRightSection() {
        if (supplierRightSection == null) {
            // Shares checkedKeys with the part section, so a quote checked in one mode shows as
            // checked in the other.
            supplierRightSection = new SupplierRightSection(this, leftRecycleView, leftAdapter, null, checkedKeys);
            supplierRightSection.setCallback(new SupplierRightSection.SectionCallback() {
                @Override
                public void onItemChecked(int index, boolean isChecked) {
                    // The index refers to the quote list of the supplier at selectedIndex, which
                    // may be a search-narrowed clone, and is bounds-checked before use.
                    SupplierBean supplier = suppliers.get(selectedIndex);
                    if (supplier == null || supplier.getPartsPrices() == null || supplier.getPartsPrices().size() <= index) return;
                    PartsPrice partsPrice = supplier.getPartsPrices().get(index);
                    if (isChecked) {
                        // 同一配件只保留当前供应商的报价
                        for (int i = 0; i < suppliers.size(); i++) {
                            if (i == selectedIndex) continue;
                            SupplierBean other = suppliers.get(i);
                            List<PartsPrice> prices = other.getPartsPrices();
                            if (prices == null) continue;
                            for (PartsPrice price : prices) {
                                if (price.getPartId() != null && price.getPartId().equals(partsPrice.getPartId())) {
                                    price.setJoinCarNum(0L);
                                    checkedKeys.remove(price.getKey());
                                }
                            }
                        }
                        // Other rows may have lost their check, so the whole right list is
                        // redrawn.
                        rightAdapter.notifyDataSetChanged();
                    } else {
                        rightAdapter.notifyItemChangedInSection(supplierRightSection, index);
                    }
                    updateCartPart(partsPrice, isChecked);
                }

                @Override
                public void onServiceClick(String supplierId, String supplierName) {
                    reportNoSupplierInfo(supplierId, supplierName);
                }
            });
        }
        return supplierRightSection;
    }

    /**
     * Callers pass the supplier id as the first argument and the supplier name as the second; the
     * first is sent as the chat target, the second goes with the fixed message text, and an empty
     * damageId is sent as "".
     */
    private void reportNoSupplierInfo(String supplierName, String partsName) {
        boolean hasDamage = !TextUtils.isEmpty(damageId);
        ChatLauncher.startChatByUserId(this,
                "r2v",
                supplierName,
                hasDamage ? damageId : "",
                data.getLicenseNo(),
                1,
                "没有获取到供应商相关信息", partsName);
    }

    public void hideCart() {
        if (cartFragment == null) return;
        if (!cartFragment.isHidden()) {
            // The cart fragment hides itself; the flag is passed as it stands to its hide method.
            cartFragment.hide(true);
        }
    }

    /**
     * Sends one add or delete for a single quote, with fixed type "2" and the quantity as a
     * string, then reloads the cart on success so the cart fragment gets the new list.
     */
    private void updateCartPart(PartsPrice partsPrice, boolean isChecked) {
        if (partsPrice == null) return;
        List<CartCRUDRequest.Damage.Part> partList = new ArrayList<>();
        partList.add(new CartCRUDRequest.Damage.Part(partsPrice.getPartId(), partsPrice.getPriceId(), "2", "" + partsPrice.getNumber()));
        if (!partList.isEmpty()) {
            CartCRUDRequest.Damage damage = new CartCRUDRequest.Damage(damageId, partList);
            List<CartCRUDRequest.Damage> damageList = new ArrayList<>();
            damageList.add(damage);
            CartCRUDRequest request = new CartCRUDRequest();
            request.damageList = damageList;
            request.operationType = isChecked ? CartCRUDRequest.ADD : CartCRUDRequest.DEL;
            addSubscription(presenter.cartCRUD(new ProgressSubscriber<NullResponse>((BaseActivity) getContext(), true) {
                @Override
                public void onNetSuccess(NullResponse response) {
                    loadCart();
                }
            }, request));
        }
    }

    /**
     * Points the mounted right section at the entry at selectedIndex, or at null when the index is
     * past the end (for example, index 0 of an empty search result), so it can show no quotes. It
     * also passes the code map used to show part type names.
     */
    private void refreshSelection() {
        if (data == null) return;
        boolean empty;
        if (viewMode == ViewMode.PART) {
            empty = parts == null || selectedIndex >= parts.size();
            if (!empty) {
                PartBean part = parts.get(selectedIndex);
                getPartRightSection().setPart(part);
                getPartRightSection().setPartTypeNames(data.getCodeMap());
            } else {
                getPartRightSection().setPart(null);
            }
        } else {
            empty = suppliers == null || selectedIndex >= suppliers.size();
            if (!empty) {
                SupplierBean supplier = suppliers.get(selectedIndex);
                getSupplierRightSection().setSupplier(supplier);
                getSupplierRightSection().setPartTypeNames(data.getCodeMap());
            } else {
                getSupplierRightSection().setSupplier(null);
            }
        }
        // Always refreshes the right list, including when it was just cleared.
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * Gathers the checked quotes from the parts currently shown, so during a search any checked
     * quote whose part is filtered out is not submitted. Quotes with an empty key are skipped,
     * because they cannot be matched against checkedKeys.
     */
    public void submitCheckedParts() {
        searchView.clearFocus();
        if (data == null || parts == null) return;
        selectedParts = new ArrayList<>();
        for (PartBean part : parts) {
            List<PartsPrice> partsPrices = part.getPartsPrices();
            if (partsPrices == null) continue;
            for (PartsPrice price : partsPrices) {
                if (TextUtils.isEmpty(price.getKey()) || !checkedKeys.contains(price.getKey())) continue;
                CartListResponse.DamageList.Group.Part p = new CartListResponse.DamageList.Group.Part();
                p.partId = price.getPartId();
                p.number = "" + price.getNumber();
                p.partPriceId = price.getPriceId();
                p.businessType = price.getBusinessType();
                selectedParts.add(p);
            }
        }
        submitSelectedParts(selectedParts, "请选择配件");
    }

    /**
     * Takes only the parts ticked inside the cart panel, across all cart groups of the bound
     * entry; does nothing if no cart entry has been loaded.
     */
    public void submitSelectedFromCart() {
        if (damage == null || damage.groupPartList == null) return;
        selectedParts = new ArrayList<>();
        for (CartListResponse.DamageList.Group group : damage.groupPartList) {
            List<CartListResponse.DamageList.Group.Part> parts = group.partList;
            if (parts == null) continue;
            for (CartListResponse.DamageList.Group.Part part : parts) {
                if (part.ischeck) selectedParts.add(part);
            }
        }
        submitSelectedParts(selectedParts, "请选择购物车中的配件");
    }

    /**
     * Decides what to submit from the selectedParts field set just before the call. Each non-empty
     * supply type counts once: for example, 2 self-support, 0 supplier and 3 unknown parts give 1
     * + 0 + 1 = 2, so the type dialog opens. A single type is submitted directly, checked in the
     * order self-support, supplier, unknown. If no list has entries, the empty hint is shown.
     */
    private void submitSelectedParts(List<CartListResponse.DamageList.Group.Part> parts, String emptyHint) {
        if (emptyHint == null) emptyHint = "";
        if (selectedParts.isEmpty()) {
            ToastUtils.show(mContext, emptyHint);
            return;
        }
        List<CartListResponse.DamageList.Group.Part> selfSupport = ConfirmRequest.DamageList.getSelfSupportList(selectedParts);
        List<CartListResponse.DamageList.Group.Part> supplier = ConfirmRequest.DamageList.getSupplierSupportList(selectedParts);
        List<CartListResponse.DamageList.Group.Part> unknown = ConfirmRequest.DamageList.getUnknownSupportList(selectedParts);
        // 选中的配件分属多种供货方式时，先让用户选择
        int sum = Math.min(selfSupport.size(), 1) + Math.min(supplier.size(), 1) + Math.min(unknown.size(), 1);
        if (sum > 1) {
            showSelfSupportDialog(selfSupport, supplier, unknown);
        } else {
            int count = selfSupport.size() + supplier.size() + unknown.size();
            if (count == 0) {
                ToastUtils.show(mContext, emptyHint);
            } else {
                if (selfSupport.size() > 0) {
                    parts = selfSupport;
                } else if (supplier.size() > 0) {
                    parts = supplier;
                } else {
                    parts = unknown;
                }
                submitConfirm(parts);
            }
        }
    }

    private void showSelfSupportDialog(final List<CartListResponse.DamageList.Group.Part> selfSupport, final List<CartListResponse.DamageList.Group.Part> supplier, final List<CartListResponse.DamageList.Group.Part> unknown) {
        // An earlier dialog still on screen is dismissed first, so only one type dialog is ever
        // visible.
        if (selfSupportDialog != null && selfSupportDialog.isShowing()) {
            selfSupportDialog.dismiss();
            selfSupportDialog = null;
        }
        selfSupportDialog = new NewSelfSupportDialog(this, selfSupport, supplier, unknown);
        selfSupportDialog.show();
    }

    /**
     * Wraps the given parts under this damageId in a single confirm request, and a non-null
     * response opens the order confirmation screen with it.
     */
    private void submitConfirm(List<CartListResponse.DamageList.Group.Part> parts) {
        List<ConfirmRequest.DamageList> list = new ArrayList<>();
        ConfirmRequest.DamageList item = new ConfirmRequest.DamageList();
        item.damageId = damageId;
        item.partList = parts;
        list.add(item);
        ConfirmRequest request = new ConfirmRequest();
        request.damageList = list;
        addSubscription(presenter.confirm(new ProgressSubscriber<CartListResponse>((BaseActivity) getContext(), true) {
            @Override
            public void onNetSuccess(CartListResponse response) {
                if (response != null) {
                    RouteNavigator.openOrderConfirm(response);
                }
            }
        }, request));
    }
}
