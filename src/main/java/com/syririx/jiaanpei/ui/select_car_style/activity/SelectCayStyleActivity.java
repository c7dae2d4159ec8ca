/*
 * Walks the user through choosing a car in three tabs (brand, series, year style), each backed by
 * a fragment that is shown or hidden in one container, and then either returns the choice to the
 * caller as a CarBean or starts a follow-on screen. initEventAndData reads the intent extras
 * first, and carType among them decides which fragment set initView builds: "0" selects the
 * CarBrand/Series/Year fragments and any other value selects the Shop variants. Brand and series
 * picks arrive as EventBus events; the activity stores the names and codes, switches tabs and
 * posts BrandChosenEvent or ModelSelectEvent carrying the choice. The year-style pick arrives
 * through onSeriesSelected. Depending on selectFlag, carType, isReplace and forResult, a step may
 * instead end the flow and finish.
 */
package com.syririx.jiaanpei.ui.select_car_style.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.common.bean.db.CarBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.ui.select_car_style.fragment.CarBrandFragment;
import com.syririx.jiaanpei.ui.select_car_style.fragment.CarSeriesFragment;
import com.syririx.jiaanpei.ui.select_car_style.fragment.CarYearFragment;
import com.syririx.jiaanpei.ui.select_car_style.fragment.ShopCarBrandFragment;
import com.syririx.jiaanpei.ui.select_car_style.fragment.ShopCarSeriesFragment;
import com.syririx.jiaanpei.ui.select_car_style.fragment.ShopCarYearFragment;

import app.chat3.Analytics;
import app.chat3.ToastUtils;

import java.util.Date;

import event.BrandChosenEvent;
import event.BrandInitEvent;
import event.BrandSelectEvent;
import event.FamilySelectEvent;
import event.ModelSelectEvent;

import org.greenrobot.eventbus.Subscribe;

import androidx.fragment.app.FragmentTransaction;

import listeners.CarInfoListener;
import listener.SeriesSelectListener;
import org.greenrobot.eventbus.EventBus;

public class SelectCayStyleActivity extends BaseActivity implements SeriesSelectListener, CarInfoListener {

    /**
     * Same key as the "carType" literal that initEventAndData reads.
     */
    public static final String CAR_TYPE_EXTRA = "carType";

    @BindView(R.id.tv_brand_switch)
    public CheckedTextView brandSwitchTV;
    @BindView(R.id.tv_brand_switch_line)
    public TextView tv_brand_switch_line;
    @BindView(R.id.tv_series_switch)
    public CheckedTextView seriesSwitchTV;
    @BindView(R.id.tv_series_switch_line)
    public TextView tv_series_switch_line;
    @BindView(R.id.tv_year_style_switch)
    public CheckedTextView tv_year_style_switch;
    @BindView(R.id.tv_year_style_switch_line)
    public TextView tv_year_style_switch_line;
    @BindView(R.id.select_b)
    public TextView select_b;
    @BindView(R.id.select_s)
    public TextView select_s;
    @BindView(R.id.ll_select_b)
    public LinearLayout ll_select_b;
    @BindView(R.id.ll_select_s)
    public LinearLayout ll_select_s;
    @BindView(R.id.select_defualt)
    public TextView select_defualt;
    @BindView(R.id.auto_search)
    public EditText autoSearch;



    private TextView searchHintText;
    private CarBrandFragment brandFragment;
    private CarSeriesFragment seriesFragment;
    private CarYearFragment yearFragment;

    private ShopCarBrandFragment shopBrandFragment;
    private ShopCarSeriesFragment shopSeriesFragment;
    private ShopCarYearFragment shopYearFragment;

