/*
 * Lists the vehicle models of one series under year headers and lets the user confirm one for the
 * current order. onCreate reads the brand, series and current model from the arguments and queries
 * the model list. showVehicleList flattens the year groups into one list and maps the start index
 * of each group to its year for GroupHeaderDecoration. Picking a row loads that model's pictures
 * and shows a confirmation popup. Confirming loads the model's configuration map, turns it into
 * ConfigDetailBeans and hands the vehicle to a VehicleDesignActivity host; popupWindow holds the
 * open popup between these steps.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.integration.bean.VehiclePicRequest;
import com.jy.eval.bds.order.bean.ConfigDetailRequest;
import com.jy.eval.bds.table.model.ConfigDetailBeans;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.VehicleDto;
import com.jy.eval.bds.vehicle.bean.VehicleListRequest;
import com.jy.eval.bds.vehicle.view.VehicleActivity;
import com.jy.eval.bds.vehicle.view.VehicleDesignActivity;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

/**
 * 类描述：车型列表，按年份分组显示
 */
public class VehicleFragment extends BaseFragment {

	private VehicleAdapter brandAdapter;
	/**
	 * Flattened rows of all year groups, in group order; the adapter shows this list and the
	 * header positions index into it.
	 */
	private List<VehicleInfo> vehicleList;
	@ViewModel
	public VehicleViewModel viewModel;
	private EvalBdsFragmentVehicleLayoutBinding binding;
	private String supCode;
	private String stdBrandCode;
	private String stdBrandName;
	/**
	 * Series taken from the arguments; loadVehicleList and selectVehicle both read it.
	 */
	private SeriesInfo seriesInfo;
	/**
	 * Model chosen before this screen opened, used to refuse picking the same one again.
	 */
	private String supModelCode;
	/**
	 * Confirmation popup that is currently shown, or null after dismissPopup.
	 */
	private PopupWindow popupWindow;

	@ViewModel
	public OrderViewModel detailViewModel;

