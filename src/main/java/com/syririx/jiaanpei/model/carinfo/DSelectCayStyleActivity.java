/*
 * Runs a three-step vehicle picker, brand then series then year style, with one fragment per step
 * stacked in R.id.frameLayout and one of them shown at a time. Choices come in as EventBus events
 * (BrandEvent, FamilySelectEvent) and through onVehicleSelected. Each step stores its fields here,
 * switches to the next tab and posts an event (BrandChosenEvent, ModelSelectEvent) for the next
 * fragment. The check states of chtvLin1 and chtvLin2 record which steps are done and decide which
 * tab clicks are allowed. The flow ends by putting a CarBean under "carBean" into the launching
 * intent, setting RESULT_OK and finishing.
 */
package com.syririx.jiaanpei.model.carinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syririx.common.bean.db.CarBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.dmp.BrandEvent;
import com.syririx.jiaanpei.model.bean.dmp.VehicleResponse;
import com.syririx.jiaanpei.model.carinfo.dmp.fragment.CarBrandFragment;
import com.syririx.jiaanpei.model.carinfo.dmp.fragment.CarSeriesFragment;
import com.syririx.jiaanpei.model.carinfo.dmp.fragment.CarYearFragment;

import java.util.Date;

import app.chat3.Analytics;
import app.chat3.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.BrandChosenEvent;
import event.FamilySelectEvent;
import event.ModelSelectEvent;

import callback.ParamsCheckCallback;

import listener.OnVehicleSelectListener;

/**
 * 车型界面
 */
@Route(path = "/appmodule/dselectcarstyle")
public class DSelectCayStyleActivity extends BaseActivity implements ParamsCheckCallback, OnVehicleSelectListener
{

    /**
     * Created once in initView and reused by every switchTab call, so initView must run before any
     * tab switch or event arrives.
     */
    private   CarBrandFragment  brandFragment;
    private   CarSeriesFragment seriesFragment;
    /**
     * Holds only the first transaction, the one that adds all three fragments; later switches each
     * open their own local transaction.
     */
    public FragmentTransaction  transaction = null;
    public static final String  CAR_TYPE    = "carType";
    private CarYearFragment yearFragment;
    /**
     * The brand fields are set by onSelectedBrandEvent and read back when a later step is skipped,
     * so the CarBean still carries the chosen brand.
     */
    private String brandName; // 品牌
    private String brandCode; // 品牌编码
    private String brandNo; // 品牌编号
    private String supCode;

    /**
     * Passed on into ModelSelectEvent so the year step receives the standard brand of the current
     * choice.
     */
    public String standardBrandCode; // 标准品牌编码
    public String standardBrandName; // 标准品牌名称

    /**
     * Series fields are set by SelectedSeriesEvent on its normal path and copied into the
     * skip-style bean in onVehicleSelected.
     */
    private String seriesName; //  车系
    private String seriesCode; // 车系编码
    /**
     * Set only in onVehicleSelected; until then checkParams reports missing parameters.
     */
    private String vehicleName;// 款
    private String vehicleNo;  // 款编号
    private String extraParam;
    /**
     * Null until a series event has carried it, so BrandChosenEvent and the skip beans can carry
     * null on a first pass.
     */
    private String standardVehseriCode; // 标准车系code
    private String standardVehseriName; // 标准车系name
    @BindView(R.id.checkBox_kuan)
    public CheckedTextView  checkBoxKuan;
    @BindView(R.id.checkBox_pai)
    public CheckedTextView  checkBoxPai;
    @BindView(R.id.checkBox_xi)
    public CheckedTextView  checkBoxXi;
    /**
     * Checked once a brand is chosen; onViewClicked blocks the series and year tabs while it is
     * unchecked.
     */
    @BindView(R.id.chtv_lin1)
    public CheckedTextView  chtvLin1;
    /**
     * Checked once a series is chosen and unchecked again by applyBrandState; the year tab needs
     * it.
     */
    @BindView(R.id.chtv_lin2)
    public CheckedTextView  chtvLin2;
    @BindView(R.id.tv_brand_switch)
    public CheckedTextView  brandSwitchTV;
    @BindView(R.id.tv_brand_switch_line)
    public TextView         tv_brand_switch_line;
    @BindView(R.id.tv_series_switch)
    public CheckedTextView  seriesSwitchTV;
    @BindView(R.id.tv_series_switch_line)
    public TextView         tv_series_switch_line;
    @BindView(R.id.tv_year_style_switch)
    public CheckedTextView  tv_year_style_switch;
    @BindView(R.id.tv_year_style_switch_line)
    public TextView         tv_year_style_switch_line;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    public Toolbar          toolbar;
    public int selectedTab;
    private FragmentManager fragmentManager = null;
    /**
     * Starts as "" but initEventAndData replaces it with the "vin" extra, which may be null; every
     * use goes through TextUtils.isEmpty, so null and "" both leave the bean's vin unset.
     */
    public  String          vin             = "";
    private void initView() {
        fragmentManager = getContext().getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction(); // 初始化一个事务
        brandFragment = new CarBrandFragment();
        // All three fragments are added in one transaction and only brand is shown; switching
        // later uses hide and show, so each fragment stays added and keeps its state.
        transaction.add(R.id.frameLayout, brandFragment, "brand").show(brandFragment);
        seriesFragment = new CarSeriesFragment();
        transaction.add(R.id.frameLayout, seriesFragment, "series").hide(seriesFragment);
        yearFragment = new CarYearFragment();
        transaction.add(R.id.frameLayout, yearFragment, "year").hide(yearFragment);
        transaction.commit();
        // Marks the brand tab as the active one, matching the fragment shown.
        brandSwitchTV.setChecked(true);
    }

