/*
 * Shows the car series of one brand as a searchable list and reports the tapped series over
 * EventBus. A BrandChosenEvent stores the brand number and starts loadSeries. Its response refills
 * brandList, which holds every series, and filteredList, which holds the rows the adapter shows.
 * Text typed into the host activity's autoSearch field narrows filteredList through searchWatcher,
 * and a tap posts a FamilySelectEvent built from the item at that position. initEventAndData must
 * run first, as it registers with EventBus and creates the adapter that the response and the
 * watcher notify.
 */
package com.syririx.jiaanpei.ui.select_car_style.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseFragment;
import com.syririx.jiaanpei.model.bean.CarSeriesRequestBean;
import com.syririx.jiaanpei.model.bean.CarSeriesRequestBodyBean;
import com.syririx.jiaanpei.model.bean.OemAndSeriesBean;
import com.syririx.jiaanpei.model.bean.ShopCarSeriesBean;
import com.syririx.jiaanpei.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.jiaanpei.ui.select_car_style.adapter.ShopCarSeriesAdapter;

import java.util.ArrayList;
import java.util.List;

import app.chat3.Analytics;

import app.net.ProgressSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import animator.CustomItemAnimator;

import event.BrandChosenEvent;
import event.FamilySelectEvent;

import repository.CarBrandRepository;

public class ShopCarSeriesFragment extends BaseFragment {
    @BindView(R.id.my_recycler_view)
    public RecyclerView mRecyclerView;
    private String brandId;//品牌id
    //品牌id
    public String brandNo;
    /**
     * Holds the last non-empty flag from a tapped item, or "1" until one is seen; every
     * FamilySelectEvent carries it.
     */
    public String selectFlag = "1";
    public ShopCarSeriesAdapter adapter;
    /**
     * Replaced in initView by the intent's "carType" extra; loadSeries sends it with each request.
     */
    private String carType = "0";
    public static final String TAG = "CarSeriesFragment";
    /**
     * Tap positions index filteredList, not brandList, since they come from the rows shown.
     */
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> brandList = new ArrayList<>();
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filteredList = new ArrayList<>();
    public CarBrandRepository requestHelper = new CarBrandRepository();

    @Override
    public int getLayoutId() {
        return R.layout.carseries_fragment;
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Filtering is handed brandList, the full response, with the whole current text as
            // key.
            String key = s.toString();

            // 重新赋值 filteredList
            filteredList = filterShopSeriesList(brandList,filteredList,key);

            // 更新 UI
            adapter.notifyDataSetChanged();
        }
    };

    public ShopCarSeriesAdapter.OnSeriesItemClickListener itemClickListener=new ShopCarSeriesAdapter.OnSeriesItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean item = filteredList.get(position);
            String familyName = item.getFamilyName();
            String familyNo = item.getFamilyNo();
            // Worked: tap an item with flag "2", then one with an empty flag; both events carry
            // "2", because only non-empty flags overwrite the field.
            if (!TextUtils.isEmpty(item.getSelectFlag())){
            selectFlag=item.getSelectFlag();
            }
            FamilySelectEvent event = new FamilySelectEvent();
            event.setSeriesName(familyName);
            event.setSeriesNo(familyNo);
            event.setSelectFlag(selectFlag);
            event.setBrandNo(brandNo);
            EventBus.getDefault().post(event);
        }
    };
    @Subscribe
    public void SendBrandIdEvent(BrandChosenEvent event) {
        // Both brandId and brandNo take the event's brand number; the + "" turns a null number
        // into the text "null" for tracking.
        brandId = event.getBrandNo();
        brandNo = event.getBrandNo();
        Analytics.Tracker.TrackerEntry.track(getContext(), brandId + "");
        loadSeries(brandNo);
    }

    @Override
    public void initEventAndData() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    private void initView() {
        carType = getActivity().getIntent().getStringExtra("carType");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        // The adapter gets filteredList itself, so loadSeries refills that list in place and only
        // notifies.
        adapter = new ShopCarSeriesAdapter(getContext(), filteredList);
        mRecyclerView.setAdapter(adapter);
        // The watcher goes on the activity's shared search field, so onDestroy must remove it.
        adapter.setOnItemClickListener(itemClickListener);
        ((SelectCayStyleActivity)getActivity()).autoSearch.addTextChangedListener(searchWatcher);
    }

    private List<OemAndSeriesBean> oemSeriesList = new ArrayList<>();

    /**
     * 加载车系列表
     */
    private void loadSeries(String brandId) {
        CarSeriesRequestBean carSeriesRequestBean=new CarSeriesRequestBean();
        CarSeriesRequestBodyBean bodyBean=carSeriesRequestBean.getBody();
        CarSeriesRequestBodyBean.BaseInfoBean baseInfoBean=bodyBean.new BaseInfoBean();
        baseInfoBean.setCarType(carType);
        baseInfoBean.setBrandNo(brandId);
        // A successful response replaces the contents of both lists in place, so earlier search
        // text is not reapplied; every series of the new brand shows until the field changes.
        context.addSubscription(requestHelper.queryCarSeries(new ProgressSubscriber<List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>>(context) {
            @Override
            public void onNetSuccess(List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> result) {
                // A null result (a brand with no series) empties the list, so no series of the
                // previous brand stays to be picked.
                if (result==null){
                    result = new ArrayList<>();
                }
                if (result!= null){
                    brandList.clear();
                    brandList.addAll(result);
                    filteredList.clear();
                    filteredList.addAll(result);
                    adapter.notifyDataSetChanged();
                }

            }

        }, baseInfoBean));
    }

    @Override
    public void onDestroy() {
        // Unregistering stops brand events reaching this fragment; removing searchWatcher stops
        // the activity's field from notifying its adapter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ((SelectCayStyleActivity) getActivity()).autoSearch.removeTextChangedListener(searchWatcher);
        super.onDestroy();
    }

}
