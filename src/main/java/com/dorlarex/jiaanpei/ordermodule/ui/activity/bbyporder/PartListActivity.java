/*
 * Activity that shows a paged list of direct-supply parts under three drop-down filter panels: a
 * two-level goods category, a brand then vehicle-group picker, and a manufacturer picker. Every
 * filter choice writes one of the selected* fields and calls resetAndReload, which resets the page
 * to 1 and calls loadParts. The success callback of loadParts fills the part list and also
 * rebuilds the category and brand/vehicle option lists from the same response. A VIN scan started
 * for a result returns a brand, vehicle and group; onActivityResult parks them in intent* fields,
 * sets fromVinSearch and loads, and the callback then copies them into the selected* filters and
 * highlights the matching options. At most one panel is open at a time, with a dim overlay that
 * closes them all.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.EditShopItemResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPListBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPListRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BbypItemDetRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.ManufacturerListResponse;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter.BbyCarAdapter;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter.BbyManufacturerAdapter;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter.BbyPorderNewAdapter;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter.BbyTypeAdapter;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter.BbyTypeOneAdapter;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter.BbyVehicleAdapter;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalRequest;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import utils.ColorDividerDecoration;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import app.network.ResponseCallback;
import api.order.RequestHelper;
import app.nav.OrderNavigator;

/**
 * 直供件列表界面，可按分类、车型、厂商筛选
 */
@Route(path = "/ordermodule/PartListActivity")
public class PartListActivity extends BaseActivity {

    public static final int FIRST_REQUEST_CODE = 1000;
    public static final int SECOND_REQUEST_CODE = 1010;
    public static final int VIN_REQUEST_CODE = 2000; // VIN获得配件列表

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(4284)
    public RecyclerView mRecyclerView;

    @BindView(R.id.xRefreshView)
    public XRefreshView xRefreshView;

    @BindView(R.id.type)
    public LinearLayout type;

    @BindView(R.id.typearea)
    public LinearLayout typearea;

    @BindView(R.id.cartype)
    public LinearLayout cartype;

    @BindView(R.id.ll_manufacturer)
    public LinearLayout ll_manufacturer;

    @BindView(R.id.ll_groups)
    public LinearLayout ll_groups;

    @BindView(R.id.cartypelistarea)
    public LinearLayout cartypelistarea;

    @BindView(R.id.type_img)
    public ImageView type_img;

    @BindView(R.id.tv_carType)
    public TextView tv_carType;

    @BindView(R.id.tv_manufacturer)
    public TextView tv_manufacturer;

    @BindView(R.id.iv_manufacturer)
    public ImageView iv_manufacturer;