    @Override
    public String getCenterTitle() {
        // Empty because the toolbar title comes from setToolBar in initEventAndData.
        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.select_carstyle_activity1;
    }

    /**
     * Marks every step as done and puts the chosen style and the current series on the tab labels
     * just before the activity finishes.
     */
    private void applyYearStyleState(String vehicleName) {
        chtvLin1.setChecked(true);
        chtvLin2.setChecked(true);
        checkBoxKuan.setChecked(true);
        tv_year_style_switch.setChecked(true);
        tv_year_style_switch.setText(vehicleName); // 款
        seriesSwitchTV.setText(seriesName); // 车系
    }

    /**
     * Checking chtvLin2 unlocks the year tab, and the underline moves to the year tab to match the
     * switch that SelectedSeriesEvent has just made.
     */
    private void applySeriesState(String seriesName) {
        chtvLin1.setChecked(true);
        chtvLin2.setChecked(true);
        checkBoxKuan.setChecked(true);
        seriesSwitchTV.setChecked(false);
        brandSwitchTV.setChecked(false);
        tv_year_style_switch.setChecked(true);
        seriesSwitchTV.setText(seriesName); // 车系
        tv_series_switch_line.setVisibility(View.GONE);
        tv_brand_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.VISIBLE);
    }

    /**
     * A new brand clears later progress: the series and style labels go back to their defaults and
     * chtvLin2 is unchecked. Example: pick brand A and series X, go back and pick brand B; the
     * year tab then shows "请选择车系！" until a series is chosen again.
     */
    private void applyBrandState(String brandName) {
        checkBoxKuan.setChecked(false);
        tv_year_style_switch.setChecked(false); // 款
        tv_year_style_switch.setText("车款选择"); // 重置款
        seriesSwitchTV.setText("车系选择"); // 重置车系
        chtvLin1.setChecked(true);
        chtvLin2.setChecked(false);
        checkBoxXi.setChecked(true);
        seriesSwitchTV.setChecked(true);
        brandSwitchTV.setChecked(false);
        tv_year_style_switch.setChecked(false);
        brandSwitchTV.setText(brandName); // 品牌
        tv_series_switch_line.setVisibility(View.VISIBLE);
        tv_brand_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.GONE);
    }

    /**
     * Each call opens a fresh transaction that hides two fragments and shows one, along with the
     * matching check and underline states; an id outside the three cases commits an empty
     * transaction and changes nothing.
     */
    private void switchTab(int resId) {
        FragmentTransaction transaction = getContext().getSupportFragmentManager().beginTransaction();
        switch (resId) {
            case R.id.tv_brand_switch:
                tv_series_switch_line.setVisibility(View.GONE);
                tv_brand_switch_line.setVisibility(View.VISIBLE);
                tv_year_style_switch_line.setVisibility(View.GONE);
                brandSwitchTV.setChecked(true);
                seriesSwitchTV.setChecked(false);
                tv_year_style_switch.setChecked(false);
                transaction.hide(seriesFragment).hide(yearFragment).show(brandFragment);
                break;
            case R.id.tv_series_switch:
                tv_series_switch_line.setVisibility(View.VISIBLE);
                tv_brand_switch_line.setVisibility(View.GONE);
                tv_year_style_switch_line.setVisibility(View.GONE);
                brandSwitchTV.setChecked(false);
                seriesSwitchTV.setChecked(true);
                tv_year_style_switch.setChecked(false);
                transaction.hide(yearFragment).hide(brandFragment).show(seriesFragment);
                break;
            case R.id.tv_year_style_switch:
                tv_series_switch_line.setVisibility(View.GONE);
                tv_brand_switch_line.setVisibility(View.GONE);
                tv_year_style_switch_line.setVisibility(View.VISIBLE);
                brandSwitchTV.setChecked(false);
                seriesSwitchTV.setChecked(false);
                tv_year_style_switch.setChecked(true);
                transaction.hide(seriesFragment).hide(brandFragment).show(yearFragment);
                break;
        }
        transaction.commit();
    }

    /**
     * Two paths depend on the event's series code: a non-empty code moves on to the year step, and
     * an empty one ends the flow with the series entry as the final choice.
     */
    @Subscribe
    public void SelectedSeriesEvent(FamilySelectEvent familySelectEvent) {
        if (familySelectEvent != null) {
            if (!TextUtils.isEmpty(familySelectEvent.getSeriesCode())) {
                seriesName = familySelectEvent.getSeriesName();
                seriesCode = familySelectEvent.getSeriesCode();
                familySelectEvent.getBrandName();
                familySelectEvent.getBrandNo();
                // Overwrites the brand code stored by onSelectedBrandEvent with the one the series
                // event carries.
                brandCode = familySelectEvent.getBrandCode();
                // The year fragment is shown before ModelSelectEvent is posted, so it is visible
                // when it receives the series to load.
                switchTab(R.id.tv_year_style_switch);
                ModelSelectEvent modelSelectEvent=new ModelSelectEvent();
                modelSelectEvent.setSeriesCode(seriesCode);
                modelSelectEvent.setSeriesName(seriesName);

                // Brand name and number come straight from this event rather than from the stored
                // brand fields.
                modelSelectEvent.setBrandName(familySelectEvent.getBrandName());
                modelSelectEvent.setBrandNo(familySelectEvent.getBrandNo());
                modelSelectEvent.setSeriesItemPosition(familySelectEvent.getSeriesItemPosition());
                modelSelectEvent.setStandardBrandCode(standardBrandCode);
                modelSelectEvent.setStandardBrandName(standardBrandName);
                // Stored as well as forwarded, so a later skip bean built in onVehicleSelected
                // carries this series' standard code.
                standardVehseriCode = familySelectEvent.getStandardVehseriCode();
                standardVehseriName = familySelectEvent.getStandardVehseriName();
                modelSelectEvent.setStandardVehseriCode(standardVehseriCode);
                modelSelectEvent.setStandardVehseriName(standardVehseriName);
                EventBus.getDefault().post(modelSelectEvent);
                applySeriesState(seriesName);
                chtvLin2.setChecked(true);
                checkBoxKuan.setChecked(true);
            }
            else {
                // This branch finishes the activity, so the page stay is reported here; the normal
                // branch does not report.
                reportPageDuration();
                CarBean bean = new CarBean();
                bean.setBrandName(brandName);
                bean.setBrandCode(brandCode);
                bean.setSupCode(supCode);
                bean.setBrandNo(brandNo);
                // Series, kind and code fields get fixed placeholder strings, and the enquiry type
                // a fixed value, because no series was picked.
                bean.setSeriesName("0");
                bean.setStandardBrandCode(standardBrandCode);
                bean.setStandardBrandName(standardBrandName);
                bean.setStandardVehseriCode(standardVehseriCode);
                bean.setStandardVehseriName(standardVehseriName);
                bean.setSeriesNo("0");
                bean.setCarKind("0");
                bean.setSeriesCode("0");
                bean.setEnquiryType("9");
                if (!TextUtils.isEmpty(vin)) {
                    bean.setVin(vin);
                }
                // The event's series name fills yearStyle on this path.
                bean.setYearStyle(familySelectEvent.getSeriesName());
                // Reuses the launching intent, so the extras it arrived with go back to the caller
                // alongside the new ones.
                Intent        intent = getIntent();
                Bundle        bundle = new Bundle();
                bundle.putSerializable("carBean", bean);
                // modelType "4" marks a result with skipped steps, the same as the null-vehicle
                // path in onVehicleSelected; "3" is used only for a full vehicle.
                intent.putExtra("modelType", "4");
                intent.putExtras(bundle);
                intent.putExtra("isChange", true);
                setResult(RESULT_OK, intent);
                finish();


            }
        }
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "选择车型");
        vin = getIntent().getStringExtra("vin");
        FragmentManager supportFragmentManager = getContext().getSupportFragmentManager();
        if (brandFragment != null) {
            supportFragmentManager.beginTransaction().remove(brandFragment);
        }
        initView();

    }

    @Override
    public void checkParams(int type, String extraParam) {
        this.extraParam = extraParam;
        if (TextUtils.isEmpty(brandName) || TextUtils.isEmpty(seriesName) || TextUtils.isEmpty(vehicleName) || TextUtils.isEmpty(this.extraParam)) {
            ToastUtils.show(getContext(), "参数不全！");
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishes without setResult, so the caller gets the platform default
                // RESULT_CANCELED.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Stores every brand field from the event bean, moves to the series tab and tells the series
     * step which brand to load.
     */
    @Subscribe
    public void onSelectedBrandEvent(BrandEvent brandEvent) {
        brandName = brandEvent.getResponseBrandInfoBean().brandName; // 品牌
        brandCode = brandEvent.getResponseBrandInfoBean().brandCode;
        brandNo = brandEvent.getResponseBrandInfoBean().brandNo;
        supCode = brandEvent.getResponseBrandInfoBean().supCode;
        standardBrandCode = brandEvent.getResponseBrandInfoBean().standardBrandCode;
        standardBrandName = brandEvent.getResponseBrandInfoBean().standardBrandName;
        // Despite its name, this reads the bean's plain brandNo, which becomes the brand number in
        // BrandChosenEvent.
        String standardBrandNo = brandEvent.getResponseBrandInfoBean().brandNo;
        // switchTab runs first and applyBrandState then sets the same tab states while also
        // resetting the later steps.
        switchTab(R.id.tv_series_switch);
        applyBrandState(brandName);
        BrandChosenEvent chosenEvent = new BrandChosenEvent();
        chosenEvent.setBrandName(brandName);
        chosenEvent.setBrandNo(standardBrandNo);
        chosenEvent.setBrandCode(brandCode);

        chosenEvent.setStandardBrandCode(standardBrandCode);
        // Carries whatever standard series name an earlier series choice left behind, or null on a
        // first pass.
        chosenEvent.setStandardVehseriName(standardVehseriName);
        chosenEvent.setSupCode(brandEvent.getResponseBrandInfoBean().supCode);
        chtvLin1.setChecked(true);
        checkBoxXi.setChecked(true);
        EventBus.getDefault().post(chosenEvent);

    }

    /**
     * The brand tab can always be opened, the series tab needs chtvLin1 checked, and the year tab
     * needs both chtvLin1 and chtvLin2 checked; a blocked click only shows a toast.
     */
    @OnClick({R.id.tv_brand_switch, R.id.tv_series_switch, R.id.tv_year_style_switch})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getContext().getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.tv_brand_switch:
                switchTab(R.id.tv_brand_switch);
                break;
            case R.id.tv_series_switch:
                if (!chtvLin1.isChecked()) {
                    ToastUtils.show(getContext(), "请选择品牌！");
                } else {
                    switchTab(R.id.tv_series_switch);
                }
                break;
            case R.id.tv_year_style_switch:// 款
                if (!chtvLin1.isChecked()) {
                    ToastUtils.show(getContext(), "请选择品牌!");
                } else if (!chtvLin2.isChecked()) {
                    ToastUtils.show(getContext(), "请选择车系！");
                } else {
                    switchTab(R.id.tv_year_style_switch);
                }
                break;
        }
        transaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Formats the current time as the page end with the base class's sdf, computes the stay from
     * pageStart with stayTime, and sends start, end and difference to Analytics.
     */
    public void reportPageDuration(){
        pageEnd = sdf.format(new Date());
        String diff = stayTime(pageStart, pageEnd);
        Analytics.Tracker.Companion.reportPageStay(mContext,pageStart,pageEnd,diff);
    }

    /**
     * Called by the year step and reports the page stay first on both paths. A non-null
     * vehicleMode returns a full vehicle as modelType "3"; null means the style step was skipped
     * and builds the bean from stored brand and series fields as modelType "4".
     */
    @Override
    public void onVehicleSelected(int index, VehicleResponse.VehicleMode vehicleMode, String extra) {
        reportPageDuration();
        if (vehicleMode != null){
            vehicleName = vehicleMode.vehicleName;
            vehicleNo = vehicleMode.vehicleNo;
            // Updates the labels even though finish follows straight after.
            applyYearStyleState(vehicleName);
            CarBean bean = new CarBean();
            bean.setBrandName(vehicleMode.brandName);
            bean.setSeriesName(vehicleMode.familyName);
            bean.setYearStyle(vehicleMode.vehicleName);
            bean.setBrandCode(vehicleMode.brandCode);
            // seriesNo takes vehicleNo, and both seriesCode and vehicleCode take vehicleCode.
            bean.setSeriesNo(vehicleMode.vehicleNo);
            bean.setBrandNo(vehicleMode.brandNo);
            // On this path extra becomes supCode; on the null path it becomes yearStyle instead.
            bean.setSupCode(extra);
            bean.setCarKind(vehicleMode.carKind);
            bean.setPowerType(vehicleMode.powerType);
            bean.setSeriesCode(vehicleMode.vehicleCode);
            bean.setIsExact(vehicleMode.isExact);
            bean.setStandardBrandCode(vehicleMode.standardBrandCode);
            bean.setStandardBrandName(vehicleMode.standardBrandName);
            bean.setStandardVehseriCode(vehicleMode.standardVehseriCode);
            bean.setStandardVehseriName(vehicleMode.standardVehseriName);
            bean.setVehicleCode(vehicleMode.vehicleCode);
            bean.setCarLevelCode(vehicleMode.carLevelCode);
            bean.setCarLevelName(vehicleMode.carLevelName);
            if (!TextUtils.isEmpty(vin)){
                bean.setVin(vin);
            }
            bean.setEnquiryType(vehicleMode.carType);
            bean.setIsEpc(vehicleMode.isEpc);
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", bean);
            intent.putExtra("modelType", "3");
            intent.putExtras(bundle);
            intent.putExtra("isChange",true);
            setResult(RESULT_OK,intent);
            finish();
        }else{// 略过款的过程
            // Uses the brand and series fields stored by the earlier events, with fixed
            // placeholder strings for level, number, kind, power and code.
            CarBean bean = new CarBean();
            bean.setBrandName(brandName);
            bean.setBrandCode(brandCode);
            bean.setSupCode(supCode);
            bean.setSeriesName(seriesName);
            bean.setBrandNo(brandNo);
            bean.setStandardBrandCode(standardBrandCode);
            bean.setStandardBrandName(standardBrandName);
            bean.setStandardVehseriCode(standardVehseriCode);
            bean.setStandardVehseriName(standardVehseriName);
            bean.setCarLevelCode("0");
            bean.setCarLevelName("0");
            bean.setSeriesNo("0");
            bean.setCarKind("0");
            bean.setPowerType("0");
            bean.setSeriesCode("0");
            bean.setEnquiryType("9");
            // isEpc is fixed to "1" on the skip path, while the full path copies it from
            // vehicleMode.
            bean.setIsEpc("1");
            if (!TextUtils.isEmpty(vin)) {
                bean.setVin(vin);
            }
            bean.setYearStyle(extra);
            Intent        intent = getIntent();
            Bundle        bundle = new Bundle();
            bundle.putSerializable("carBean", bean);
            intent.putExtra("modelType", "4");
            intent.putExtras(bundle);
            intent.putExtra("isChange", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
