/*
 * Drives a three-step vehicle pick (brand, then series, then model) by stacking fragments in one
 * container, `act_vehicle_container`. The public selection callbacks record brand codes in fields,
 * update the condition chips above the list and add the next fragment. Chip clicks and the back
 * key pop entries off that stack again. The search box and its clear action go to whichever
 * fragment is currently in the container. The title's right button opens `VehicleCustomActivity`,
 * and this screen closes itself when that screen returns `RESULT_OK`.
 */
package com.jy.eval.bds.vehicle.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;

import java.util.LinkedList;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.BrandFragment;
import unnamed.SeriesFragment;
import unnamed.VehicleFragment;

public class VehicleActivity extends BaseActivity {

    // UI控件
    private EditText searchEdit;
    private LinearLayout conditionOneLayout;
    private TextView conditionOneName;
    private ImageView conditionOneIcon;
    private LinearLayout conditionTwoLayout;
    private TextView conditionTwoName;
    private ImageView conditionTwoIcon;
    private TextView defaultHint;
    private TextView rightButton;

    // Fragment引用
    private BrandFragment brandListFragment;
    /**
     * Set on each brand pick to the series fragment just added. `onSeriesConditionClick` scrolls
     * and resets it, so a brand must have been picked before the series chip is shown and tapped.
     */
    private SeriesFragment seriesListFragment;
    private VehicleFragment modelListFragment;

    // 状态数据
    private String supModelCode;
    /**
     * Brand state written by the two brand callbacks and read by `onSeriesSelected` to fill the
     * model fragment's arguments.
     */
    private String stdBrandCode;
    private String supCode;
    private String stdBrandName;

    /**
     * Sent with the request to the custom-vehicle screen and compared in `onActivityResult`, so
     * only that screen's result can close this activity.
     */
    private final int REQUEST_CODE = 333;