    @BindView(R.id.type_recycleView)
    public RecyclerView type_recycleView;
    @BindView(R.id.type_recycleViewOne)
    public RecyclerView type_recycleViewOne;
    @BindView(R.id.brand_recycleView)
    public RecyclerView brand_recycleView;
    @BindView(R.id.car_recycleView)
    public RecyclerView car_recycleView;
    @BindView(R.id.rv_manufacturer)
    public RecyclerView rv_manufacturer;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_classification)
    public TextView tv_classification;

    /**
     * Dim overlay that is visible while any filter panel is open; tapping it routes through
     * black() to resetPanels.
     */
    @BindView(R.id.black)
    public RelativeLayout black;

    /**
     * Bounds are set on these in initEventAndData because setCompoundDrawables draws a drawable
     * with whatever bounds it already has.
     */
    public Drawable arrowUpDrawable;
    public Drawable arrowDownDrawable;

    /**
     * Panel flags: each toggle method sets its own flag and clears the other two, and resetPanels
     * clears all three, so at most one is true.
     */
    public boolean typeExpanded = false;
    public boolean carTypeExpanded = false;
    /**
     * Set in onActivityResult before a VIN-driven load; the loadParts callbacks read it to apply
     * the VIN filters or show a toast, then set it back to false.
     */
    public boolean fromVinSearch = false;
    /**
     * Committed brand name, as opposed to selectedBrandName, which follows whatever brand row was
     * last tapped; used to restore the brand highlight when the panel closes without a vehicle
     * being picked.
     */
    public String selectedCarBrand = "";
    private BbyTypeOneAdapter authProjectAdapter;
    private BbyTypeAdapter goodsTypeAdapter;
    public boolean manufacturerExpanded = false;
    /**
     * Name of the committed manufacturer, used to restore that adapter's highlight when its panel
     * is closed by a second tap.
     */
    public String selectedManufacturerName = "";
    /**
     * Brand code from the VIN result, compared with getBrandCode of each brand in the next
     * response to choose which brand to highlight.
     */
    public String intentBrandCode = "";

    /**
     * 直供件分页 列表适配器
     */
    private BbyPorderNewAdapter partAdapter;
    /**
     * 直供件item数据源
     */
    private List<BBYPPartBean> partList = new ArrayList<>();

    private BbyCarAdapter brandAdapter;
    private BbyVehicleAdapter vehicleAdapter;
    private BbyManufacturerAdapter manufacturerAdapter;

    /**
     * Current filter state sent by every reload; selectedGoodsTypeCode of "" or "-1" means no
     * category filter, and selectedBrandCode is sent as the vendor code.
     */
    private String selectedAuthProject;
    private String selectedGoodsTypeCode;
    private String selectedGroupId;
    private String selectedBrandName;
    private String selectedGroupName;
    private String selectedVehicleId;
    private String selectedBrandCode;

    /**
     * Backing lists for the filter adapters; they are never reassigned after the adapters are
     * built, only cleared, refilled and followed by notifyDataSetChanged.
     */
    private List<BBYPListBean.TypeInfo> typeInfoList = new ArrayList<>();

    private List<BBYPListBean.CarInfo> carInfoList = new ArrayList<>();

    private List<BBYPListBean.AuthProject> authProjectList = new ArrayList<>();

    private List<BBYPListBean.CarInfo.Vehicle> vehicleList = new ArrayList<>();

    private List<ManufacturerListResponse.GoodsBrand> goodsBrandList = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private LinearLayoutManager brandLayoutManager;
    private LinearLayoutManager vehicleLayoutManager;
    private LinearLayoutManager manufacturerLayoutManager;
    private LinearLayoutManager typeLayoutManager;

    /**
     * One-based page of the part list; onLoadMore raises it before the request, and the empty-page
     * and error paths lower it again so the next load-more asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Filters from a VIN result held here until the response arrives and the callback copies them
     * into the selected* fields.
     */
    private String intentGoodsTypeCode = "";
    private String intentGroupId = "";
    private String intentVehicleId = "";

    /**
     * Page used for the VIN-driven load and restored into pageNo when that load succeeds;
     * onActivityResult always sets it to 1.
     */
    private int initialPage = 1;

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_part_list;
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, getCenterTitle());

        arrowUpDrawable = getResources().getDrawable(R.drawable.bbypup);
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        arrowDownDrawable = getResources().getDrawable(R.drawable.bbypdown);
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());

        // Building the lists also fires the first part load and the manufacturer load.
        setupRecyclerViews();
    }

    @Override
    public String getCenterTitle() {
        return "直供件";
    }

    private void setupRecyclerViews() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Spacing between part rows, painted in the title colour.
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(getContext(), 0, 5,
                ContextCompat.getColor(getContext(), R.color.titleview_color)));

        // A fresh list is created before the adapter is built, so the adapter and the later
        // clear/addAll calls in loadParts work on this same object.
        partList = new ArrayList<>();
        partAdapter = new BbyPorderNewAdapter(getContext(), partList, true, false);
        mRecyclerView.setAdapter(partAdapter);

        partAdapter.setItemListener(partItemListener);

        // Load-more fires automatically and without a footer prompt; it is switched off when a
        // page comes back short or empty and switched on again by refresh or any filter change.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh restarts at page 1 and stops the spinner at once; the old rows stay
                // until the response arrives and the pageNo == 1 branch replaces them.
                pageNo = 1;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                // Re-enables paging that an earlier short or empty page turned off.
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(true);
                loadParts(selectedGoodsTypeCode, selectedGroupId, pageNo, selectedBrandCode, selectedVehicleId);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number is raised before the request; if that page is empty or fails,
                // the callback lowers it again.
                pageNo++;
                loadParts(selectedGoodsTypeCode, selectedGroupId, pageNo, selectedBrandCode, selectedVehicleId);
            }
        });

        // One divider instance is shared by the category, vehicle and manufacturer lists.
        ColorDividerDecoration divider = new ColorDividerDecoration(getContext(), 0, 2,
                ContextCompat.getColor(getContext(), R.color.titleview_color));

        // First level of the category panel: auth projects, each carrying its own list of goods
        // types.
        authProjectAdapter = new BbyTypeOneAdapter(getContext(), authProjectList);
        typeLayoutManager = new LinearLayoutManager(getContext());
        type_recycleViewOne.setLayoutManager(typeLayoutManager);
        type_recycleViewOne.setAdapter(authProjectAdapter);
        type_recycleViewOne.addItemDecoration(divider);
        authProjectAdapter.setOnItemClickListener(authProjectClickListener);

        // Second level of the category panel: goods types of the selected auth project.
        goodsTypeAdapter = new BbyTypeAdapter(getContext(), typeInfoList);
        typeLayoutManager = new LinearLayoutManager(getContext());
        type_recycleView.setLayoutManager(typeLayoutManager);
        type_recycleView.setAdapter(goodsTypeAdapter);
        type_recycleView.addItemDecoration(divider);
        goodsTypeAdapter.setOnItemClickListener(goodsTypeClickListener);

        brandAdapter = new BbyCarAdapter(getContext(), carInfoList);
        brandLayoutManager = new LinearLayoutManager(getContext());
        brand_recycleView.setLayoutManager(brandLayoutManager);
        brand_recycleView.setAdapter(brandAdapter);
        // The value 1 is the vertical orientation constant, so brand rows get a horizontal line
        // between them.
        brand_recycleView.addItemDecoration(new DividerItemDecoration(this, 1));
        brandAdapter.setOnItemClickListener(brandClickListener);

        vehicleAdapter = new BbyVehicleAdapter(getContext(), vehicleList);
        vehicleLayoutManager = new LinearLayoutManager(getContext());
        car_recycleView.setLayoutManager(vehicleLayoutManager);
        car_recycleView.setAdapter(vehicleAdapter);
        car_recycleView.addItemDecoration(divider);
        vehicleAdapter.setOnItemClickListener(vehicleClickListener);

        manufacturerAdapter = new BbyManufacturerAdapter(getContext(), goodsBrandList);
        manufacturerLayoutManager = new LinearLayoutManager(getContext());
        rv_manufacturer.setLayoutManager(manufacturerLayoutManager);
        rv_manufacturer.setAdapter(manufacturerAdapter);
        rv_manufacturer.addItemDecoration(divider);
        manufacturerAdapter.setOnItemClickListener(manufacturerClickListener);

        // Empty category means all; group, brand and vehicle are still null here and are sent that
        // way, and this first response also fills the category and brand option lists.
        selectedGoodsTypeCode = "";
        loadParts(selectedGoodsTypeCode, selectedGroupId, pageNo, selectedBrandCode, selectedVehicleId);

        loadManufacturers();
    }

    /**
     * Rebuilds the manufacturer options with a leading "全部" entry whose brand code is empty, so
     * choosing it removes the vendor filter.
     */
    private void loadManufacturers() {
        goodsBrandList.clear();
        goodsBrandList.add(new ManufacturerListResponse.GoodsBrand("", "全部"));

        BaseRequest baseRequest = new BaseRequest<>("G05");
        NormalRequest baseInfo = new NormalRequest();
        baseRequest.setRequestBaseInfo(baseInfo);
        RequestHelper.fetchManufacturerList(baseRequest, new ResponseCallback<ManufacturerListResponse>(this, false) {
            @Override
            public void onSuccess(BaseResponse<ManufacturerListResponse> data) {
                ManufacturerListResponse base = data.body.baseInfo;
                if (base != null) {
                    if (base.getGoodsBrandList() != null && base.getGoodsBrandList().size() > 0) {
                        goodsBrandList.addAll(base.getGoodsBrandList());
                    }
                }
                // The adapter is notified on both success and error, so the "全部" entry shows even
                // when the request fails.
                manufacturerAdapter.notifyDataSetChanged();
            }

            @Override
            public void requestError(String message) {
                manufacturerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the hint and a transparent list background when no part rows are loaded; otherwise
     * hides the hint and gives the list a white background.
     */
    private void updateEmptyState() {
        if (partList != null && partList.size() > 0) {
            tv_hint.setVisibility(View.GONE);
            mRecyclerView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_whitebg));
        } else {
            tv_hint.setVisibility(View.VISIBLE);
            mRecyclerView.setBackgroundColor(getContext().getResources().getColor(com.dorlarex.jiaanpei.ordermodule.R.color.transparent));
        }
    }

    private void showNoDataToast() {
        ToastUtils.show(getContext(), "暂无相关信息数据！");
    }

    /**
     * Shared by every filter listener: back to page 1 with load-more re-enabled, then load with
     * the current selected* filters.
     */
    private void resetAndReload() {
        pageNo = 1;
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        loadParts(selectedGoodsTypeCode, selectedGroupId, pageNo, selectedBrandCode, selectedVehicleId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of -1 is Activity.RESULT_OK; other results and request codes are ignored.
        if (VIN_REQUEST_CODE == requestCode && -1 == resultCode) {
            if (null != data) {
                // The brand code is kept even when the vehicle id is empty and no load follows.
                intentBrandCode = data.getStringExtra("brandCode");

                String vehicleCode = data.getStringExtra("vehicleId");
                String groupId = data.getStringExtra("groupId");
                String groupName = data.getStringExtra("groupName");

                // Only a non-empty vehicle id starts a load; it clears the category filter, uses
                // the returned group and vehicle, and keeps whatever manufacturer is currently
                // selected.
                if (!TextUtils.isEmpty(vehicleCode)) {
                    fromVinSearch = true;
                    intentGoodsTypeCode = "";
                    intentGroupId = groupId;
                    intentVehicleId = vehicleCode;
                    selectedGroupName = groupName;
                    initialPage = 1;
                    loadParts(intentGoodsTypeCode, intentGroupId, initialPage, selectedBrandCode, intentVehicleId);
                } else {
                    showNoDataToast();
                }
            }
        }
    }

    @OnClick({R.id.black, R.id.iv_shop_car, R.id.iv_scan})
    public void black(View view) {
        // Handles the overlay, the cart icon and the scan icon; a tap on the overlay only closes
        // the panels.
        if (view.getId() == R.id.black) {
            resetPanels();
        } else if (view.getId() != R.id.iv_shop_car) {
            if (view.getId() == R.id.cartype) {
                cartype();
            } else if (view.getId() == R.id.iv_scan) {
                // Opens the VIN search screen with origin 3 and empty vin and channel; its result
                // comes back to onActivityResult under VIN_REQUEST_CODE.
                ARouter.getInstance().build("/appmodule/SearchVinActivity")
                        .withInt("origin", 3)
                        .withString("vin", "")
                        .withString("channel", "")
                        .navigation(mContext, VIN_REQUEST_CODE);
                resetPanels();
            }
        }
    }

    @OnClick(R.id.type)
    public void type() {
        // Opening shows the category panel and the overlay and hides the other two panels; the
        // open panel's arrow becomes bbypdown while the others show bbypup.
        if (!typeExpanded) {
            typeExpanded = true;
            carTypeExpanded = false;
            manufacturerExpanded = false;
            ll_groups.setVisibility(View.VISIBLE);
            cartypelistarea.setVisibility(View.GONE);
            ll_manufacturer.setVisibility(View.GONE);
            black.setVisibility(View.VISIBLE);
            type_img.setImageResource(R.drawable.bbypdown);
            tv_carType.setCompoundDrawables(null, null, arrowUpDrawable, null);
            iv_manufacturer.setImageResource(R.drawable.bbypup);
        } else {
            // Closing by a second tap resets the brand highlight to the committed brand, dropping
            // a brand that was tapped without a vehicle being picked.
            brandAdapter.setSelectedBrand(selectedCarBrand);
            resetPanels();
        }
    }

    @OnClick(R.id.cartype)
    public void cartype() {
        // Same toggle pattern for the brand/vehicle panel, whose arrow is a compound drawable on
        // tv_carType rather than an ImageView.
        if (!carTypeExpanded) {
            carTypeExpanded = true;
            typeExpanded = false;
            manufacturerExpanded = false;
            ll_groups.setVisibility(View.GONE);
            ll_manufacturer.setVisibility(View.GONE);
            cartypelistarea.setVisibility(View.VISIBLE);
            black.setVisibility(View.VISIBLE);
            tv_carType.setCompoundDrawables(null, null, arrowDownDrawable, null);
            type_img.setImageResource(R.drawable.bbypup);
            iv_manufacturer.setImageResource(R.drawable.bbypup);
        } else {
            brandAdapter.setSelectedBrand(selectedCarBrand);
            resetPanels();
        }
    }

    @OnClick(4835)
    public void manufacturer() {
        // Same toggle pattern for the manufacturer panel.
        if (!manufacturerExpanded) {
            carTypeExpanded = false;
            typeExpanded = false;
            manufacturerExpanded = true;
            ll_groups.setVisibility(View.GONE);
            ll_manufacturer.setVisibility(View.VISIBLE);
            cartypelistarea.setVisibility(View.GONE);
            black.setVisibility(View.VISIBLE);
            iv_manufacturer.setImageResource(R.drawable.bbypdown);
            tv_carType.setCompoundDrawables(null, null, arrowUpDrawable, null);
            type_img.setImageResource(R.drawable.bbypup);
        } else {
            // Closing by a second tap restores the highlight of the committed manufacturer.
            manufacturerAdapter.setSelectedBrand(selectedManufacturerName);
            resetPanels();
        }
    }

    /**
     * Hides every panel and the overlay and sets every arrow back to bbypup; adapter highlights
     * are left unchanged.
     */
    public void resetPanels() {
        typeExpanded = false;
        carTypeExpanded = false;
        manufacturerExpanded = false;
        ll_groups.setVisibility(View.GONE);
        cartypelistarea.setVisibility(View.GONE);
        ll_manufacturer.setVisibility(View.GONE);
        black.setVisibility(View.GONE);
        type_img.setImageResource(R.drawable.bbypup);
        tv_carType.setCompoundDrawables(null, null, arrowUpDrawable, null);
        iv_manufacturer.setImageResource(R.drawable.bbypup);
    }

    /**
     * Builds one page request of 10 items from the stored province and city codes and the given
     * filters, then handles the reply, which carries both the parts and the filter options.
     */
    public void loadParts(String goodsTypeCode, String groupId, final int pageNum, String brandCode, String vehicleId) {
        BBYPListRequestBean requestBean = new BBYPListRequestBean();
        //从缓存里取值
        String provinceCode = SpUtils.getString(getContext(), "provinceCode", "");
        String cityCode = SpUtils.getString(getContext(), "cityCode", "");
        requestBean.setProvinceCode(provinceCode);
        requestBean.setCityCode(cityCode);

        // "-1" is the code of the synthetic "全部" goods type, so both it and an empty code are sent
        // as an empty category.
        if (TextUtils.isEmpty(goodsTypeCode) || "-1".equals(goodsTypeCode)) {
            goodsTypeCode = "";
        }
        requestBean.setGoodsTypeCode(goodsTypeCode);
        // A null vehicle id is sent as ""; brandCode and groupId are passed through unchanged and
        // may be null.
        vehicleId = TextUtils.isEmpty(vehicleId) ? "" : vehicleId;
        requestBean.setVehicleId(vehicleId);
        requestBean.setPageNo(pageNum + "");
        requestBean.setPageCount("10");

        requestBean.setVendorCode(brandCode);
        requestBean.setGroupId(groupId);

        BaseRequest baseRequest = new BaseRequest<>("G01");
        baseRequest.setRequestBaseInfo(requestBean);
        RequestHelper.fetchBbypList(baseRequest, new ResponseCallback<BBYPListBean>(this, true) {
            @Override
            public void onSuccess(BaseResponse<BBYPListBean> data) {
                // Both indicators are stopped, because the same callback serves refresh, load-more
                // and filter reloads.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }

                BBYPListBean base = data.body.baseInfo;
                if (base != null) {
                    List<BBYPPartBean> pageParts = base.getGoodsList();
                    if (null != pageParts && !pageParts.isEmpty()) {
                        // 扫描VIN返回后，按返回的品牌和车系定位筛选项
                        if (fromVinSearch) {
                            // A VIN load that returned parts copies the parked VIN filters into
                            // the selected* fields, so later paging and refresh keep using them.
                            pageNo = initialPage;
                            selectedGroupId = intentGroupId;
                            selectedGoodsTypeCode = intentGoodsTypeCode;
                            selectedVehicleId = intentVehicleId;

                            // Labels and highlights the category with whatever entry is first in
                            // typeInfoList at this moment.
                            tv_classification.setText(typeInfoList.get(0).getGoodsTypeName());
                            goodsTypeAdapter.setSelectedCode(typeInfoList.get(0).getGoodsTypeCode());

                            List<BBYPListBean.AuthProject> projectList = base.getAuthProjectList();
                            if (projectList != null && projectList.size() > 0) {
                                updateAuthProjectList(projectList);
                            }

                            List<BBYPListBean.CarInfo> brandList = base.getBrandVehicleList();
                            if (brandList != null && brandList.size() > 0) {
                                if (!TextUtils.isEmpty(intentBrandCode)) {
                                    // updateBrandList first highlights the first brand and its
                                    // vehicles; the loop below overrides that when a brand matches
                                    // intentBrandCode and one of its vehicles has the returned
                                    // group name.
                                    updateBrandList(brandList);
                                    // 查找与 intentBrandCode 对应的品牌
                                    for (int i = 0; i < brandList.size(); i++) {
                                        if (intentBrandCode.equals(brandList.get(i).getBrandCode())) {
                                            List<BBYPListBean.CarInfo.Vehicle> vehicles = brandList.get(i).getVehicleList();
                                            // 查找与 selectedGroupName 同名的车系
                                            if (vehicles != null) {
                                                for (int j = 0; j < vehicles.size(); j++) {
                                                    if (!TextUtils.isEmpty(selectedGroupName)) {
                                                        if (selectedGroupName.equals(vehicles.get(j).getGroupName())) {
                                                            tv_classification.setText(typeInfoList.get(0).getGoodsTypeName());
                                                            goodsTypeAdapter.setSelectedCode(typeInfoList.get(0).getGoodsTypeCode());
                                                            // Index 0 of authProjectList is the synthetic "全部"
                                                            // project added by updateAuthProjectList.
                                                            authProjectAdapter.setSelectedName(authProjectList.get(0).getAuthProjectName());
                                                            selectedBrandName = brandList.get(i).getBrandName();
                                                            // carInfoList was just copied from brandList, so
                                                            // index i is the matched brand; after
                                                            // updateVehicleList, vehicleList holds that brand's
                                                            // vehicles, so vehicleList.get(j) below is the
                                                            // matched vehicle. With brand 2 and group 1 matched,
                                                            // the vehicles of brand 2 are shown and the label
                                                            // takes the group name at index 1.
                                                            List<BBYPListBean.CarInfo.Vehicle> brandVehicles = carInfoList.get(i).getVehicleList();
                                                            if (brandVehicles != null && brandVehicles.size() > 0) {
                                                                updateVehicleList(brandVehicles);
                                                            }
                                                            vehicleAdapter.setSelectedGroup(selectedGroupName);
                                                            selectedCarBrand = selectedBrandName;
                                                            brandAdapter.setSelectedBrand(selectedBrandName);
                                                            tv_carType.setText(vehicleList.get(j).getGroupName());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Page 1 replaces the rows and scrolls to the top, while later pages
                        // append; for 23 matching parts the pages return 10, 10 and 3, and the
                        // short third page turns load-more off.
                        if (pageNo == 1) {
                            partList.clear();
                            mRecyclerView.scrollToPosition(0);
                        }
                        partList.addAll(pageParts);
                        partAdapter.notifyDataSetChanged();
                        if (pageParts.size() < 10) {
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                        }
                    } else {
                        // Empty page: after a VIN search it only shows a toast and keeps the
                        // current filters; on a later page it reports the end and lowers pageNo;
                        // on page 1 it clears the rows.
                        if (fromVinSearch) {
                            showNoDataToast();
                        } else {
                            if (pageNo > 1) {
                                xRefreshView.setPullLoadEnable(false);
                                xRefreshView.setPullRefreshEnable(true);
                                ToastUtils.show(getContext(), "没有更多数据了");
                                pageNo--;
                            } else if (pageNo == 1) {
                                partList.clear();
                                partAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Every non-VIN response, later pages included, rebuilds the category and
                    // brand options, which moves the auth-project and brand highlights back to
                    // their first entries.
                    if (fromVinSearch) {
                        fromVinSearch = false;
                    } else {
                        List<BBYPListBean.AuthProject> projectList = base.getAuthProjectList();
                        if (projectList != null && projectList.size() > 0) {
                            updateAuthProjectList(projectList);
                        }

                        List<BBYPListBean.CarInfo> brandList = base.getBrandVehicleList();
                        if (brandList != null && brandList.size() > 0) {
                            updateBrandList(brandList);
                        }
                    }
                } else {
                    // No body at all: the VIN flag is cleared, or a load-more page number is
                    // lowered again.
                    if (fromVinSearch) {
                        fromVinSearch = false;
                    } else if (pageNo > 1) {
                        pageNo--;
                    }
                }

                if (fromVinSearch) {
                    fromVinSearch = false;
                } else {
                    // Refreshes the hint and list background for the current contents of partList.
                    updateEmptyState();
                }
            }

            @Override
            public void requestError(String message) {
                // A failed VIN load only shows a toast and leaves the list, page and filters as
                // they were; any other failure stops the indicators and lowers pageNo after a
                // load-more.
                super.requestError(message);
                if (fromVinSearch) {
                    fromVinSearch = false;
                    showNoDataToast();
                } else {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }
        });
    }

    /**
     * Row callbacks from the part adapter; every position indexes partList.
     */
    public BbyPorderNewAdapter.BbyPorderActionListener partItemListener = new BbyPorderNewAdapter.BbyPorderActionListener() {

        @Override
        public void onAddToCart(int position) {
            addToCart(partList.get(position));
        }

        @Override
        public void onTypeClick() {
            // Opens a fixed web page in the banner web view with its title.
            OrderNavigator.openBannerWebView(getContext(), "https://portal.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
        }

        @Override
        public void onItemClick(View view, int position) {
            // Opens the part's detail screen by its supGoodsId.
            OrderNavigator.openBbypItemDetails(getContext(), partList.get(position).getSupGoodsId(), false);
        }
    };

    /**
     * Sends one add-to-cart request with only the part's supGoodsId; the success toast appears
     * only when the response body is present.
     */
    private void addToCart(BBYPPartBean bean) {
        BaseRequest<BbypItemDetRequest> baseRequest = new BaseRequest<>("CS01");
        BbypItemDetRequest baseInfo = new BbypItemDetRequest();
        baseInfo.setSupGoodsId(bean.getSupGoodsId());
        baseRequest.setRequestBaseInfo(baseInfo);
        RequestHelper.editShopItemInfo(baseRequest, new ResponseCallback<EditShopItemResponse>(this, true) {
            @Override
            public void onSuccess(BaseResponse<EditShopItemResponse> data) {
                EditShopItemResponse response = data.body.baseInfo;
                if (response != null) {
                    ToastUtils.show(getContext(), "成功加入购物车");
                }
            }
        });
    }

    public BbyCarAdapter.CarItemClickListener brandClickListener = new BbyCarAdapter.CarItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Tapping a brand only moves the highlight and shows that brand's vehicles; no filter
            // changes until a vehicle is picked.
            selectedBrandName = carInfoList.get(position).getBrandName();

            List<BBYPListBean.CarInfo.Vehicle> vehicleList = carInfoList.get(position).getVehicleList();

            brandAdapter.setSelectedBrand(selectedBrandName);

            // A brand with no vehicles leaves the previous brand's vehicles in the list.
            if (vehicleList != null && vehicleList.size() > 0) {
                updateVehicleList(vehicleList);
            }
        }
    };

    public BbyVehicleAdapter.BbyVehicleItemClickListener vehicleClickListener = new BbyVehicleAdapter.BbyVehicleItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            selectedGroupId = "";
            // Picking a vehicle commits its group and the highlighted brand, then reloads.
            // Any vehicle id left from a VIN search is cleared here.
            selectedVehicleId = "";
            // vehicleList here is the field filled by the latest updateVehicleList, so the
            // position matches the rows on screen.
            selectedGroupId = vehicleList.get(position).getGroupId();
            String groupName = vehicleList.get(position).getGroupName();
            vehicleAdapter.setSelectedGroup(groupName);

            // Picking a vehicle commits the highlighted brand as selectedCarBrand, which later
            // panel closes restore.
            selectedCarBrand = selectedBrandName;
            brandAdapter.setSelectedBrand(selectedCarBrand);
            tv_carType.setText(groupName);

            // Reloads before closing the panels; the list appears once the response arrives.
            resetAndReload();

            resetPanels();
        }
    };

    public BbyManufacturerAdapter.ManufacturerItemClickListener manufacturerClickListener = new BbyManufacturerAdapter.ManufacturerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Picking "全部" gives an empty brand code, so the next request sends an empty vendor
            // code.
            selectedBrandCode = goodsBrandList.get(position).getBrandCode();
            selectedManufacturerName = goodsBrandList.get(position).getBrandName();
            tv_manufacturer.setText(selectedManufacturerName);
            manufacturerAdapter.setSelectedBrand(selectedManufacturerName);

            resetAndReload();

            resetPanels();
        }
    };

    public BbyTypeOneAdapter.BbyTypeOneItemClickListener authProjectClickListener = new BbyTypeOneAdapter.BbyTypeOneItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Choosing an auth project only swaps the goods types shown below it; no reload
            // happens until a goods type is chosen.
            selectedAuthProject = authProjectList.get(position).getAuthProjectName();
            List<BBYPListBean.TypeInfo> goodsTypeList = authProjectList.get(position).getGoodsTypeList();
            authProjectAdapter.setSelectedName(selectedAuthProject);
            if (goodsTypeList != null && goodsTypeList.size() > 0) {
                updateGoodsTypeList(goodsTypeList);
            }
        }
    };

    public BbyTypeAdapter.BbyTypeItemClickListener goodsTypeClickListener = new BbyTypeAdapter.BbyTypeItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Choosing a goods type resets the vehicle label to "车型" and clears the group and
            // vehicle filters, but keeps the manufacturer filter.
            selectedGoodsTypeCode = typeInfoList.get(position).getGoodsTypeCode();
            goodsTypeAdapter.setSelectedCode(selectedGoodsTypeCode);
            tv_carType.setText("车型");
            selectedGroupId = "";
            selectedVehicleId = "";
            tv_classification.setText(typeInfoList.get(position).getGoodsTypeName());
            resetAndReload();
            resetPanels();
        }
    };

    /**
     * Rebuilds the auth projects with a synthetic "全部" project in front whose only goods type is
     * "全部" with code "-1". It then selects that project and shows its types, so typeInfoList ends
     * up holding that single entry. Null or empty input changes nothing.
     */
    public void updateAuthProjectList(List<BBYPListBean.AuthProject> beanList) {
        if (beanList != null && beanList.size() > 0) {
            authProjectList.clear();

            BBYPListBean.AuthProject authProject = new BBYPListBean.AuthProject();
            // This local list shadows the field of the same name; it becomes the goods-type list
            // of the synthetic project.
            List<BBYPListBean.TypeInfo> typeInfoList = new ArrayList<>();
            BBYPListBean.TypeInfo typeInfo = new BBYPListBean.TypeInfo();
            typeInfo.setGoodsTypeName("全部");
            typeInfo.setGoodsTypeCode("-1");
            typeInfoList.add(typeInfo);
            authProject.setGoodsTypeList(typeInfoList);
            authProject.setAuthProjectName("全部");
            authProjectList.add(authProject);

            authProjectList.addAll(beanList);

            authProjectAdapter.setSelectedName(authProjectList.get(0).getAuthProjectName());
            this.selectedAuthProject = authProjectList.get(0).getAuthProjectName();
            authProjectAdapter.notifyDataSetChanged();
            updateGoodsTypeList(authProjectList.get(0).getGoodsTypeList());
        }
    }

    public void updateGoodsTypeList(List<BBYPListBean.TypeInfo> beanList) {
        if (beanList != null && beanList.size() > 0) {
            typeInfoList.clear();
            typeInfoList.addAll(beanList);
            // An empty selection becomes "-1", so the "全部" entry is highlighted; loadParts turns
            // "-1" back into an empty code.
            if (TextUtils.isEmpty(selectedGoodsTypeCode)) {
                selectedGoodsTypeCode = "-1";
            }
            goodsTypeAdapter.setSelectedCode(selectedGoodsTypeCode);
            goodsTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the brands, highlights and commits the first one as selectedCarBrand, and shows its
     * vehicles; the group and vehicle filters are left unchanged.
     */
    public void updateBrandList(List<BBYPListBean.CarInfo> beanList) {
        if (beanList != null && beanList.size() > 0) {
            carInfoList.clear();
            carInfoList.addAll(beanList);
            brandAdapter.setSelectedBrand(carInfoList.get(0).getBrandName());
            this.selectedBrandName = carInfoList.get(0).getBrandName();
            this.selectedCarBrand = selectedBrandName;
            brandAdapter.notifyDataSetChanged();

            List<BBYPListBean.CarInfo.Vehicle> vehicleList = beanList.get(0).getVehicleList();
            updateVehicleList(vehicleList);
        }
    }

    /**
     * Null or empty input is ignored, so the vehicles already shown stay in place.
     */
    public void updateVehicleList(List<BBYPListBean.CarInfo.Vehicle> vehicles) {
        if (vehicles != null && vehicles.size() > 0) {
            vehicleList.clear();
            vehicleList.addAll(vehicles);
            vehicleAdapter.notifyDataSetChanged();
        }
    }

}
