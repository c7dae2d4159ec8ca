/*
 * Lists candidate vehicles handed in through the intent and lets the user confirm one. The list
 * adapter gets this activity as item presenter. requestVehiclePic loads pictures for a vehicle
 * through OrderViewModel, then showVehiclePopup displays that vehicle's details with those
 * pictures. On confirmation the vehicle gets its config details and type flags. It is then refused
 * if its model code matches the one already chosen, returned as the activity result when ChangeTag
 * is set, or otherwise posted as a VehicleEvent before finishing. The popup is held in one field,
 * and dismissPopup closes it before a new one replaces it or an action runs.
 */
package com.jy.eval.bds.vehicle.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.integration.bean.VehiclePicRequest;
import com.jy.eval.bds.table.model.ConfigDetailBeans;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.RequiresApi;

import unnamed.CarSeriesListAdapter;
import unnamed.RecyclerViewDataBinding;
import unnamed.OrderViewModel;
import unnamed.VehicleEvent;
import unnamed.TaskDetailBinding;
import unnamed.VehiclePicAdapter;
import unnamed.EvalDictionary;

public class CarSeriesActivity extends BaseActivity {
     
    private RecyclerViewDataBinding binding;
    /**
     * Only the latest popup is kept; dismissPopup clears this field after closing it.
     */
    private PopupWindow popupWindow;

    @ViewModel
    public OrderViewModel viewModel;
    
    private String supCode;
    /**
     * From the ChangeTag extra, false by default; chooses between returning a result to the caller
     * and broadcasting a VehicleEvent.
     */
    private boolean changeTag;
    /**
     * Already chosen model code from the caller, if any; confirming a vehicle with the same code
     * is refused.
     */
    private String supModelCode; // 车型代码

    @Override
    public Object initLayout() {
        // Inflates into the inherited bindView field and binds it, so binding is usable only after
        // initLayout has run.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_car_series, null, false));
        return bindView;
    }

