/*
 * Lists the vehicle models of one car series, grouped under their year pattern, with filtering
 * from the activity's shared search box. A ModelSelectEvent stores the series and brand fields and
 * calls loadModels. Its success callback flattens the response into allModels and displayedModels.
 * A tapped row goes to the hosting activity through SeriesSelectListener, together with brandName
 * and seriesNo from the last event. initEventAndData has to run before the first event, because it
 * registers the subscriber and creates the adapter that the callback notifies.
 */
package com.syririx.jiaanpei.ui.select_car_style.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseFragment;
import com.syririx.jiaanpei.model.bean.CarThreeBean;
import com.syririx.jiaanpei.model.bean.CarThreeRequestBean;
import com.syririx.jiaanpei.model.bean.CarThreeRequestBodyBean;
import com.syririx.jiaanpei.ui.adapter.CarThreeAdapter;
import com.syririx.jiaanpei.ui.select_car_style.activity.SelectCayStyleActivity;

import java.util.ArrayList;
import java.util.List;

import app.net.ProgressSubscriber;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.ModelSelectEvent;
import repository.CarBrandRepository;
import listener.SeriesSelectListener;
import decoration.GroupItemDecoration;

/**
 * 按年款分组的车型选择页面
 *
 */
public class CarYearFragment extends BaseFragment {
	public static final String TAG = "CarYearFragment";
	@BindView(R.id.mainRecyclerView)
	public RecyclerView mRecyclerView;
	/**
	 * familyNo holds the series code from the latest ModelSelectEvent and is the key of each load.
	 */
	private String familyNo, modelCode;
	private CarThreeAdapter adapter;

	/**
	 * Full result for the current series. Each successful load clears and refills it.
	 */
	private List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> allModels = new ArrayList<>();
	/**
	 * Rows on screen. The adapter and decoration get this list object, while the click listener
	 * and title provider read the field when called.
	 */
	private List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> displayedModels = new ArrayList<>();

	public SeriesSelectListener listener;

	/**
	 * The "0" default is replaced in initEventAndData by the "carType" intent extra, which is null
	 * if the activity was started without it.
	 */
	private String carType = "0";
	public String brandName, seriesNo;
    public CarBrandRepository helper=new CarBrandRepository();

	@Override
	public int getLayoutId() {
		return R.layout.fragment_car_year;
	}

	@Override
	public void initEventAndData() {
		// The hosting activity receives taps only if it implements SeriesSelectListener. Otherwise
		// listener stays null and taps are ignored.
		if (getContext() instanceof SeriesSelectListener) {
			listener = (SeriesSelectListener) getContext();
		}
		// Guarded because EventBus throws when the same subscriber is registered twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		Intent intent = getActivity().getIntent();
		carType = intent.getStringExtra("carType");
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(layoutManager);
		adapter = new CarThreeAdapter(getContext(), displayedModels);

		mRecyclerView.setAdapter(adapter);
		// Groups rows by the year pattern that loadModels copies onto each model from its
		// VehicleType. A null pattern yields an empty header line and the group id "-1".
		mRecyclerView.addItemDecoration(
				new GroupItemDecoration(displayedModels, getActivity(), 3, new GroupItemDecoration.GroupTitleProvider() {

					@Override
					public String getGroupFirstLine(int position) {
						if (displayedModels.get(position).getYearPattern() != null) {
							return displayedModels.get(position).getYearPattern();
						} else {
							return "";
						}
					}

					@Override
					public String getGroupId(int position) {
						if (displayedModels.get(position).getYearPattern() != null) {
							return displayedModels.get(position).getYearPattern();
						} else {
							return "-1";
						}
					}


				}));
		adapter.setListener(itemClickListener);
		((SelectCayStyleActivity) getActivity()).autoSearch.addTextChangedListener(searchWatcher);
	}