    /**
     * Selection state filled in step by step. Brand fields come from onSelectedBrandEvent, series
     * fields from SelectedSeriesEvent and the year style from onSeriesSelected. Each exit copies
     * what is known into a CarBean, so a step not yet reached is copied as null. The brandNo field
     * is set only from the intent; the event handlers use a local of the same name.
     */
    private String brandCode, brandNo, seriesCode, seriesNo;
    private String brandName, seriesName, yearStyle, yearStyleCode, yearStyleText;
    public int selectedIndex;
    private boolean isFromHomePage;
    public boolean forResult = false;
    public FragmentTransaction fragmentTransaction = null;
    /**
     * initEventAndData overwrites this with the "vin" extra, so it can become null. Every copy
     * into a CarBean goes through TextUtils.isEmpty, which treats null as empty.
     */
    public String vin = "";
    private FragmentManager fragmentManager = null;
    /**
     * initEventAndData replaces this with the extra. If the extra is absent it becomes null, and
     * every test here is "0".equals or "1".equals, so null follows the shop-fragment branch.
     */
    private String carType = "0";
    /**
     * Defaults to true from the intent. True hands the brand-level choice back through setResult;
     * false starts the part-selection screen instead.
     */
    private boolean isReplace =true;

    private FrameLayout fragmentContainer;
    public TextView titleView;
    public RelativeLayout backLayout;

    /**
     * Adds all three fragments of the active set in one transaction, with only the brand fragment
     * shown, so later tab changes only hide and show them and never add them again. Must run after
     * carType is read. The fields of the other set stay null, and switchTab and click touch only
     * the fields of the active set.
     */
    private void initView() {
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>请输入车辆名称或品牌</small>"));
        fragmentManager = getContext().getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if ("0".equals(carType)){
            brandFragment = new CarBrandFragment();
            fragmentTransaction.add(R.id.frameLayout, brandFragment, "brand").show(brandFragment);

            seriesFragment = new CarSeriesFragment();
            fragmentTransaction.add(R.id.frameLayout, seriesFragment, "series").hide(seriesFragment);

            yearFragment = new CarYearFragment();
            fragmentTransaction.add(R.id.frameLayout, yearFragment, "year").hide(yearFragment);
        }else {
            shopBrandFragment = new ShopCarBrandFragment();
            fragmentTransaction.add(R.id.frameLayout, shopBrandFragment, "brand").show(shopBrandFragment);

            shopSeriesFragment = new ShopCarSeriesFragment();
            fragmentTransaction.add(R.id.frameLayout, shopSeriesFragment, "year").hide(shopSeriesFragment);

            shopYearFragment = new ShopCarYearFragment();
            fragmentTransaction.add(R.id.frameLayout, shopYearFragment, "series").hide(shopYearFragment);
        }



        fragmentTransaction.commit();
        fragmentContainer = findViewById(R.id.frameLayout);
        brandSwitchTV.setChecked(true);
    }

    /**
     * Highlights the year-style tab with the chosen name and keeps the series name on the series
     * tab.
     */
    private void showYearStyleSelected(String yearStyleName) {
        tv_year_style_switch.setChecked(true);
        tv_year_style_switch.setText(yearStyleName);
        seriesSwitchTV.setText(seriesName);
    }

    /**
     * Switches only the tab highlight and underline to year style and labels the series tab; the
     * fragments were already swapped by switchTab.
     */
    private void showSeriesSelected(String seriesName) {
        seriesSwitchTV.setChecked(false);
        brandSwitchTV.setChecked(false);
        tv_year_style_switch.setChecked(true);
        seriesSwitchTV.setText(seriesName);
        tv_series_switch_line.setVisibility(View.GONE);
        tv_brand_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the series and year-style labels to their default texts, because a new brand makes
     * any earlier series or year style stale. It then writes the brand on its tab and moves the
     * highlight and underline to series.
     */
    private void showBrandSelected(String brandName) {
        tv_year_style_switch.setChecked(false);
        tv_year_style_switch.setText("车款选择");
        seriesSwitchTV.setText("车系选择");
        seriesSwitchTV.setChecked(true);
        brandSwitchTV.setChecked(false);
        tv_year_style_switch.setChecked(false);
        brandSwitchTV.setText(brandName);
        tv_series_switch_line.setVisibility(View.VISIBLE);
        tv_brand_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.GONE);

    }


