/*
 * Lets the user define a custom vehicle by hand when it is missing from the catalogue flow. A
 * brand is found by keyword through `VehicleViewModel`, chosen from a popup, and that choice
 * automatically loads a second popup of its series. Vehicle type, then a level list that depends
 * on the type, is chosen from dictionary popups. The year comes from a year picker, and the model
 * name is typed in. `submitVehicle` reads the name, checks every field in a fixed order, builds a
 * `VehicleInfo` and returns it as the activity result under "vehicleInfo". Selections are kept in
 * fields shared by the popup callbacks and the submit path.
 */
package com.jy.eval.bds.vehicle.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.TimePickerDialog;
import unnamed.CustomBrandAdapter;
import unnamed.CustomSeriesAdapter;
import unnamed.EvalOrderSession;
import unnamed.VehicleCustomActivityBinding;
import unnamed.AppUserData;
import unnamed.VehicleViewModel;
import unnamed.EvalDictionary;
import unnamed.RecyclerBaseBinding;

import androidx.lifecycle.Observer;

public class VehicleCustomActivity extends BaseActivity implements
        PopupWindowResponseUtil.PopupWindowResponseCallBack {

    /**
     * Sent as the popup's arg and echoed back as the key in `popupWindowResponse`, telling apart
     * the type popup from the level popup.
     */
    private final String vehicleTypeKey = "1";
    private final String vehicleLevelKey = "2";

    public View contentView;
    @ViewModel
    public VehicleViewModel viewModel;
    public VehicleCustomActivityBinding binding;

    /**
     * Holds only the most recently shown popup; each new popup overwrites it, and `dismissPopup`
     * acts on this reference.
     */
    private PopupWindow popupWindow;
    private TimePickerDialog timePicker;

    private BrandInfo selectedBrand;
    /**
     * Set by `onSeriesSelected` and reset to null whenever a new brand is chosen, so a series from
     * another brand cannot survive into `buildVehicleInfo`.
     */
    private SeriesInfo selectedSeries;

    private Long userId;
    private String orgCode;
    /**
     * Filled only by `dateSelectListener` and `readModelName`; `validateInput` rejects an empty
     * value for either.
     */
    private String modelYear;
    private String modelName;
    /**
     * Type code "1" or "0" selects which level dictionary `showVehicleLevel` offers.
     */
    private String carTypeCode;
    private String carTypeName;
    /**
     * Cleared when the type changes, forcing a new level choice that matches the new type.
     */
    private String carLevelCode;
    private String carLevelName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // `binding` is only assigned in `initLayout`, so the listener below relies on the base
        // class having run `initLayout` during `super.onCreate`.
        super.onCreate(savedInstanceState);

        // 读取当前会话信息
        orgCode = EvalOrderSession.getInstance().getLossNo();
        userId = EvalOrderSession.getInstance().getOrder().getId();

        // 设置品牌搜索监听
        binding.carNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // As in `onInputSearch`, an empty field shows a toast instead of querying; the
                // search action is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = v.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        searchBrand(searchText);
                    } else {
                        UtilManager.Toast.show(VehicleCustomActivity.this, "请输入品牌名称");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Object initLayout() {
        // 通过数据绑定初始化布局
        binding = DataBindingUtil.bind(contentView =
                getLayoutInflater().inflate(R.layout.eval_bds_activity_custom_vehicle_layout, null, false));
        // Kept as the anchor for the brand and series popups, and its root view is the anchor for
        // the option popups.
        return contentView;
    }

    @Override
    public void initData() {
        binding.setActivity(this);
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        // 初始化日期选择器
        initDatePicker();
    }

    @Override
    @RequiresApi(api = 21)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    public void initTitle(Object title) {
        TitleBar titleBar = (TitleBar) title;
        configureTitle(titleBar);
    }

    /**
     * 配置标题
     */
    public void configureTitle(TitleBar titleBar) {
        titleBar.title = "自定义车型";
        titleBar.showBack = true;
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // The picker is built once here and reused by each `showDatePicker` call. It starts at the
        // current date, and `TimeType.YEAR` limits it to year selection.
        timePicker = new TimePickerDialog(this, TimePickerDialog.TimeType.YEAR);
        // 设置默认时间为当前时间
        timePicker.setDate(new Date());
        // 设置是否循环滚动
        timePicker.setCyclic(false);
        timePicker.setOutsideTouchable(true);
    }

    /**
     * 执行品牌搜索
     */
    public void onInputSearch() {
        // Same check as the keyboard search action, offered for a click handler in the layout.
        if (!TextUtils.isEmpty(binding.carNameEt.getText().toString())) {
            searchBrand(binding.carNameEt.getText().toString());
        } else {
            UtilManager.Toast.show(this, "请输入车型名称");
        }
    }

    /**
     * 显示年份选择弹窗
     */
    public void showDate(View view) {
        showDatePicker();
    }

    /**
     * 显示车辆等级选择弹窗
     */
    public void showVehicleLevel(View view) {
        List<TypeItem> carLevelList = null;

        // The level list depends on the type: "1" gives class types and "0" gives model types.
        // With no type chosen, a toast is shown. A type code other than "1" or "0" leaves the list
        // null, and the method returns without a popup.
        if (!TextUtils.isEmpty(carTypeCode)) {
            if ("1".equals(carTypeCode)) {
                carLevelList = EvalDictionary.getVehicleClassTypes();
            } else if ("0".equals(carTypeCode)) {
                carLevelList = EvalDictionary.getVehicleModelTypes();
            }
        } else {
            UtilManager.Toast.show(this, "请先选择车俩种类");
        }

        if (carLevelList == null) {
            return;
        }
        showOptionPopup(carLevelList, "车辆等级", vehicleLevelKey);
    }

    /**
     * 显示车辆种类选择弹窗
     */
    public void showVehicleType(View view) {
        // The type list always comes from `EvalDictionary.getUseTypes`, with no precondition.
        showOptionPopup(EvalDictionary.getUseTypes(), "车辆种类", vehicleTypeKey);
    }

    /**
     * 显示选项选择弹窗
     */
    private void showOptionPopup(List<TypeItem> dataList, String title, String arg) {
        // 隐藏键盘
        hideSoftInput();

        // The soft keyboard is hidden first so it does not cover the popup. The `arg` key passed
        // here comes back in `popupWindowResponse` together with the tapped item.
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.eval_popwindow_layout2, null, false);

        // 使用PopupWindowResponseUtil
        PopupWindowResponseUtil.simpleBindPopWindow(
                this,
                popupView,
                R.id.recycle_view,
                dataList,
                arg,
                null,
                title,
                R.id.pop_title,
                R.color.core_black,
                R.id.pop_window_cancel_btn,
                "取消",
                R.color.core_black,
                this);

        // 显示popupWindow
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(
                contentView.getRootView(), popupView);
    }

    /**
     * PopupWindow响应回调
     *
     * @param item 选中的选项项
     * @param arg  标识（车辆种类/车辆等级）
     * @param list 数据列表
     */
    @Override
    public void popupWindowResponse(TypeItem item, String key, List<?> list) {
        // On a type pick, an existing different type clears the level text and codes; for example,
        // switching from "1" to "0" empties the level. Picking the same type again, or the first
        // pick, keeps any level. The type name is shown in `carSeriesTv` and the level name in
        // `carBrandTv`.
        String code = item.getCode();
        String name = item.getValue();
        if (vehicleTypeKey.equals(key)) {
            // 车辆种类变更时，清空车辆等级
            if (!TextUtils.isEmpty(carTypeCode) && !carTypeCode.equals(code)) {
                binding.carBrandTv.setText("");
                carLevelCode = "";
                carLevelName = "";
            }
            binding.carSeriesTv.setText(name);
            carTypeCode = code;
            carTypeName = name;
        } else if (vehicleLevelKey.equals(key)) {
            binding.carBrandTv.setText(name);
            carLevelCode = code;
            carLevelName = name;
        }
        dismissPopup();
    }

    @Override
    public void popupWindowCancle() {
        // Cancel only closes the popup; no field changes.
        dismissPopup();
    }

    /**
     * 加载车系列表
     */
    public void loadSeriesForSelectedBrand() {
        // Brand must be chosen first, since the series query needs its `supCode` and
        // `supBrandCode`.
        if (selectedBrand == null) {
            UtilManager.Toast.show(this, "请先选择品牌");
            return;
        }

        loadSeriesList(selectedBrand);
    }

    /**
     * 执行品牌搜索
     */
    private void searchBrand(String keyword) {
        // The query combines the user's company code with the typed keyword.
        BrandListRequest request = new BrandListRequest();
        request.setComCode(AppUserData.getInstance().getComCode());
        request.setSearchBrand(keyword);

        // `observeOnce` delivers a single result per query, so repeated searches do not stack
        // observers. Both a null list and an empty list end in the same toast.
        viewModel.queryBrandList(request).observeOnce(this, new Observer<List<StdBrandDto>>() {
            @Override
            public void onChanged(@Nullable List<StdBrandDto> brandList) {
                if (brandList != null && brandList.size() > 0) {
                    showBrandResults(brandList);
                } else {
                    UtilManager.Toast.show(VehicleCustomActivity.this, "未查询到品牌列表");
                }
            }
        });
    }

    /**
     * 加载车系列表
     */
    private void loadSeriesList(BrandInfo brand) {
        // Series are looked up by the brand's supplier code and supplier brand code.
        SeriesListRequest request = new SeriesListRequest();
        request.setSupCode(brand.getSupCode());
        request.setSupBrandCode(brand.getSupBrandCode());

        viewModel.querySecondSeriesList(request).observeOnce(this, new Observer<List<SeriesInfo>>() {
            @Override
            public void onChanged(@Nullable List<SeriesInfo> seriesList) {
                if (seriesList != null && seriesList.size() > 0) {
                    showSeriesPopup(seriesList);
                } else {
                    UtilManager.Toast.show(VehicleCustomActivity.this, "未查询到车系列表");
                }
            }
        });
    }

    /**
     * 显示品牌搜索结果
     */
    private void showBrandResults(List<StdBrandDto> seriesList) {
        // Each DTO carries its own brand list, and these are flattened into one list, skipping
        // null ones. For example, DTOs holding 3 brands and null yield 3 rows.
        List<BrandInfo> brandInfoList = new ArrayList<BrandInfo>();
        for (int i = 0; i < seriesList.size(); i++) {
            StdBrandDto dto = seriesList.get(i);
            if (dto.getBrandList() != null) {
                brandInfoList.addAll(dto.getBrandList());
            }
        }

        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        RecyclerBaseBinding bindingPop = DataBindingUtil.bind(popupView);
        bindingPop.titleText.setText("车辆品牌");

        // Replaces the tracked popup reference with this brand popup, anchored on `contentView`.
        popupWindow = PopupWindowUtil.getInitince(getWindow())
                .initPopuptWindowNoCancelBtn(contentView, popupView, R.id.pop_window_cancel_btn);

        // 设置适配器并刷新品牌数据
        BaseVMAdapter<BrandInfo, BaseViewHolder> pop = new CustomBrandAdapter(this);
        bindingPop.recyclerView.setAdapter(pop);
        // This activity is given to the adapter as its item presenter.
        pop.setItemPresenter(this);
        pop.refreshData(brandInfoList);
    }

    /**
     * 显示车系列表Popup
     */
    private void showSeriesPopup(List<SeriesInfo> seriesList) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        RecyclerBaseBinding bindingPop = DataBindingUtil.bind(popupView);
        bindingPop.titleText.setText("车辆车系");

        popupWindow = PopupWindowUtil.getInitince(getWindow())
                .initPopuptWindowNoCancelBtn(contentView, popupView, R.id.pop_window_cancel_btn);

        // 设置适配器并刷新车系数据
        BaseVMAdapter<SeriesInfo, BaseViewHolder> pop = new CustomSeriesAdapter(this);
        bindingPop.recyclerView.setAdapter(pop);
        pop.setItemPresenter(this);
        // Loads the series rows returned by `loadSeriesList` into the freshly bound popup list.
        pop.refreshData(seriesList);
    }

    /**
     * 显示日期选择器
     */
    public void showDatePicker() {
        // The listener is re-attached on every show with `carNameTv` as the view that receives the
        // chosen year.
        timePicker.show();
        timePicker.setOnTimeSelectListener(dateSelectListener, binding.carNameTv);
    }

    /**
     * 日期选择回调
     */
    public TimePickerDialog.OnTimeSelectListener dateSelectListener = new TimePickerDialog.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, TextView v) {
            // The year string is written to the view and to `modelYear` only when a target view is
            // given; with a null view `modelYear` stays unchanged.
            if (v != null) {
                v.setText(TimeUtil.dateToStringY(date));
                // 记录年款
                modelYear = TimeUtil.dateToStringY(date);
            }
        }
    };

    /**
     * 关闭Popup
     */
    private void dismissPopup() {
        // Does nothing when no popup is tracked or it is already closed; otherwise it closes the
        // popup and drops the reference.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 品牌选择回调
     */
    public void onBrandSelected(BrandInfo brandInfo) {
        // Closes the brand popup and clears the previous series and its text. It then fills the
        // brand field with the standard brand name, which `validateInput` later compares against.
        // Finally it starts the series query, so a series popup follows each brand pick.
        dismissPopup();
        selectedBrand = brandInfo;
        selectedSeries = null;
        binding.carSaveTv.setText("");
        binding.carNameEt.setText(brandInfo.getStdBrandName());
        // 自动加载车系列表
        loadSeriesList(brandInfo);
    }

    /**
     * 车系选择回调
     */
    public void onSeriesSelected(SeriesInfo seriesInfo) {
        dismissPopup();
        selectedSeries = seriesInfo;
        // The standard series name is shown, while `buildVehicleInfo` also copies the supplier
        // series fields from this object.
        binding.carSaveTv.setText(seriesInfo.getStdSeriesName());
    }

    /**
     * 读取车型名称
     */
    private void readModelName() {
        // Must run before `validateInput`, which checks `modelName`.
        modelName = binding.carPlateEt.getText().toString();
    }

    /**
     * 验证输入是否完整
     */
    private boolean validateInput() {
        // Checks run in form order and stop at the first failure with one toast. Brand text, brand
        // and series come first, then the brand text must still equal the selected brand's
        // standard name. For example, editing the brand field after picking a brand fails here
        // even though a brand is selected.
        if (TextUtils.isEmpty(binding.carNameEt.getText().toString())) {
            UtilManager.Toast.show(this, "请输入品牌名称");
            return false;
        }
        if (selectedBrand == null) {
            UtilManager.Toast.show(this, "请选择品牌");
            return false;
        }
        if (selectedSeries == null) {
            UtilManager.Toast.show(this, "请选择车系");
            return false;
        }
        if (!binding.carNameEt.getText().toString().equals(selectedBrand.getStdBrandName())) {
            UtilManager.Toast.show(this, "输入品牌名称需是系统品牌!");
            return false;
        }
        if (TextUtils.isEmpty(carTypeCode)) {
            UtilManager.Toast.show(this, "请选择车辆种类");
            return false;
        }
        if (TextUtils.isEmpty(carLevelCode)) {
            UtilManager.Toast.show(this, "请选择车辆等级");
            return false;
        }
        if (TextUtils.isEmpty(modelYear)) {
            UtilManager.Toast.show(this, "请选择年款");
            return false;
        }
        if (TextUtils.isEmpty(modelName)) {
            UtilManager.Toast.show(this, "请选择车型名称");
            return false;
        }
        return true;
    }

    /**
     * 构建VehicleInfo对象
     */
    private VehicleInfo buildVehicleInfo() {
        // Relies on `validateInput` having passed, so `selectedBrand` and `selectedSeries` are
        // non-null. Brand and series fields come from those selections and the rest from the form
        // fields. Values not entered on this screen are filled with fixed constants or empty
        // strings.
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setSupBrandId(selectedBrand.getSupBrandId());
        vehicleInfo.setSupBrandCode(selectedBrand.getSupBrandCode());
        vehicleInfo.setSupBrandName(selectedBrand.getSupBrandName());
        vehicleInfo.setSupSeriesId(selectedSeries.getSupSeriesId());
        vehicleInfo.setSupSeriesCode(selectedSeries.getSupSeriesCode());
        vehicleInfo.setSupSeriesName(selectedSeries.getSupSeriesName());
        vehicleInfo.setSupGroupId("");
        vehicleInfo.setSupGroupCode("");
        vehicleInfo.setSupGroupName("");
        vehicleInfo.setSupModelId("");
        vehicleInfo.setSupModelCode("");
        vehicleInfo.setModelDefinitionType("4");
        vehicleInfo.setSupModelName(modelName);
        vehicleInfo.setPinyin("");
        vehicleInfo.setModelYear(modelYear);
        vehicleInfo.setDoorNum(4);
        vehicleInfo.setCarLevelCode(carLevelCode);
        vehicleInfo.setCarLevelName(carLevelName);
        vehicleInfo.setCarType(carTypeCode);
        vehicleInfo.setCarTypeName(carTypeName);
        vehicleInfo.setVehiclePrice(0.0);
        vehicleInfo.setVehicleRemark("");
        vehicleInfo.setVinType("1");
        // The type code chosen in the type popup is written to both `carType` and `carNature`.
        vehicleInfo.setCarNature(carTypeCode);
        vehicleInfo.setEngineNo("");
        vehicleInfo.setGearboxModel("");
        vehicleInfo.setPowerType("99");
        vehicleInfo.setExhaustScale("");
        vehicleInfo.setSeatCount(4);
        vehicleInfo.setIsExact("0");
        vehicleInfo.setIsEpc("0");
        vehicleInfo.setIsOriginalPart("0");
        vehicleInfo.setStdBrandCode(selectedBrand.getStdBrandCode());
        vehicleInfo.setStdBrandName(selectedBrand.getStdBrandName());
        vehicleInfo.setStdSeriesCode(selectedSeries.getStdSeriesCode());
        vehicleInfo.setStdSeriesName(selectedSeries.getStdSeriesName());
        vehicleInfo.setSupCode(selectedBrand.getSupCode());
        return vehicleInfo;
    }

    /**
     * 提交车型数据
     */
    public void submitVehicle() {
        // Order matters: the name is read from the field, the whole form is checked, and only then
        // is the object built. A failed check leaves the screen open with its toast.
        readModelName();
        if (!validateInput()) {
            return;
        }

        // 构建VehicleInfo对象
        VehicleInfo vehicleInfo = buildVehicleInfo();

        // 返回车辆数据
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vehicleInfo", vehicleInfo);
        returnIntent.putExtras(bundle);
        // `RESULT_OK` with "vehicleInfo" is returned, and `VehicleActivity` closes itself on this
        // result code for its request.
        setResult(RESULT_OK, returnIntent);

        finish();
    }
}