	public CarThreeAdapter.VehicleTypeItemClickListener itemClickListener = new CarThreeAdapter.VehicleTypeItemClickListener() {
		@Override
		public void onItemClick(View view, int position) {
			String vehiclename, familyNo, vehiclecode, vehicleNo;

			// position indexes displayedModels, so it refers to the filtered row when a search is
			// active. A null row sends empty strings instead of its fields.
			CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean model = displayedModels.get(position);
			if (model != null) {
				vehiclename = model.getSeriesName();
				familyNo = model.getFamilyNo();
				vehiclecode = model.getSeriesCode();
				vehicleNo = model.getSeriesNo();
			} else {
				vehiclename = "";
				vehicleNo = "";
				familyNo = "";
				vehiclecode = "";
			}
			if (listener != null) {
				// Arguments go in this order: position, name, model number, then brandName and
				// seriesNo from the last ModelSelectEvent, and last the series code of the row.
				listener.onSeriesSelected(position, vehiclename, vehicleNo, brandName, seriesNo, vehiclecode);
			}
		}
	};

	/**
	 * 车型搜索框TextWatcher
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
			// Filters from allModels with the whole current text and stores the result back in
			// displayedModels, which the click listener and title provider read.
			String searchString = s.toString();
			displayedModels = filterCarThreeBeanList(allModels, displayedModels, searchString);
			adapter.notifyDataSetChanged();
		}
	};

	/**
	 * Detaches the watcher from the search box, which belongs to the activity, then unregisters so
	 * no later ModelSelectEvent starts a load.
	 */
	@Override
	public void onDestroy() {
		((SelectCayStyleActivity) getActivity()).autoSearch.removeTextChangedListener(searchWatcher);
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * 接收车系id
	 */
	@Subscribe
	public void SelectedMoudleEvent(ModelSelectEvent moduleIdMessage) {
		// The event's series code becomes familyNo, the request key, and brandName and seriesNo
		// are kept to be passed on with a tap.
		familyNo = moduleIdMessage.getSeriesCode();
		modelCode = moduleIdMessage.getModelCode();
		brandName = moduleIdMessage.getBrandName();
		seriesNo = moduleIdMessage.getSeriesNo();
		loadModels(familyNo);
	}

	private void loadModels(String familyNo) {
		CarThreeRequestBean carThreeRequestBean=new CarThreeRequestBean();
		CarThreeRequestBodyBean body = carThreeRequestBean.getBody();
		// The inner BaseInfoBean carries carType and familyNo and is passed on its own to
		// getCarThree.
		CarThreeRequestBodyBean.BaseInfoBean baseInfoBean = body.new BaseInfoBean();
		baseInfoBean.setCarType(carType);
		baseInfoBean.setFamilyNo(familyNo);
		context.addSubscription(helper.getCarThree(new ProgressSubscriber<List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType>>(context){
			@Override
			public void onNetSuccess(List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType> carThreeBeanList) {
				// A null result returns early. An empty list clears the previous series' models.
				if (carThreeBeanList == null) return;
				if (carThreeBeanList.isEmpty()) {
					allModels.clear();
					displayedModels.clear();
					adapter.notifyDataSetChanged();
					return;
				}
				if (carThreeBeanList != null && carThreeBeanList.size() > 0) {
					List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> models = new ArrayList<>();
					// Flattens each year group into one row list and copies the group's
					// yearPattern onto each model. Two groups with three and two models give five
					// rows, the first three under the first pattern.
					for (int i = 0; i < carThreeBeanList.size(); i++) {
						CarThreeBean.BodyBean.BaseInfoBean.VehicleType vehicle = carThreeBeanList.get(i);
						List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> vehicleFamilys = vehicle.getVehicleModes();
						for (int j = 0; j < vehicleFamilys.size(); j++) {
							CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean responseBrandInfoBean = vehicleFamilys.get(j);
							responseBrandInfoBean.setYearPattern(vehicle.getYearPattern());
							models.add(responseBrandInfoBean);
						}
					}
					// Both lists are refilled from the same flat list, so the new rows appear
					// unfiltered whatever the search box holds.
					allModels.clear();
					allModels.addAll(models);
					displayedModels.clear();
					displayedModels.addAll(models);
					adapter.notifyDataSetChanged();
				}
			}
		},baseInfoBean));
	}

}