    /**
     * Shows the fragment for the given tab id and hides the other two of the active set, and sets
     * the checked state and underline of all three tabs so that one tab is marked. An id outside
     * the three cases commits an empty transaction.
     */
    private void switchTab(int id){
       FragmentTransaction transaction = getContext().getSupportFragmentManager().beginTransaction();
        switch (id) {
            case R.id.tv_brand_switch:
                tv_series_switch_line.setVisibility(View.GONE);
                tv_brand_switch_line.setVisibility(View.VISIBLE);
                tv_year_style_switch_line.setVisibility(View.GONE);
                brandSwitchTV.setChecked(true);
                seriesSwitchTV.setChecked(false);
                tv_year_style_switch.setChecked(false);
                if ("0".equals(carType)){
                    transaction.hide(seriesFragment).hide(yearFragment).show(brandFragment);
                }else{
                    transaction.hide(shopSeriesFragment).hide(shopYearFragment).show(shopBrandFragment);
                }


                break;

            case R.id.tv_series_switch:
                tv_series_switch_line.setVisibility(View.VISIBLE);
                tv_brand_switch_line.setVisibility(View.GONE);
                tv_year_style_switch_line.setVisibility(View.GONE);
                brandSwitchTV.setChecked(false);
                seriesSwitchTV.setChecked(true);
                tv_year_style_switch.setChecked(false);
                if ("0".equals(carType)){
                    transaction.hide(yearFragment).hide(brandFragment).show(seriesFragment);
                }else{
                    transaction.hide(shopYearFragment).hide(shopBrandFragment).show(shopSeriesFragment);
                }


                break;
            case R.id.tv_year_style_switch:
                tv_series_switch_line.setVisibility(View.GONE);
                tv_brand_switch_line.setVisibility(View.GONE);
                tv_year_style_switch_line.setVisibility(View.VISIBLE);
                brandSwitchTV.setChecked(false);
                seriesSwitchTV.setChecked(false);
                tv_year_style_switch.setChecked(true);
                if ("0".equals(carType)){
                    transaction.hide(seriesFragment).hide(brandFragment).show(yearFragment);
                }else{
                    transaction.hide(shopSeriesFragment).hide(shopBrandFragment).show(shopYearFragment);
                }


                break;
        }

        transaction.commit();
    }