    @Override
    public void initTitle(Object titleView) {
        setTitleBar((TitleBar) titleView);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Unchecked cast of the serializable extra; a missing extra gives null, which is passed
        // straight to refreshData.
        List<VehicleInfo> vehicleList =(List<VehicleInfo>) intent.getSerializableExtra("VehicleList");
        supCode = intent.getStringExtra("SupCode");
        changeTag = intent.getBooleanExtra("ChangeTag", false);
        supModelCode = getIntent().getStringExtra("supModelCode");
        BaseVMAdapter<VehicleInfo, BaseViewHolder> adapter =
                new CarSeriesListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Lets the row bindings call back into this activity's public methods.
        adapter.setItemPresenter(this);
        adapter.refreshData(vehicleList);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    public void setTitleBar(TitleBar titleBar) {
        titleBar.title = "VIN码识别";
    }

    public void requestVehiclePic(VehicleInfo info) {
        VehiclePicRequest request = new VehiclePicRequest();
        request.setDefLossNo(info.getDefLossNo());
        request.setSupCode(this.supCode);
        request.setImgType("00");
        request.setSupModelCode(info.getSupModelCode());
        // The popup opens from this callback, after the pictures arrive, with whatever list came
        // back.
        viewModel.loadVehiclePics(request).observeOnce(this, results -> {
            onPicsLoaded(info, results);
        });

    }

    /**
     * Raw List: the element type is not checked here, and showVehiclePopup treats the elements as
     * VehiclePicBean.
     */
    private void onPicsLoaded(VehicleInfo info, List list) {
        showVehiclePopup(list,info);
    }

    public void showVehiclePopup(List<VehiclePicBean> list, VehicleInfo info) {
        View contentView  = LayoutInflater.from(this)
            .inflate(R.layout.eval_bds_pop_affirm_vehicle_model, null, false);
        // Closes any earlier popup before its reference is replaced.
        dismissPopup();
        popupWindow  = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView,
            contentView, R.id.eval_bds_pop_affirm_cancle);
        TaskDetailBinding affirmVehicleModelView = DataBindingUtil.bind(contentView);
        affirmVehicleModelView.titleView.setText(info.getSupBrandName());
        affirmVehicleModelView.amountView.setText(info.getSupSeriesName());
        affirmVehicleModelView.dateView.setText(info.getCarLevelName());
        // Concatenating with an empty string turns the price into text before it is shown.
        affirmVehicleModelView.priceView.setText(info.getVehiclePrice() + "");
        affirmVehicleModelView.remarkView.setText(info.getSupModelName());
        affirmVehicleModelView.modelView.setText(info.getModelYear());
        affirmVehicleModelView.statusView.setText(info.getEngineNo());
        affirmVehicleModelView.vinView.setText(info.getGearboxModel());

        affirmVehicleModelView.itemsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        BaseVMAdapter<VehiclePicBean,BaseViewHolder> vehicleAdapter = new VehiclePicAdapter(this);
        affirmVehicleModelView.itemsRecycler.setAdapter(vehicleAdapter);
        // A null picture list hides the strip; an empty list keeps it visible with no items.
        if(list != null) {
            affirmVehicleModelView.itemsRecycler.setVisibility(View.VISIBLE);
            vehicleAdapter.refreshData(list);
        }else{
            affirmVehicleModelView.itemsRecycler.setVisibility(View.GONE);
        }
        affirmVehicleModelView.totalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
                // The config map is turned into detail rows before the type flags below are set,
                // so buildConfigDetails sees the incoming model definition type. For example, an
                // incoming null gives every row vinFlag "0" even though the vehicle is marked "1"
                // next.
                Map<String, String> autoCarInfo = info.getCarConfig();
                List<ConfigDetailBeans> vehicleCfg =buildConfigDetails(autoCarInfo, info);
                info.setVehicleCfg(vehicleCfg);
                info.setModelDefinitionType("1");
                info.setVinType("2");
                info.setSupCode(supCode);
                // The vehicle has already been modified above, so a refused choice still leaves
                // those changes on info; the popup is closed and the activity stays open for
                // another pick.
                if(!TextUtils.isEmpty(supModelCode) && supModelCode.equals(info.getSupModelCode())){
                    UtilManager.Toast.show(CarSeriesActivity.this, "当前所选车型与已选车型一样,请重新选择!");
                }else if(changeTag){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("vehicleInfo", info);
                    intent.putExtras(bundle);
                    CarSeriesActivity.this.setResult(RESULT_OK, intent);
                    CarSeriesActivity.this.finish();
                }else{
                    // Otherwise the choice is broadcast: the event carries the modified vehicle,
                    // "1" as plate number and supCode in its vin field.
                    VehicleEvent event = new VehicleEvent();
                    event.setPlateNo("1");
                    event.setVin(supCode);
                    event.setVehicleInfo(info);
                    EventBus.post(event);
                    CarSeriesActivity.this.finish();
                }
            }
        });
        affirmVehicleModelView.licenseView.setVisibility(View.GONE);
        affirmVehicleModelView.licenseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
                // In change mode the already chosen model code is passed on to VehicleActivity;
                // otherwise the class-only startActivity overload is used.
                if(changeTag){
                    Intent intent = new Intent(CarSeriesActivity.this, VehicleActivity.class);
                    intent.putExtra("supModelCode",CarSeriesActivity.this.supModelCode);
                    startActivity(intent);
                }else {
                    startActivity(VehicleActivity.class);
                }
            }
        });
    }

    /**
     * Builds one ConfigDetailBeans per map entry, in the map's iteration order. It returns null,
     * not an empty list, for a null map, and an empty list for an empty map. vinFlag is "1" only
     * when the vehicle's model definition type is already "1".
     */
    private List<ConfigDetailBeans> buildConfigDetails(Map<String, String> map, VehicleInfo vehicle) {
        List<ConfigDetailBeans> configDetails = new ArrayList<>();
        String vinFlag = "0";
        if (vehicle.getModelDefinitionType() != null && vehicle.getModelDefinitionType().equals("1")) {
            vinFlag = "1";
        }

        if (map == null) {
            return null;
        }

        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            ConfigDetailBeans config = new ConfigDetailBeans();
            // The entry key is the item code: EvalDictionary maps it to a group code, that group
            // code to a category name, and the key itself to an item name.
            config.setGroupCode(EvalDictionary.getConfigItemCode(entry.getKey()));
            config.setGroupName(EvalDictionary.getConfigCategoryName(EvalDictionary.getConfigItemCode(entry.getKey())));
            config.setCfgCode(entry.getKey());
            config.setCfgName(EvalDictionary.getConfigItemName(entry.getKey()));
            config.setCfgValue(entry.getValue());
            config.setVinFlag(vinFlag);
            configDetails.add(config);
        }

        return configDetails;
    }

    /**
     * Clears the reference only when the popup is showing; a popup that was already closed keeps
     * its reference until the next showVehiclePopup replaces it.
     */
    private void dismissPopup() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
    }

}