	@Override
	public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_vehicle_layout,container,false);
		bindView = binding.getRoot();
		return binding.getRoot();
	}

	@Override
	public void initTitle(Object titleBar) {
		initTitleBar((TitleBar) titleBar);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The adapter and list exist before any result arrives. readArguments must run before
        // loadVehicleList because the request needs supCode and seriesInfo.
        brandAdapter = new VehicleAdapter(getContext());
		vehicleList = new ArrayList();
		readArguments();
        loadVehicleList();
	}

	private void loadVehicleList() {
		// The session's order number is sent as the loss number.
		String defLossNo = EvalOrderSession.getInstance().getOrderNo();
		VehicleListRequest request = new VehicleListRequest();
		request.setSupCode(supCode);
		request.setDefLossNo(defLossNo);
		request.setSupSeriesCode(seriesInfo.getSupSeriesCode());
		viewModel.queryVehicleList(request).observeOnce(this, vehicleDtos -> {
			if (vehicleDtos != null && vehicleDtos.size() > 0) {
				showVehicleList(vehicleDtos);
			} else {
				UtilManager.Toast.show(getContext(), "未查询到车型列表");
			}
		});
	}

	/**
	 * 显示车型列表 按 年份分组
	 */
	private void showVehicleList(List<VehicleDto> vehicleDtos) {

		// Year keys keep the order in which they were first inserted; a repeated year replaces the
		// earlier list but keeps its original place.
		Map<String, List<VehicleInfo>> groups = new LinkedHashMap<>();
		Map<Integer, String> intPositionStr = new LinkedHashMap<>();
		for (VehicleDto dto : vehicleDtos
		) {
			if (TextUtils.isEmpty(dto.getVehicleYear())) {
				// Entries with no year are gathered under the key "其他".
				dto.setVehicleYear("其他");
			}
			if (dto.getVehicleYear() == null || dto.getVehicleYear().isEmpty()) {
				continue;
			}
			groups.put(dto.getVehicleYear(), dto.getVehicleList());
		}
		Set<Map.Entry<String, List<VehicleInfo>>> entries = groups.entrySet();
		Iterator<Map.Entry<String, List<VehicleInfo>>> iterator = entries.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, List<VehicleInfo>> entry = iterator.next();
			String key = entry.getKey();
			// The key is the row index where this group starts, taken before its rows are
			// appended. Example: 2021 with 3 models, then 2020 with 2, gives {0:"2021", 3:"2020"}
			// and five rows.
			intPositionStr.put(vehicleList.size(), key);
			vehicleList.addAll(entry.getValue());
		}
		GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(getActivity(), getResources().getColor(R.color.eval_fast_line_E5E5E5), 0.5f, 0.5f);
		groupHeaderDecoration.setGroupTitles(intPositionStr);	//由RecyclerView的item位置，得到Group显示在头部的内容
		// 30 dp converted to pixels for the current screen density.
		groupHeaderDecoration.setHeaderHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, getResources().getDisplayMetrics()));
		binding.recyclerView.addItemDecoration(groupHeaderDecoration);
        binding.recyclerView.setHasFixedSize(true);	//设置了固定大小
		binding.recyclerView.setAdapter(brandAdapter);
		brandAdapter.setItemPresenter(this);
		brandAdapter.refreshData(vehicleList);

	}

	private void readArguments() {
		//获取输入的参数
		Bundle bundle = getArguments();
		if (bundle != null) {
			supCode = bundle.getString("supCode");
			stdBrandCode = bundle.getString("stdBrandCode");
			stdBrandName = bundle.getString("stdBrandName");
			seriesInfo = (SeriesInfo) bundle.getSerializable("SeriesInfo");
			supModelCode = bundle.getString("supModelCode");
		}
	}

	public void initTitleBar(TitleBar titleBar) {
		super.initTitle(titleBar);
		titleBar.hasTitleBar = false;
	}

	/**
	 * Closes the popup, then sends the host back to its brand list. Each of the two known host
	 * types has its own method for this, and any other host does nothing.
	 */
	private void onBackClick(View view) {
		this.dismissPopup();
		FragmentActivity activity = getActivity();
		if (activity instanceof VehicleDesignActivity) {
			((VehicleDesignActivity) activity).showBrandList();
		} else if (activity instanceof VehicleActivity) {
			((VehicleActivity) activity).resetToBrandList();
		}
	}

	public void selectVehicle(VehicleInfo vehicleInfo) {
		// Taps in quick succession are ignored, so only one picture query and popup start.
		if (ButtonUtils.isFastDoubleClick()) {
			return;
		}
		// Brand and series come from this screen's arguments and overwrite those on the picked
		// item; the type "3" set here later makes buildConfigDetails choose vinFlag "0".
		vehicleInfo.setStdBrandCode(stdBrandCode);
		vehicleInfo.setStdBrandName(stdBrandName);
		vehicleInfo.setStdSeriesCode(seriesInfo.getStdSeriesCode());
		vehicleInfo.setStdSeriesName(seriesInfo.getStdSeriesName());
		vehicleInfo.setModelDefinitionType("3");

		// The picture request uses the item's loss number and the session order number as
		// registNo; the popup opens when the result arrives.
		VehiclePicRequest request = new VehiclePicRequest();		//获取车辆图片
		request.setDefLossNo(vehicleInfo.getDefLossNo());
		request.setRegistNo(EvalOrderSession.getInstance().getOrderNo());
		request.setSupCode(supCode);
		request.setImgType("00");
		request.setSupModelCode(vehicleInfo.getSupModelCode());

		//加载车型确认对话框
		detailViewModel.loadVehiclePics(request).observeOnce(this,vehiclePicBeans->onPicsLoaded(vehicleInfo,vehiclePicBeans));
	}

	/**
	 * 加载车型确认对话框
	 */
	private void showAffirmPopup(List<VehiclePicBean> vehiclePicBeans, VehicleInfo vehicleInfo) {
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_pop_affirm_vehicle_model, null, false);
		TaskDetailBinding binding = DataBindingUtil.bind(contentView);	//完成UI组件的实例化
		// The popup is built on this fragment's root with the confirm layout, and its reference is
		// kept so that dismissPopup can close it.
		popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView, contentView, R.id.eval_bds_pop_affirm_cancle);//显示popupwindow
		binding.titleView.setText(vehicleInfo.getSupBrandName());
		binding.amountView.setText(vehicleInfo.getSupSeriesName());
		binding.dateView.setText(vehicleInfo.getCarLevelName());
		binding.priceView.setText(vehicleInfo.getVehiclePrice() + "");
		binding.remarkView.setText(vehicleInfo.getSupModelName());
		binding.modelView.setText(vehicleInfo.getModelYear());
		binding.statusView.setText(vehicleInfo.getEngineNo());
		binding.vinView.setText(vehicleInfo.getGearboxModel());

		binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		BaseVMAdapter<VehiclePicBean, BaseViewHolder> adapter = new VehiclePicAdapter(getContext());
		binding.itemsRecycler.setAdapter(adapter);
		// Only a null picture list hides the strip; an empty list leaves it visible with no items.
		if (vehiclePicBeans != null) {
			binding.itemsRecycler.setVisibility(View.VISIBLE);
			adapter.refreshData(vehiclePicBeans);
		} else
			binding.itemsRecycler.setVisibility(View.GONE);
		// Tapping totalView confirms the model; licenseView is hidden but still wired to go back.
		binding.totalView.setOnClickListener((View v) -> onSelectVehicle(vehicleInfo, v));
		binding.licenseView.setVisibility(View.GONE);
		binding.licenseView.setOnClickListener((View v) -> onBackClick(v));
	}

	private void onSelectVehicle(VehicleInfo item, View view) { //车型完成，获取车型配置
		// A model equal to the one passed in the arguments is refused with a toast and the popup
		// stays open; an empty supModelCode accepts any model.
		if (!TextUtils.isEmpty(supModelCode) && supModelCode.equals(item.getSupModelCode())) {
			UtilManager.Toast.show(getActivity(), "当前所选车型与已选车型一样,请重新选择!");
			return;
		}
		dismissPopup();
		loadConfigDetail(item, "2");   //加载车型配置
	}

	private void loadConfigDetail(VehicleInfo item, String s) {
		ConfigDetailRequest configDetailRequest = new ConfigDetailRequest();
		configDetailRequest.setSupCode(supCode);
		configDetailRequest.setSupModelCode(item.getSupModelCode());
		configDetailRequest.setCarType(item.getCarType());
		// The VIN is taken from the session's extra info.
		configDetailRequest.setVin(EvalOrderSession.getInstance().getExtraInfo());
		detailViewModel.loadConfigMap(configDetailRequest).observeOnce(this,
				configMap -> onConfigLoaded(item,configMap)); //加载车型配置

	}

	private void onPicsLoaded(VehicleInfo vehicleInfo, List<VehiclePicBean> vehiclePicBeans) {
		//加载车型确认对话框
		showAffirmPopup(vehiclePicBeans, vehicleInfo);

	}


	private void onConfigLoaded(VehicleInfo vehicleInfo, Map<String, String> configMap) {
		// With a null map the vehicle is still passed on, just without configuration items.
		if (configMap != null) {
			//构建本地配置内容
			List<ConfigDetailBeans> configDetailBeans = buildConfigDetails(configMap, vehicleInfo);
			vehicleInfo.setVehicleCfg(configDetailBeans); //设置车型配置信息集合
		}

		FragmentActivity activity = getActivity();
        // Only a VehicleDesignActivity host receives the vehicle; with any other host the
        // selection ends here.
        if (activity instanceof VehicleDesignActivity){
        	((VehicleDesignActivity)activity).saveVehicleByMode(vehicleInfo);
		}
	}

    private List<ConfigDetailBeans> buildConfigDetails(Map<String, String> configDetailMap, VehicleInfo item) {
		List<ConfigDetailBeans> configDetailBeans = new ArrayList<>();
		String vinFlag = "0";
		// vinFlag is "1" only when modelDefinitionType is "1"; any other value, including null and
		// the "3" set in selectVehicle, gives "0".
		if (item.getModelDefinitionType() != null && item.getModelDefinitionType().equals("1")) {
			vinFlag = "1";
		} else vinFlag = "0";
		// Returns null for a null map and an empty list for an empty one.
		if (null == configDetailMap) return null;
		Iterator iter = configDetailMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			// Each pair is also written to standard output.
			System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
			ConfigDetailBeans configDetailBean = new ConfigDetailBeans();                  //配置信息类
			// Group code and category name are both derived from the key through EvalDictionary,
			// so each bean's group follows from its item code; the raw key and value are kept as
			// cfgCode and cfgValue.
			configDetailBean.setGroupCode(EvalDictionary.getConfigItemCode((String) entry.getKey()));
			configDetailBean.setGroupName(EvalDictionary.getConfigCategoryName(EvalDictionary.getConfigItemCode((String) entry.getKey())));
			configDetailBean.setCfgCode((String) entry.getKey());
			configDetailBean.setCfgName(EvalDictionary.getConfigItemName((String) entry.getKey()));
			configDetailBean.setCfgValue((String) entry.getValue());
			configDetailBean.setVinFlag(vinFlag);
			configDetailBeans.add(configDetailBean);
		}
		return configDetailBeans;
	}

	private void dismissPopup() {	  //关闭车型确认（popuwindow)
		// Only a popup that is showing gets dismissed and forgotten; one that exists but is hidden
		// keeps its reference.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

}
