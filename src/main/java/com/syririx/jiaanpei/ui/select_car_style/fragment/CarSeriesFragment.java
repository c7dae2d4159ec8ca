/*
 * Shows the car series of one brand in a list grouped under brand name, lets the activity's shared
 * search box filter it, and reports a tapped series over EventBus. A BrandInitEvent or
 * BrandChosenEvent stores the brand fields and starts loadSeriesByBrand. Its success callback
 * flattens the response into allFamilies and displayedFamilies. The search watcher rebuilds
 * displayedFamilies from allFamilies. The click listener reads the tapped row from
 * displayedFamilies and posts a FamilySelectEvent that also carries the fields from the last brand
 * event. initEventAndData has to run before any brand event arrives, because it registers the
 * subscriber and creates the adapter that the load callback notifies.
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
import com.syririx.jiaanpei.model.bean.CarSeriesBean;
import com.syririx.jiaanpei.model.bean.CarSeriesRequestBean;
import com.syririx.jiaanpei.model.bean.CarSeriesRequestBodyBean;
import com.syririx.jiaanpei.ui.adapter.CarSeriesAdapter;
import com.syririx.jiaanpei.ui.select_car_style.activity.SelectCayStyleActivity;

import java.util.ArrayList;
import java.util.List;

import app.net.ProgressSubscriber;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import animator.CustomItemAnimator;
import event.BrandChosenEvent;
import event.BrandInitEvent;
import event.FamilySelectEvent;
import repository.CarBrandRepository;
import app.chat3.Tracker;
import decoration.GroupItemDecoration;

/**
 * 车系选择页面
 *
 */
public class CarSeriesFragment extends BaseFragment {
	
	/**
	 * Set only by SendBrandIdEvent. After a BrandInitEvent alone it stays null or keeps an earlier
	 * brand's value, and it is copied as is into every FamilySelectEvent.
	 */
	private String familyNo;
	public static final String TAG = "CarSeriesFragment";
	@BindView(R.id.my_recycler_view)
	public RecyclerView mRecyclerView;
	/**
	 * The "0" default is replaced in initView by the "carType" intent extra, which is null when
	 * the activity was started without it. The value goes into each series request.
	 */
	private String carType = "0";
	private String brandCode;//品牌
	public String brandId;//品牌ID

	/**
	 * Unfiltered result of the latest successful load, which the search watcher passes as the
	 * source for filtering.
	 */
	private List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> allFamilies = new ArrayList<>();
	/**
	 * Rows on screen. The adapter and the group decoration receive this list object in initView,
	 * while the click listener and title provider read the field at the moment they are called.
	 */
	private List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> displayedFamilies = new ArrayList<>();

