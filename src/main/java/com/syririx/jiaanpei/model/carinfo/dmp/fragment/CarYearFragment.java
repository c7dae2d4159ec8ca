/*
 * Waits for a ModelSelectEvent on EventBus, keeps its codes and its standard brand and series
 * names, and then asks CarBrandRepository for the vehicles of that family and supplier. The reply
 * comes as one entry per model year. Each model is tagged with its year and flattened into
 * allVehicles and filteredVehicles. filteredVehicles backs the adapter, the year-header decoration
 * and the row taps. The search box refilters from allVehicles on each edit. A row tap stamps the
 * stored standard names onto the model before handing it to the listener, while submit hands over
 * a typed custom name instead.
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
import com.syririx.jiaanpei.model.bean.dmp.VehicleRequest;
import com.syririx.jiaanpei.model.bean.dmp.VehicleResponse;
import com.syririx.jiaanpei.model.carinfo.dmp.adapter.CarThreeAdapter;
import com.syririx.jiaanpei.widget.SectionDecoration;

import listener.OnVehicleSelectListener;

import java.util.ArrayList;
import java.util.List;

import app.chat3.ToastUtils;

import event.ModelSelectEvent;

import repository.CarBrandRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.net.ProgressSubscriber;

/**
 * Lists vehicle models for the family and supplier from the last ModelSelectEvent, grouped under
 * year headers. It reports the picked model, or a typed custom model name, to the host's
 * OnVehicleSelectListener.
 */
public class CarYearFragment extends BaseFragment {