    /**
     * Handles a series pick. For carType "0", or for the shop flow with selectFlag "1", it moves
     * to the year-style tab and posts ModelSelectEvent with the series code, series name, flag and
     * the event's brandNo. For the shop flow with any other flag, the flow ends here.
     */
    @Subscribe
    public void SelectedSeriesEvent(final FamilySelectEvent event) {
        this.seriesName = event.getSeriesName();
        this.seriesCode = event.getSeriesNo();
        String selectFlag = event.getSelectFlag();
        String brandNo = event.getBrandNo();
        ll_select_s.setVisibility(View.VISIBLE);
        select_defualt.setVisibility(View.GONE);
        select_s.setText(seriesName);
        if ("0".equals(carType)){
            switchTab(R.id.tv_year_style_switch);
            ModelSelectEvent modelSelectEvent = new ModelSelectEvent();
            modelSelectEvent.setSeriesCode(seriesCode);
            modelSelectEvent.setSeriesName(seriesName);
            modelSelectEvent.setSelectFlag(event.getSelectFlag());
            modelSelectEvent.setBrandNo(event.getBrandNo());
            EventBus.getDefault().post(modelSelectEvent);
            showSeriesSelected(seriesName);
        } else {
            if (!TextUtils.isEmpty(selectFlag) && "1".equals(selectFlag)) {
                switchTab(R.id.tv_year_style_switch);
                ModelSelectEvent modelSelectEvent = new ModelSelectEvent();
                modelSelectEvent.setSeriesCode(seriesCode);
                modelSelectEvent.setSeriesName(seriesName);
                modelSelectEvent.setSelectFlag(event.getSelectFlag());
                modelSelectEvent.setBrandNo(event.getBrandNo());
                EventBus.getDefault().post(modelSelectEvent);
                showSeriesSelected(seriesName);
            } else {
                // Ends the flow with the page-stay record logged, returning the brand, the series
                // and any year style already held, with modelType "3".
                recordPageStay();
                CarBean bean = new CarBean();
                bean.setBrandName(brandName);
                bean.setSeriesName(seriesName);
                bean.setYearStyle(yearStyle);
                bean.setBrandCode(brandCode);
                //有综合车型标识则添加
                bean.setSelectFlag(selectFlag);
                bean.setBrandNo(brandNo);
                if (!TextUtils.isEmpty(vin)) {
                    bean.setVin(vin);
                }
                // The launching intent itself is reused as the result data, so its original extras
                // go back together with carBean, modelType and isChange.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", bean);
                intent.putExtra("modelType", "3");
                intent.putExtra("isChange", true);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Tapping the brand chip returns to the brand list, hides both chips and restores the default
     * placeholder. Tapping the series chip hides only that chip and returns to the series list.
     * Tab highlights and underlines are not changed here.
     */
    @OnClick({R.id.ll_select_b, R.id.ll_select_s})
    public void click(View v) {
        FragmentTransaction transaction = getContext().getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.ll_select_b:
                if ("0".equals(carType)){
                    transaction.hide(seriesFragment).hide(yearFragment).show(brandFragment);
                } else {
                    transaction.hide(shopSeriesFragment).hide(shopYearFragment).show(shopBrandFragment);
                }

                ll_select_b.setVisibility(View.GONE);
                ll_select_s.setVisibility(View.GONE);
                select_defualt.setVisibility(View.VISIBLE);
                transaction.commit();
                break;
            case R.id.ll_select_s:
                ll_select_s.setVisibility(View.GONE);
                select_defualt.setVisibility(View.GONE);
                if ("0".equals(carType)){
                    transaction.hide(yearFragment).hide(brandFragment).show(seriesFragment);
                } else {
                    transaction.hide(shopYearFragment).hide(shopBrandFragment).show(shopSeriesFragment);
                }

                transaction.commit();
                break;
        }
    }

    /**
     * Reads every extra before initView runs, because initView builds its fragments according to
     * carType. Absent extras default to false for isFromHomePage, true for isReplace, 0 for origin
     * and false for isForResult.
     */
    @Override
    public void initEventAndData() {
        RelativeLayout rl_title = findViewById(R.id.title);
        titleView = rl_title.findViewById(R.id.titleview);
        backLayout = rl_title.findViewById(R.id.beck);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        brandNo = getIntent().getStringExtra("brandNo");
        brandName = getIntent().getStringExtra("brandName");
        isFromHomePage = getIntent().getBooleanExtra("isFromHomePage", false);
        isReplace = getIntent().getBooleanExtra("isReplace",true);

        vin = getIntent().getStringExtra("vin");
        carType = getIntent().getStringExtra("carType");
        origin = getIntent().getIntExtra("origin", 0);
        forResult = getIntent().getBooleanExtra("isForResult", false);
        titleView.setText("手动选择");

        FragmentManager fragmentManager = getContext().getSupportFragmentManager();
        // brandFragment is still null on the first call, because initView creates it afterwards.
        if (brandFragment != null){
            fragmentManager.beginTransaction().remove(brandFragment);
        }


        initView();
    }

    /**
     * Stores the text and, if a hint view is set, shows it there. A toast appears when any of
     * brand name, series name, year style or the new text is empty.
     */
    @Override
    public void onCarInfoChanged(int index, String text) {
        yearStyleText = text;
        if (searchHintText != null) {
            searchHintText.setText(TextUtils.isEmpty(text) ? "" : this.yearStyleText);
        }
        if (TextUtils.isEmpty(brandName) | TextUtils.isEmpty(seriesName) | TextUtils.isEmpty(yearStyle) | TextUtils.isEmpty(yearStyleText)) {
            ToastUtils.show(getContext(), "参数不全！");
            return;
        }

    }

    /**
     * Stamps pageEnd with the current time through sdf and reports the stay between pageStart and
     * pageEnd to the analytics tracker.
     */
    public void recordPageStay() {
        pageEnd = sdf.format(new Date());
        String time = stayTime(pageStart, pageEnd);
        Analytics.Tracker.TrackerEntry.trackPageStay(mContext, pageStart, pageEnd, time);
    }

    @Override
    public int getLayout() {
        return R.layout.select_carstyle_activity;
    }

    /**
     * The action-bar home button closes the screen, the same as the back layout in the title bar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public String getCenterTitle() {
        return "手动选择车型";
    }

    /**
     * Final step, called with the chosen year style. yearStyleNo is stored in seriesNo, and
     * yearStyleCode becomes the bean's seriesCode. enquiryType is "0" for carType "1" and "1"
     * otherwise.
     */
    @Override
    public void onSeriesSelected(int index, String yearStyleName, String yearStyleNo, String selectFlag, String brandNo, String yearStyleCode) {

        this.yearStyle = yearStyleName;
        this.seriesNo = yearStyleNo;

        showYearStyleSelected(yearStyleName);
        recordPageStay();
        // Result path. The bean also carries brandCode and seriesCode and goes back through
        // setResult with modelType "3".
        if (forResult) {
            CarBean bean = new CarBean();
            bean.setBrandName(brandName);
            bean.setSeriesName(this.seriesName);
            bean.setYearStyle(yearStyle);
            bean.setBrandCode(brandCode);
            bean.setSeriesNo(this.seriesNo);
            //有综合车型标识则添加
            bean.setSelectFlag(selectFlag);
            bean.setBrandNo(brandNo);
            bean.setSeriesCode(yearStyleCode);
            if (!TextUtils.isEmpty(vin)) {
                bean.setVin(vin);
            }
            if ("1".equals(carType)) {
                bean.setEnquiryType("0");
            } else {
                bean.setEnquiryType("1");
            }
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", bean);
            intent.putExtra("modelType", "3");
            intent.putExtras(bundle);
            intent.putExtra("isChange", true);
            setResult(RESULT_OK, intent);
            finish();

        } else {
            CarBean bean = new CarBean();
            bean.setBrandName(brandName);
            bean.setSeriesName(this.seriesName);
            bean.setYearStyle(this.yearStyle);
            bean.setSeriesNo(this.seriesNo);
            bean.setYearStyleToBrand(true);
            if ("1".equals(carType)) {
                bean.setEnquiryType("0");
            } else {
                bean.setEnquiryType("1");
            }
            //有综合车型标识则添加
            bean.setSelectFlag(selectFlag);
            bean.setBrandNo(brandNo);
            if (!TextUtils.isEmpty(vin)) {
                bean.setVin(vin);
            }
            if (origin == 4) {
                Navigate.startEPCOneActivity(getContext(), bean, "3", true);
            } else {
                Navigate.startSelectPartActivity(getContext(), bean, true, "3");
            }
            finish();
        }

    }

    /**
     * Handles a brand pick, stores its name and code and shows the brand chip. Two cases end the
     * flow at brand level: carType "0" with selectFlag "2", and the shop flow with any flag other
     * than "1". Every other pick moves to the series tab and posts BrandChosenEvent.
     */
    @Subscribe
    public void onSelectedBrandEvent(BrandSelectEvent event) {
        this.brandName = event.getBrand().getBrandName();
        this.brandCode = event.getBrand().getBrandCode();
        String brandNo = event.getBrand().getBrandNo();
        String selectFlag = event.getBrand().getSelectFlag();
        ll_select_b.setVisibility(View.VISIBLE);
        select_defualt.setVisibility(View.GONE);
        select_b.setText(brandName);
        if ("0".equals(carType)) {
            if (!TextUtils.isEmpty(selectFlag) && "2".equals(selectFlag)) {
                // Brand-only exit for carType "0". It uses modelType "4" and enquiryType "1", and
                // series and year style are whatever earlier steps left.
                CarBean bean = new CarBean();
                bean.setBrandName(brandName);
                bean.setSeriesName(seriesName);
                bean.setYearStyle(yearStyle);
                bean.setBrandCode(brandCode);
                bean.setSelectFlag(selectFlag);
                bean.setBrandNo(brandNo);
                bean.setEnquiryType("1");
                if (!TextUtils.isEmpty(vin)) {
                    bean.setVin(vin);
                }
                if (!isReplace) {
                    Navigate.startSelectPartActivity(getContext(), bean, true, "4");
                } else {
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("carBean", bean);
                    intent.putExtra("modelType", "4");
                    intent.putExtras(bundle);
                    intent.putExtra("isChange", true);
                    setResult(RESULT_OK, intent);
                }
                // Reached after both the navigation branch and the result branch, so the activity
                // closes either way.
                finish();
            } else {
                switchTab(R.id.tv_series_switch);
                showBrandSelected(brandName);

                BrandChosenEvent BrandChosenEvent = new BrandChosenEvent();
                BrandChosenEvent.setBrandName(brandName);
                BrandChosenEvent.setBrandNo(brandNo);
                BrandChosenEvent.setSelectFlag(selectFlag);
                EventBus.getDefault().post(BrandChosenEvent);
            }
        } else {
            if (!TextUtils.isEmpty(selectFlag) && "1".equals(selectFlag)) {
                switchTab(R.id.tv_series_switch);
                showBrandSelected(brandName);

                BrandChosenEvent BrandChosenEvent = new BrandChosenEvent();
                BrandChosenEvent.setBrandName(brandName);
                BrandChosenEvent.setBrandNo(brandNo);
                BrandChosenEvent.setSelectFlag(selectFlag);
                EventBus.getDefault().post(BrandChosenEvent);
            } else {
                // Brand-only exit for the shop flow, with modelType "3". For example, carType "1"
                // with flag "0" gives enquiryType "0", and with isReplace true the bean goes back
                // through setResult.
                CarBean bean = new CarBean();
                bean.setBrandName(brandName);
                bean.setSeriesName(seriesName);
                bean.setYearStyle(yearStyle);
                bean.setBrandCode(brandCode);
                //有综合车型标识则添加
                bean.setSelectFlag(selectFlag);
                bean.setBrandNo(brandNo);
                if (!TextUtils.isEmpty(vin)) {
                    bean.setVin(vin);
                }
                if ("1".equals(carType)) {
                    bean.setEnquiryType("0");
                } else {
                    bean.setEnquiryType("1");
                }
                //有综合车型标识则添加
                bean.setSelectFlag(selectFlag);
                bean.setBrandNo(brandNo);
                if (!isReplace) {
                    Navigate.startSelectPartActivity(getContext(), bean, true, "3");
                } else {
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("carBean", bean);
                    intent.putExtra("isChange", true);
                    intent.putExtra("modelType", "3");
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);


                }
                finish();

            }
        }
    }

    /**
     * When opened from the home page with both brand extras present, goes straight to the series
     * tab and posts BrandInitEvent with the preset brand. isFromHomePage stays set, so this
     * repeats on every onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isFromHomePage) {
            if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(brandNo)) {
                switchTab(R.id.tv_series_switch);
                showBrandSelected(brandName);
                BrandInitEvent BrandInitEvent = new BrandInitEvent();
                BrandInitEvent.setBrandName(brandName);
                BrandInitEvent.setBrandNo(brandNo);
                EventBus.getDefault().post(BrandInitEvent);
            }

        }
    }

    /**
     * Read from the "origin" extra with a default of 0. Only the value 4 changes behaviour, and it
     * sends onSeriesSelected to the EPC screen.
     */
    public int origin;

    /**
     * Only a brand-tab tap calls switchTab. Series and year-style taps fall to default, so those
     * tabs are reached through selection events or the chips. The transaction started here commits
     * with no operations.
     */
    @OnClick({R.id.tv_brand_switch, R.id.tv_series_switch, R.id.tv_year_style_switch})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getContext().getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.tv_brand_switch:
                switchTab(R.id.tv_brand_switch);
                break;
            default:
                break;
        }
        transaction.commit();
    }


}
