/*
 * Base fragment that inflates a subclass layout, binds its views with ButterKnife once the view
 * exists, and then hands control to initEventAndData. It reports page start and end to Umeng
 * analytics on resume and pause, and keeps one loading dialog that startLoading, stopLoading and
 * onPause share. It also builds a centered bold title inside a Toolbar and offers keyword filters
 * that copy matching entries from a backup list into a list the caller owns. The host activity
 * must be a BaseActivity because onAttach casts it, and the unbinder created in onViewCreated is
 * released in onDestroyView.
 */
package com.syririx.jiaanpei.base;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.CarBrandBean;
import com.syririx.jiaanpei.model.bean.CarSeriesBean;
import com.syririx.jiaanpei.model.bean.CarThreeBean;
import com.syririx.jiaanpei.model.bean.ShopCarSeriesBean;
import com.syririx.jiaanpei.model.bean.ShopCarThreeBean;
import com.syririx.jiaanpei.model.bean.dmp.SeriesResponse;
import com.syririx.jiaanpei.model.bean.dmp.VehicleResponse;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import dialog.LoadingDialog;

import androidx.annotation.Nullable;

import app.common2.BaseFragment2;

public abstract class BaseFragment extends BaseFragment2 {
    public View mView;
    /**
     * Set in onAttach and used by setToolBar, startLoading and getContext; it is null before the
     * fragment is attached.
     */
    public BaseActivity context;
    public Unbinder unbinder;
    /**
     * At most one dialog is held; stopLoading sets this to null, but a dialog dismissed by onPause
     * stays referenced until startLoading replaces it.
     */
    private LoadingDialog progressDialog;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // A host activity that does not extend BaseActivity makes this cast throw
        // ClassCastException.
        this.context = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's XML layout_* attributes are not
        // resolved against the container.
        mView = inflater.inflate(getLayoutId(), null);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Any showing loading dialog is dismissed before the view is torn down.
        stopLoading();
        super.onDestroyView();
        // This relies on onViewCreated having run, because that is the only place unbinder is
        // assigned.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The runtime class simple name is used, so each subclass reports under its own page name,
        // matching the onPageStart call in onResume.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        // The dialog is hidden but the reference is kept; startLoading replaces it with a new
        // instance after resume.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //绑定初始化view
        unbinder = ButterKnife.bind(this, view);
        // This runs after binding, so subclasses can use injected views here.
        initEventAndData();
    }

    /**
     * 配置工具栏
     *
     * @param toolbar
     * @param title
     * @return
     */
    public TextView setToolBar(Toolbar toolbar, String title) {

        // The default title is blanked so that only the custom centered TextView shows text.
        toolbar.setTitle("");
        // This needs context from onAttach, because setSupportActionBar is called on the hosting
        // BaseActivity.
        context.setSupportActionBar(toolbar);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout mRlToolbar = new RelativeLayout(getActivity());
        // The wrapper gets a 15 dp right margin, converted to pixels by ScreenUtil.dp2px, and is
        // centered in the toolbar.
        params.setMargins(0, 0, ScreenUtil.dp2px(getActivity(), 15), 0);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView mTvToolbarTitle = new TextView(getActivity());
        mTvToolbarTitle.setGravity(Gravity.CENTER);
        mTvToolbarTitle.setText(title);
        mTvToolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvToolbarTitle.setTextColor(getResources().getColor(R.color.textblack));
        mTvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvToolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        mRlToolbar.addView(mTvToolbarTitle, titleParams);

        toolbar.addView(mRlToolbar, params);
        // The title view is returned so the caller can change its text later.
        return mTvToolbarTitle;
    }

    /**
     * 按系列名收集 responseBrandInfo 中也包含的条目的参数列表
     */
    public Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> childrensfilterShopCarThreeBeanList(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> backupList, Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> topList, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> responseBrandInfo, String keywords) {
        // The map is cleared, and then each backup entry also found in responseBrandInfo (matched
        // by contains, so by equals) is stored as seriesName mapped to its param list. For
        // example, backup [A(series "X", 2 params), B not in responseBrandInfo] gives {X: A's
        // params}. An entry with an empty param list adds nothing because the put sits inside a
        // loop over that list, and a repeated series name keeps the last list put.
        topList.clear();
        if (backupList != null && backupList.size() > 0) {
            for (int i = 0; i < backupList.size(); i++) {
                if (responseBrandInfo.contains(backupList.get(i))) {
                    for (int j = 0; j < backupList.get(i).getParamList().size(); j++) {
                        topList.put(backupList.get(i).getSeriesName(), backupList.get(i).getParamList());
                    }
                }
            }
        }
        return topList;
    }

    /**
     * 对 车系列表列表数据进 清*筛选
     */
    public List<SeriesResponse> dmpfilterSeriesList(List<SeriesResponse> backupList, List<SeriesResponse> topList, String keywords) {
        // topList is cleared and refilled in place and then returned, so it must not be the same
        // list as backupList. An entry is kept when its lowercased or uppercased name contains
        // keywords, so an all-lower or all-upper keyword matches case-insensitively. For example,
        // with familyName "BMW 3", "bmw" matches via "bmw 3" and "BMW" matches directly, but "Bmw"
        // matches neither. An empty keyword keeps every entry with a non-empty name, and a null
        // keyword throws.
        topList.clear();
        if (backupList != null && backupList.size() > 0) {
            for (int i = 0; i < backupList.size(); i++) {
                // Entries with a null or empty name are always dropped.
                if (!TextUtils.isEmpty(backupList.get(i).familyName)) {
                    if (backupList.get(i).familyName.toLowerCase().contains(keywords) || backupList.get(i).familyName.toUpperCase().contains(keywords)) {
                        topList.add(backupList.get(i));
                    }
                }
            }
        }
        return topList;
    }

    /**
     * 对 三级车型列表数据进 清*筛选
     */
    public List<VehicleResponse.VehicleMode> dmpfilterCarThreeBeanList(List<VehicleResponse.VehicleMode> backupList, List<VehicleResponse.VehicleMode> topList, String keywords) {
        // This uses the same clear-and-refill match as dmpfilterSeriesList, applied to
        // vehicleName.
        topList.clear();
        if (backupList != null && backupList.size() > 0) {
            for (int i = 0; i < backupList.size(); i++) {
                if (!TextUtils.isEmpty(backupList.get(i).vehicleName)) {
                    if (backupList.get(i).vehicleName.toLowerCase().contains(keywords) || backupList.get(i).vehicleName.toUpperCase().contains(keywords)) {
                        topList.add(backupList.get(i));
                    }
                }
            }
        }
        return topList;
    }

    /**
     * 对品牌列表进 清*筛选
     *
     * @param backupList
     * @param topList
     * @param keywords
     */
    public List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> filterBrandList(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> backupList, List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> topList, String keywords) {
        // This uses the same clear-and-refill match as dmpfilterSeriesList, applied to
        // getBrandName.
        topList.clear();
        if (backupList != null && backupList.size() > 0) {
            for (int i = 0; i < backupList.size(); i++) {
                if (!TextUtils.isEmpty(backupList.get(i).getBrandName())) {
                    if (backupList.get(i).getBrandName().toLowerCase().contains((keywords)) || backupList.get(i).getBrandName().toUpperCase().contains((keywords))) {
                        topList.add(backupList.get(i));
                    }
                }
            }
        }

        return topList;
    }

    /**
     * 对 三级车型列表数据进 清*筛选
     */
    public List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> filterCarThreeBeanList(List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> backupList, List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> topList, String keywords) {
        // This uses the same clear-and-refill match as dmpfilterSeriesList, applied to
        // getSeriesName.
        topList.clear();
        if (backupList != null && backupList.size() > 0) {
            for (int i = 0; i < backupList.size(); i++) {
                if (!TextUtils.isEmpty(backupList.get(i).getSeriesName())) {
                    if (backupList.get(i).getSeriesName().toLowerCase().contains(keywords) || backupList.get(i).getSeriesName().toUpperCase().contains(keywords)) {
                        topList.add(backupList.get(i));
                    }
                }
            }
        }
        return topList;
    }

    /**
     * 对 车系列表列表数据进 清*筛选
     */
    public List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> filterSeriesList(List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> backupList, List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> topList, String keywords) {
        // This uses the same clear-and-refill match as dmpfilterSeriesList, applied to
        // getFamilyName.
        topList.clear();
        if (backupList != null && backupList.size() > 0) {
            for (int i = 0; i < backupList.size(); i++) {
                if (!TextUtils.isEmpty(backupList.get(i).getFamilyName())) {
                    if (backupList.get(i).getFamilyName().toLowerCase().contains((keywords)) || backupList.get(i).getFamilyName().toUpperCase().contains((keywords))) {
                        topList.add(backupList.get(i));
                    }
                }
            }
        }
        return topList;
    }

    /**
     * 对 三级车型列表数据进 清*筛选
     */
    public List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filterShopCarThreeBeanList(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> backupList, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> topList, String keywords) {
        // This uses the same clear-and-refill match as dmpfilterSeriesList, applied to
        // getSeriesName.
        topList.clear();
        if (backupList != null && backupList.size() > 0) {
            for (int i = 0; i < backupList.size(); i++) {
                if (!TextUtils.isEmpty(backupList.get(i).getSeriesName())) {
                    if (backupList.get(i).getSeriesName().toLowerCase().contains(keywords) || backupList.get(i).getSeriesName().toUpperCase().contains(keywords)) {
                        topList.add(backupList.get(i));
                    }
                }
            }
        }
        return topList;
    }

    /**
     * 对 车系列表列表数据进 清*筛选
     */
    public List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filterShopSeriesList(List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> backupList, List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> topList, String keywords) {
        // This uses the same clear-and-refill match as dmpfilterSeriesList, applied to
        // getFamilyName.
        topList.clear();
        if (backupList != null && backupList.size() > 0) {
            for (int i = 0; i < backupList.size(); i++) {
                if (!TextUtils.isEmpty(backupList.get(i).getFamilyName())) {
                    if (backupList.get(i).getFamilyName().toLowerCase().contains((keywords)) || backupList.get(i).getFamilyName().toUpperCase().contains((keywords))) {
                        topList.add(backupList.get(i));
                    }
                }
            }
        }
        return topList;
    }

    /**
     * Supplies the layout resource that onCreateView inflates.
     */
    @Override
    public abstract int getLayoutId();

    /**
     * Called once at the end of onViewCreated, after ButterKnife binding.
     */
    @Override
    public abstract void initEventAndData();

    @Override
    public void startLoading(String message) {
        try {
            // If a dialog is already showing it is left as is, so a second call while loading does
            // not stack dialogs or change the message.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = LoadingDialog.show(context, message);
            }
            // The message is used when a dialog is created. A dialog left dismissed by onPause
            // is replaced with a new one showing the current message.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            // Any exception is swallowed with an empty log message, so a failed show leaves the
            // caller with no dialog and no error.
            Log.i("tag", "");
        }
    }

    @Override
    public void stopLoading() {
        // The reference is cleared only when the dialog was showing, and calling this with no
        // dialog does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public Activity getContext() {
        // Returns the BaseActivity stored in onAttach rather than the framework's context.
        return context;
    }
}