    public static final String TAG = "CarYearFragment";
    @BindView(R.id.auto_search)
    public EditText autoSearch;
    @BindView(R.id.mainRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.nodata)
    public LinearLayout nodata;
    private String familyCode;
    public String supCode;
    public String modelName;
    private String seriesCode;
    public String selectedCode;
    public String seriesCodeStd;
    public String seriesNameStd;
    public String brandCodeStd;
    public String brandNameStd;
    public OnVehicleSelectListener selectListener;
    @BindView(R.id.et)
    public EditText et;
    /**
     * Holds the full unfiltered result of the last request; the search filter always starts from
     * this list.
     */
    private List<VehicleResponse.VehicleMode> allVehicles = new ArrayList<>();
    /**
     * The adapter, the section decoration and the row-tap listener all read this list by position,
     * so a row position indexes it directly.
     */
    private List<VehicleResponse.VehicleMode> filteredVehicles = new ArrayList<>();
    private CarThreeAdapter adapter;
    /**
     * Item 观察者
     */
    public CarThreeAdapter.OnItemClickListener itemClickListener = new CarThreeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The position is used as an index into filteredVehicles, so it matches the tapped row
            // only while the adapter shows that same list. The standard brand and series codes and
            // names from the last event are written onto the bean itself, so the listener gets
            // them together with the model; supCode goes in the third argument.
            VehicleResponse.VehicleMode dataBean = filteredVehicles.get(position);
            if (dataBean!=null) {
                dataBean.standardBrandCode=brandCodeStd;
                dataBean.standardBrandName=brandNameStd;
                dataBean.standardVehseriCode=seriesCodeStd;
                dataBean.standardVehseriName=seriesNameStd;
            }
            if (selectListener!=null) {
                selectListener.onVehicleSelected(position,dataBean,supCode);
            }
        }
    };
    /**
     * 自动搜索的监听变化的观察者
     */
    public TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Runs after every edit, including clearing the box. The filter gets the full list,
            // the current filtered list and the raw text, and its result becomes filteredVehicles
            // before the adapter is redrawn.
            filteredVehicles = dmpfilterCarThreeBeanList(allVehicles, filteredVehicles, text);
            adapter.notifyDataSetChanged();
        }
    };
    private String carType="0";
    public CarBrandRepository vehicle = new CarBrandRepository();

    /**
     * 查询车型列表，并按年款展开
     */
    private void requestVehicles(String familyCode, String supCode) {
        // Both codes come from the last ModelSelectEvent, which is the only caller shown.
        VehicleRequest baseRequest = new VehicleRequest();
        baseRequest.familyCode = familyCode;
        baseRequest.supCode = supCode;
        context.addSubscription(vehicle.queryVehicles(new ProgressSubscriber<List<VehicleResponse>>(context) {
            @Override
            public void onFailed(ApiException e) {
                // A failed call hides the list and shows the empty view, the same as an empty or
                // null reply below.
                super.onFailed(e);
                mRecyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNetSuccess(List<VehicleResponse> vehicleResponses) {
                if (vehicleResponses != null) {
                    if (vehicleResponses.size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.GONE);
                        // This local list shadows the field of the same name, which is why the
                        // fields are reached through CarYearFragment.this below.
                        List<VehicleResponse.VehicleMode> allVehicles = new ArrayList<VehicleResponse.VehicleMode>();
                        for (int i = 0; i < vehicleResponses.size(); i++) {
                            VehicleResponse vehicles = vehicleResponses.get(i);
                            List<VehicleResponse.VehicleMode> vehicleModes = vehicles.vehicleList;
                            for (int j = 0; j < vehicleModes.size(); j++) {
                                VehicleResponse.VehicleMode vehicleMode = vehicleModes.get(j);
                                // The group's year is copied onto each model because the flat list
                                // keeps no other link to its group, and the decoration reads
                                // yearPattern to draw headers. Example: a group for year X with 2
                                // models and one for year Y with 1 model become three rows, the
                                // first two tagged X.
                                vehicleMode.yearPattern = vehicles.vehicleYear;
                                allVehicles.add(vehicleMode);
                            }
                        }
                        // Clearing before refilling means a new event replaces the previous
                        // family's models instead of adding to them.
                        CarYearFragment.this.allVehicles.clear();
                        CarYearFragment.this.allVehicles.addAll(allVehicles);
                        // filteredVehicles is cleared and refilled rather than replaced, because
                        // the adapter and the decoration were built around this exact list object.
                        CarYearFragment.this.filteredVehicles.clear();
                        CarYearFragment.this.filteredVehicles.addAll(allVehicles);
                        adapter.notifyDataSetChanged();
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        }, baseRequest));
    }
    /**
     * EventBus calls this for each posted ModelSelectEvent while the fragment is registered, from
     * initEventAndData until onDestroy. Each event overwrites every stored code and name and
     * starts a new request; the standard names kept here are the ones later stamped onto a tapped
     * model.
     */
    @Subscribe
    public void SelectedMoudleEvent(ModelSelectEvent event) {
        familyCode = event.getSeriesCode();
        seriesCode = event.getSeriesCode();
        modelName = event.getModelName();
        selectedCode = event.getSelectedCode();
        supCode = event.getSupCode();
        seriesCodeStd = event.seriesCodeStd;
        seriesNameStd = event.seriesNameStd;
        brandCodeStd = event.brandCodeStd;
        brandNameStd = event.brandNameStd;
        requestVehicles(familyCode, supCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_year_dmp;
    }

    @Override
    public void initEventAndData() {
        // The listener is set only when the host context implements OnVehicleSelectListener. Otherwise,
        // item clicks do nothing and submit always shows the toast.
        if (getContext() instanceof OnVehicleSelectListener) {
            selectListener= (OnVehicleSelectListener) getContext();
        }
        //注册EventBus订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check is needed because EventBus throws when the same subscriber
            // registers twice.
            EventBus.getDefault().register(this);
        }
        carType = getActivity().getIntent().getStringExtra("carType");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(manager);
        // The adapter is given filteredVehicles by reference; the network callback then changes
        // that list in place and calls notifyDataSetChanged.
        adapter = new CarThreeAdapter(getContext(), filteredVehicles);
        mRecyclerView.setAdapter(adapter);

        SectionDecoration decoration = new SectionDecoration(filteredVehicles, getActivity(),
                new SectionDecoration.DecorationCallback() {

                    // Header text is the row's year; a model without a year gets empty header
                    // text.
                    @Override
                    public String getGroupFirstLine(int position) {
                        return filteredVehicles.get(position).yearPattern != null ? filteredVehicles.get(position).yearPattern : "";
                    }

                    // Rows are grouped by equal year strings; a missing year maps to the group id
                    // "-1", so all rows without a year share one group.
                    @Override
                    public String getGroupId(int position) {
                        return filteredVehicles.get(position)
                                .yearPattern != null ? filteredVehicles.get(position).yearPattern : "-1";
                    }
                });
        mRecyclerView.addItemDecoration(decoration);

        adapter.setOnItemClickListener(itemClickListener);

        //自动搜索的设置
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        // The hint is wrapped in HTML small tags so it renders smaller than typed text.
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);



    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here stops event delivery, so no new request is started for a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @OnClick(R.id.submit)
    public void submit() {
        //自定义车型车源
        if (selectListener!=null && ! TextUtils.isEmpty(et.getText().toString().trim()) ){
            // A custom entry is sent with position 0 and a null bean, and the trimmed text takes
            // the argument slot that row taps use for supCode, so the null bean is what marks a
            // custom entry.
            selectListener.onVehicleSelected(0,null,et.getText().toString().trim());
        }else{
            // Reached when the text is empty or only spaces, and also when no listener is set.
            ToastUtils.show(getContext(),"请输入自定义车型");
        }
    }

}