	public CarSeriesAdapter adapter;
	public CarBrandRepository helper=new CarBrandRepository();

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
			String searchString = s.toString();
			// Each edit of the shared box filters from allFamilies with the whole current text.
			// The result is stored back in displayedFamilies, which the click listener and title
			// provider read.
			displayedFamilies = filterSeriesList(allFamilies, displayedFamilies, searchString);
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.carseries_fragment;
	}

	@Override
	public void initEventAndData() {
		// EventBus throws when the same subscriber is registered twice, so this check lets the
		// method run again on the same instance.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		initView();
	}

	private void initView() {
		Intent intent = getActivity().getIntent();
		carType = intent.getStringExtra("carType");
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setItemAnimator(new CustomItemAnimator());
		adapter = new CarSeriesAdapter(getContext(), displayedFamilies);
		mRecyclerView.setAdapter(adapter);
		// Groups rows by manufacturerName, which loadSeriesByBrand fills with the parent vehicle's
		// brand name. Every row with no name gets an empty header line and the same group id "-1".
		mRecyclerView.addItemDecoration(
				new GroupItemDecoration(displayedFamilies, getActivity(), 2, new GroupItemDecoration.GroupTitleProvider() {

					@Override
					public String getGroupFirstLine(int position) {
						if (displayedFamilies.get(position).getManufacturerName() != null) {
							return displayedFamilies.get(position).getManufacturerName();
						} else {
							return "";
						}
					}

					@Override
					public String getGroupId(int position) {
						if (displayedFamilies.get(position).getManufacturerName() != null) {
							return displayedFamilies.get(position).getManufacturerName();
						} else {
							return "-1";
						}
					}

				}));

		// The watcher is attached to the activity's autoSearch box, which is why onDestroy has to
		// detach it again.
		adapter.setListener(itemClickListener);
		((SelectCayStyleActivity) getActivity()).autoSearch.addTextChangedListener(searchWatcher);
	}

	public CarSeriesAdapter.SeriesItemClickListener itemClickListener = new CarSeriesAdapter.SeriesItemClickListener() {
		@Override
		public void onItemClick(View view, int position) {
			String seriesName;
			String seriesNo;
			// position indexes displayedFamilies, so while a search is active it refers to the
			// filtered row, not to allFamilies.
			CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean model = displayedFamilies.get(position);
			seriesName = model.getFamilyName();
			seriesNo = model.getFamilyNo();
			FamilySelectEvent familySelectEvent=new FamilySelectEvent();
			familySelectEvent.setSeriesName(seriesName);
			familySelectEvent.setSeriesNo(seriesNo);
			// familyNo and brandId come from the latest brand event; only seriesName and seriesNo
			// come from the tapped row.
			familySelectEvent.setFamilyNo(familyNo);
			familySelectEvent.setBrandId(brandId);
			EventBus.getDefault().post(familySelectEvent);
		}
	};

	/**
	 * 接收品牌id
	 */
	@Subscribe
	public void CarBrandBvent(BrandInitEvent brandInitEvent) {
		// Sets the brand fields and reloads, leaving familyNo unchanged, unlike SendBrandIdEvent.
		brandCode=brandInitEvent.getBrandCode();
		// This runs after brandCode is updated, so it records the newly chosen brand code.
		Tracker.Events.TrackerEntry.track(getContext(), brandCode + "");
		brandId = brandInitEvent.getBrandId();
		loadSeriesByBrand(brandId);
	}

	/**
	 * 接收品牌id
	 */
	@Subscribe
	public void SendBrandIdEvent(BrandChosenEvent brandIdMessage) {
		// Same reload as CarBrandBvent, but the id is read through getBrandNo and familyNo is also
		// taken from the event. brandCode + "" turns a null code into the text "null" for
		// tracking.
		brandCode=brandIdMessage.getBrandCode();
		brandId = brandIdMessage.getBrandNo();
		familyNo=brandIdMessage.getFamilyNo();
		Tracker.Events.TrackerEntry.track(getContext(), brandCode + "");
		loadSeriesByBrand(brandId);
	}

	private void loadSeriesByBrand(String brandNo) {
		CarSeriesRequestBean carSeriesRequestBean=new CarSeriesRequestBean();
		CarSeriesRequestBodyBean body = carSeriesRequestBean.getBody();
		// The BaseInfoBean is created as an inner instance of the request body, filled with
		// carType and brandNo, and passed on its own to getCarSeries.
		CarSeriesRequestBodyBean.BaseInfoBean baseInfoBean = body.new BaseInfoBean();
		baseInfoBean.setCarType(carType);
		baseInfoBean.setBrandNo(brandNo);
		context.addSubscription(helper.getCarSeries(new ProgressSubscriber<List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle>>(context){
			@Override
			public void onNetSuccess(List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle> carSeriesBeanList) {
				// A null result returns early. An empty list clears the previous brand's
				// series from the screen.
				if (carSeriesBeanList == null) return;
				if (carSeriesBeanList != null) {
					List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> familes = new ArrayList<>();
					// Flattens the vehicles into one row list and stamps each family with its
					// vehicle's brand name for grouping. For example, vehicle A with two families
					// and B with one give three rows: the first two are headed A and the last is
					// headed B.
					for (int i = 0; i < carSeriesBeanList.size(); i++) {
						CarSeriesBean.BodyBean.BaseInfoBean.Vehicle vehicle = carSeriesBeanList.get(i);
						List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> vehicleFamilys = vehicle.getVehicleFamilys();
						for (int j = 0; j < vehicleFamilys.size(); j++) {
							CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean responseBrandInfoBean = vehicleFamilys.get(j);
							responseBrandInfoBean.setManufacturerName(vehicle.getBrandName());
							familes.add(responseBrandInfoBean);
						}
					}
					// Both lists are refilled from the same flat list, so search text typed before
					// the load is no longer applied until the box changes again.
					allFamilies.clear();
					allFamilies.addAll(familes);
					displayedFamilies.clear();
					displayedFamilies.addAll(familes);
					adapter.notifyDataSetChanged();
				}
			}
		},baseInfoBean));
	}

	@Override
	public void onDestroy() {
		// Unregistering here and removing the watcher before super.onDestroy means neither events
		// nor typing reach this fragment after it is destroyed.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		((SelectCayStyleActivity) getActivity()).autoSearch.removeTextChangedListener(searchWatcher);
		super.onDestroy();
	}
}
