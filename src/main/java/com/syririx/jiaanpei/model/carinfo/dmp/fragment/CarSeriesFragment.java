/*
 * Lists the car series of a chosen brand, filters them by the search box, and posts the user's
 * choice on the EventBus. A BrandChosenEvent stores the brand's codes and name and calls
 * loadSeries, which fills allSeries and displayedSeries in place and switches between the list and
 * the no-data view. Tapping a row posts a FamilySelectEvent with the series codes plus the stored
 * brand fields. The submit button posts one that holds only a typed series name. Nothing loads
 * until a brand event arrives after initEventAndData has registered the fragment.
 */
package com.syririx.jiaanpei.model.carinfo.dmp.fragment;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseFragment;
import com.syririx.jiaanpei.model.bean.dmp.SeriesRequest;
import com.syririx.jiaanpei.model.bean.dmp.SeriesResponse;
import com.syririx.jiaanpei.model.carinfo.dmp.adapter.CarSeriesAdapter;

import java.util.ArrayList;
import java.util.List;

import app.chat3.ToastUtils;
import app.net.ProgressSubscriber;

import event.FamilySelectEvent;
import event.BrandChosenEvent;

import animator.CustomItemAnimator;
import org.greenrobot.eventbus.Subscribe;
import repository.CarBrandRepository;
import org.greenrobot.eventbus.EventBus;

public class CarSeriesFragment extends BaseFragment {

    public static final String TAG = "CarSeriesFragment";

    @BindView(R.id.auto_search)
    public EditText autoSearch;

    @BindView(R.id.my_recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.nodata)
    public LinearLayout nodata;

    @BindView(R.id.et)
    public EditText et;




    private String originCode;
    public CarSeriesAdapter adapter;

    /**
     * Copied from the latest BrandChosenEvent and forwarded in every FamilySelectEvent from a row
     * tap; null until the first event.
     */
    public String brandCode, brandName, supCode;
    private String makerCode;
    private String carType = "0";

    /**
     * Full series list from the last non-empty response, kept so searches filter from the complete
     * set.
     */
    private List<SeriesResponse> allSeries = new ArrayList<>();
    /**
     * Rows currently listed; the click listener indexes this field to find the tapped series.
     */
    private List<SeriesResponse> displayedSeries = new ArrayList<>();


    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Filters the full list by the raw, untrimmed text. The result becomes displayedSeries,
        // which the click listener reads, and then the adapter redraws.
        @Override
        public void afterTextChanged(Editable s) {

            String searchSeries = s.toString();

            displayedSeries = dmpfilterSeriesList(allSeries, displayedSeries, searchSeries);

            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Builds the list around displayedSeries and attaches the search watcher; runs once from
     * initEventAndData, after the views are bound.
     */
    private void initView() {
        carType=getActivity().getIntent().getStringExtra("carType");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());


        adapter = new CarSeriesAdapter(getContext(), displayedSeries);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
    }



    /**
     * Rows exist only after a brand event has loaded them, so the brand fields sent here are
     * already set. The row's own family and standard series codes travel alongside them.
     */
    public CarSeriesAdapter.OnItemClickListener itemClickListener = new CarSeriesAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            SeriesResponse selectedSeries = displayedSeries.get(position);
            String familyName = selectedSeries.familyName;
            String familyCode = selectedSeries.familyCode;
            String standardVehseriCode = selectedSeries.standardVehseriCode;
            String standardVehseriName = selectedSeries.standardVehseriName;

            FamilySelectEvent event = new FamilySelectEvent();
            event.setSeriesName(familyName);
            event.setSeriesCode(familyCode);
            event.setBrandName(brandName);
            event.setSupCode(supCode);
            event.setBrandCode(brandCode);
            event.setStandardVehseriCode(standardVehseriCode);
            event.setStandardVehseriName(standardVehseriName);

            EventBus.getDefault().post(event);
        }
    };


    /**
     * Queries series for the given brand and sup codes. A failure, or an empty or null answer,
     * hides the list and shows nodata, but the previous series stay in both lists. Only a
     * non-empty answer replaces them.
     */
    private void loadSeries(String brandCode,String supCode) {
        SeriesRequest request=new SeriesRequest();
        request.brandCode=brandCode;
        request.supCode=supCode;
        context.addSubscription(requestHelper.querySeries(new ProgressSubscriber<List<SeriesResponse>>(context) {
            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
                mRecyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNetSuccess(List<SeriesResponse> response) {
                if (response != null && response.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    nodata.setVisibility(View.GONE);
                    allSeries.clear();
                    allSeries.addAll(response);
                    displayedSeries.clear();
                    displayedSeries.addAll(response);
                    adapter.notifyDataSetChanged();
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }

            }
        },request));

    }

    public CarBrandRepository requestHelper = new CarBrandRepository();
    /**
     * Each event stores the brand and reloads at once, so choosing another brand replaces the rows
     * when its answer arrives.
     */
    @Subscribe
    public void SendBrandIdEvent(BrandChosenEvent brandChosenEvent) {
        makerCode=brandChosenEvent.getMakerCode();
        brandName=brandChosenEvent.getBrandName();
        brandCode=brandChosenEvent.getBrandCode();
        originCode=brandChosenEvent.getOriginCode();
        supCode=brandChosenEvent.getSupCode();
        loadSeries(brandCode,supCode);
    }


    @Override
    public void initEventAndData() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.carseries_fragment_dmp;
    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Posts an event with only the typed name set, leaving the brand and code fields empty; an
     * empty field shows a prompt instead. The text is not trimmed, so input of only spaces passes
     * the check.
     */
    @OnClick(R.id.submit)
    public void submit() {

        if(!TextUtils.isEmpty(et.getText().toString())){
            FamilySelectEvent event = new FamilySelectEvent();
            event.setSeriesName(et.getText().toString());
            EventBus.getDefault().post(event);
        }else {
            ToastUtils.showToast(getContext(),"请输入自定义车型");
        }
    }
}