    @Override
    public Object initLayout() {
        return R.layout.eval_bds_activity_vehicle_layout;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initTitle(Object title) {
        TitleBar titleBar = (TitleBar) title;
        configureTitle(titleBar);
    }

    public void configureTitle(TitleBar titleBar) {
        titleBar.title = "车辆定型";
        titleBar.rightBtnText = "自定义";
        titleBar.showRightBtn = true;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Both the text and the icon of each chip lead to the same handler, so either can be
        // tapped.
        if (view.getId() == R.id.title_right_btn) {
            // 右侧自定义按钮点击，跳转到自定义车型界面
            jumpToCustomVehicleActivity();
        } else if (view.getId() == R.id.condition_one_name
                || view.getId() == R.id.condition_one_iv) {
            // 品牌筛选条件点击（返回品牌选择界面）
            onBrandConditionClick();
        } else if (view.getId() == R.id.condition_two_name
                || view.getId() == R.id.condition_two_iv) {
            // 车系筛选条件点击（返回车系选择界面）
            onSeriesConditionClick();
        }
    }

    /**
     * 跳转到自定义车型界面
     */
    private void jumpToCustomVehicleActivity() {
        // Forwards the `supModelCode` read in `onCreate`, which may be null if the caller passed
        // none.
        Intent intent = new Intent(this, VehicleCustomActivity.class);
        intent.putExtra("supModelCode", supModelCode);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 品牌筛选条件点击处理
     * 清空Fragment栈，返回品牌选择状态
     */
    private void onBrandConditionClick() {
        // 获取当前Fragment栈中的所有Fragment
        LinkedList<CoreFragment> backStackFragments = getBackStackFragments();

        // The loop runs size+1 times, but the `isEmpty` guard stops popping once the cached list
        // is drained. For example, with 2 entries the passes i=2,1,0 pop twice and skip the third.
        // Each `popBackStack` is paired with a `removeLast`, so the cached list shrinks in step
        // with the pops.
        if (backStackFragments != null && backStackFragments.size() > 0) {
            // 移除栈中所有Fragment
            for (int i = backStackFragments.size(); i >= 0; i--) {
                if (!backStackFragments.isEmpty()) {
                    getSupportFragmentManager().popBackStack();
                    backStackFragments.removeLast();
                }
            }
        }
        getBackStackFragments();
        // 重置筛选条件显示状态
        conditionOneLayout.setVisibility(View.GONE);
        conditionTwoLayout.setVisibility(View.GONE);
        defaultHint.setVisibility(View.VISIBLE);
        // 重置品牌列表
        brandListFragment.scrollToTop();
        // Undoes any keyword filter applied by `searchVehicle`, on the instance set by
        // `addBrandFragment` or `resetToBrandList`.
        brandListFragment.restoreAllBrands();
    }

    /**
     * 车系筛选条件点击处理
     * 清理车型Fragment，返回车系选择状态
     */
    private void onSeriesConditionClick() {
        // 获取当前Fragment栈中的所有Fragment
        LinkedList<CoreFragment> backStackFragments = getBackStackFragments();

        // Only `VehicleFragment` entries trigger a pop, so the series list stays on top and the
        // brand choice is kept.
        if (backStackFragments != null && backStackFragments.size() > 0) {
            // 移除车型Fragment
            for (final CoreFragment fragment : backStackFragments) {
                if (fragment instanceof VehicleFragment) {
                    getSupportFragmentManager().popBackStack();
                    backStackFragments.removeLast();
                }
            }
        }
        // 重置车系筛选条件显示状态
        conditionTwoLayout.setVisibility(View.GONE);
        // 重置车系列表
        seriesListFragment.scrollToTop();
        // Clears any series filter so the full list for the chosen brand is shown again.
        seriesListFragment.resetSeries();
    }

    @Override
    public void onBackPressed() {
        // 获取当前Fragment栈中的所有Fragment
        LinkedList<CoreFragment> backStackFragments = getBackStackFragments();

        // Uses the same guarded pop loop as the brand chip, so every fragment entry is popped
        // before the base back handling runs.
        if (backStackFragments != null && backStackFragments.size() > 0) {
            // 从后开始遍历移除（保证移除顺序从后到前）
            for (int i = backStackFragments.size(); i >= 0; i--) {
                if (!backStackFragments.isEmpty()) {
                    getSupportFragmentManager().popBackStack();
                    backStackFragments.removeLast();
                }
            }
        }
        // Runs after the pops above, so the base class handles the back press with the fragment
        // entries already popped.
        super.onBackPressed();
    }

    /**
     * 重置到品牌列表状态
     */
    public void resetToBrandList() {
        // 使用replace而非add，确保替换当前Fragment
        replaceFragment(R.id.act_vehicle_container, brandListFragment = new BrandFragment(),
                new Bundle(), false);

        // 重置筛选条件显示状态
        conditionOneLayout.setVisibility(View.GONE);
        // Replaces the container content with a fresh `BrandFragment` and repoints
        // `brandListFragment` to it, so later chip clicks act on the new instance and not the one
        // from `onCreate`.
        conditionTwoLayout.setVisibility(View.GONE);
        defaultHint.setVisibility(View.VISIBLE);
    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    @Override
    @RequiresApi(api = 21)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取传入参数
        supModelCode = getIntent().getStringExtra("supModelCode");

        // 初始化UI控件
        searchEdit = findViewById(R.id.vehicle_search_et);
        conditionOneLayout = findViewById(R.id.condition_one_layout);
        conditionOneName = findViewById(R.id.condition_one_name);
        conditionOneIcon = findViewById(R.id.condition_one_iv);
        conditionTwoLayout = findViewById(R.id.condition_two_layout);
        conditionTwoName = findViewById(R.id.condition_two_name);
        conditionTwoIcon = findViewById(R.id.condition_two_iv);
        defaultHint = findViewById(R.id.vehicle_default);
        rightButton = findViewById(R.id.title_right_btn);
        // The title's right button is reached through `findViewById` on this activity, and its
        // text is shrunk to fit the label set in `configureTitle`.
        rightButton.setTextSize(14);

        // 创建品牌列表Fragment
        addBrandFragment();

        // 设置搜索监听
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed (returns true) even when the text is empty; in
                // that case nothing is searched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = v.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        searchVehicle(searchText);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box restores the unfiltered list of the current fragment, undoing
                // what `searchVehicle` filtered.
                if (TextUtils.isEmpty(editable.toString())) {
                    refreshFragment();
                }
            }
        });
    }

    /**
     * Position 1 shows the brand chip and hides both the default hint and the series chip, because
     * a new brand makes any shown series stale. Any other value only shows and fills the series
     * chip. For example, `setConditionText(2, name)` leaves the brand chip as it was.
     */
    private void setConditionText(int position, String text) {
        if (position == 1) {
            defaultHint.setVisibility(View.GONE);
            conditionOneLayout.setVisibility(View.VISIBLE);
            conditionTwoLayout.setVisibility(View.GONE);
            conditionOneName.setText(text);
        } else {
            conditionTwoLayout.setVisibility(View.VISIBLE);
            conditionTwoName.setText(text);
        }
    }

    /**
     * 添加品牌列表Fragment
     */
    private void addBrandFragment() {
        BrandFragment brandFragment = new BrandFragment();
        brandListFragment = brandFragment;
        // Called once from `onCreate`; this first brand list is the base of the container.
        addFragment(R.id.act_vehicle_container, brandFragment, new Bundle(), false);
    }

    /**
     * 刷新Fragment数据
     */
    public void refreshFragment() {
        // Looks at whatever fragment currently sits in the container. Nothing happens if it is
        // empty, and a model list is left untouched.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.act_vehicle_container);

        if (currentFragment != null) {
            if (currentFragment instanceof BrandFragment) {
                // 当前为品牌列表，刷新品牌数据
                BrandFragment brandFragment = (BrandFragment) currentFragment;
                brandFragment.resetBrands();
            } else if (currentFragment instanceof SeriesFragment) {
                // 当前为车系列表，刷新车系数据
                SeriesFragment seriesFragment = (SeriesFragment) currentFragment;
                seriesFragment.showAllSeries();
            } else if (currentFragment instanceof VehicleFragment) {
                // 车型列表不做处理
            }
        }
    }

    // ========== 搜索相关方法 ==========

    /**
     * 搜索车辆
     */
    public void searchVehicle(String keyword) {
        // 获取当前Fragment
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.act_vehicle_container);

        // Routes the keyword by fragment type, so the same box filters brands or series depending
        // on the step; the model step has no search.
        if (currentFragment != null) {
            // 根据当前Fragment类型执行不同的搜索逻辑
            if (currentFragment instanceof BrandFragment) {
                // 当前为品牌列表，搜索品牌
                BrandFragment brandFragment = (BrandFragment) currentFragment;
                brandFragment.filterBrands(keyword);
            } else if (currentFragment instanceof SeriesFragment) {
                // 当前为车系列表，搜索车系
                SeriesFragment seriesFragment = (SeriesFragment) currentFragment;
                seriesFragment.filterSeries(keyword);
            } else if (currentFragment instanceof VehicleFragment) {
                // 车型列表不做处理
            }
        }
    }

    // ========== 品牌/车系选择 ==========

    /**
     * 品牌选择回调
     */
    public void onBrandBeanSelected(BrandBean brandBean) {
        // 设置筛选条件
        setConditionText(1, brandBean.getName());
        // This path carries no supCode, so any value from an earlier pick is cleared.
        this.supCode = null;
        // On this path the `BrandBean` name is used both for the chip and as `stdBrandName`.
        this.stdBrandCode = brandBean.getStdBrandCode();
        this.stdBrandName = brandBean.getName();

        // 创建并显示车系列表Fragment
        Bundle args = new Bundle();
        // The argument key differs by path ("BrandBean" here, "BrandInfo" below), so
        // `SeriesFragment` gets exactly one of the two.
        args.putSerializable("BrandBean", brandBean);

        SeriesFragment seriesFragment = new SeriesFragment();
        seriesListFragment = seriesFragment;
        addFragment(R.id.act_vehicle_container, seriesFragment, args, true);
    }

    /**
     * 品牌选择回调
     */
    public void onBrandInfoSelected(BrandInfo brandInfo) {
        // 设置筛选条件
        setConditionText(1, brandInfo.getSupBrandName());
        // The chip shows the supplier brand name while `stdBrandName` keeps the standard name.
        // `supCode` is saved as the fallback for `onSeriesSelected`.
        this.stdBrandCode = brandInfo.getStdBrandCode();
        this.stdBrandName = brandInfo.getStdBrandName();
        this.supCode = brandInfo.getSupCode();

        // 显示车系列表
        Bundle args = new Bundle();
        args.putSerializable("BrandInfo", brandInfo);

        SeriesFragment seriesFragment = new SeriesFragment();
        seriesListFragment = seriesFragment;
        addFragment(R.id.act_vehicle_container, seriesFragment, args, true);
    }

    /**
     * 车系选择回调
     */
    public void onSeriesSelected(SeriesInfo seriesInfo) {
        // 设置车系筛选条件
        setConditionText(2, seriesInfo.getSupSeriesName());

        // 车系信息中带有supCode时使用车系的supCode
        String modelSupCode = supCode;
        // The series' own `supCode` wins when non-empty. For example, with a brand `supCode` of
        // "A", a series with "B" sends "B", and a series with "" sends "A". After a `BrandBean`
        // pick the fallback is null.
        if (seriesInfo.getSupCode() != null && !seriesInfo.getSupCode().isEmpty()) {
            modelSupCode = seriesInfo.getSupCode();
        }

        // 创建并显示车型列表Fragment
        Bundle args = new Bundle();
        args.putString("supCode", modelSupCode);
        args.putString("stdBrandCode", stdBrandCode);
        args.putString("stdBrandName", stdBrandName);
        args.putSerializable("SeriesInfo", seriesInfo);

        // 如果存在原始车型编码，添加到参数中
        if (supModelCode != null && !TextUtils.isEmpty(supModelCode)) {
            args.putString("supModelCode", supModelCode);
        }

        VehicleFragment vehicleFragment = new VehicleFragment();
        modelListFragment = vehicleFragment;
        addFragment(R.id.act_vehicle_container, vehicleFragment, args, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only on `RESULT_OK` for `REQUEST_CODE`; a cancelled custom screen or
        // another request code leaves the selection open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }
}
