/*
 * Shows vehicle configuration details for the order held in EvalOrderSession. initData fills blank
 * sup brand and series names from the std ones, then requests the config detail once through
 * OrderViewModel. It stores the result in info and binds it to the layout. After that, each toggle
 * of either check box turns the pair of box states into a type from 1 to 4, and addConfig maps
 * every PTS value of info through setConfig into a new object that is bound as baseInfo.
 * configSelect shows the detail layout and cancelConfigLayout hides it.
 */
package com.jy.eval.bds.order.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.ConfigDetailInfo;
import com.jy.eval.bds.order.bean.ConfigDetailRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.RequiresApi;

import unnamed.OrderViewModel;
import unnamed.ConfigurationDetailsBinding;
import unnamed.EvalOrderSession;

import androidx.lifecycle.Observer;

public class ConfigurationDetailsActivity extends BaseActivity<TitleBar> {
    private ConfigurationDetailsBinding binding;
    private PopupWindow popupWindow;
    @ViewModel
    public OrderViewModel orderVM;
    private OrderInfo orderInfo;
    /**
     * Raw config data from the last load. It is null until the data arrives, and the check box
     * listeners do nothing while it is null. The toggles never change it, so every recomputation
     * starts from the same source.
     */
    private ConfigDetailInfo info;
    @Override
    public void initData() {
        super.initData();
        binding.setActivity(this);
        orderInfo = EvalOrderSession.getInstance().getOrder();
        // Without an order or its model info there is nothing to request, so no data is loaded and
        // no listeners are attached.
        if(orderInfo==null || orderInfo.getModelInfo()==null){
            return;
        }
        if(orderInfo!=null){
            VehicleInfo vehicle = orderInfo.getModelInfo();
            // A blank sup name falls back to the std name. This edits, in place, the VehicleInfo
            // object that the order returns.
            if(TextUtils.isEmpty(vehicle.getSupBrandName()))
                vehicle.setSupBrandName(vehicle.getStdBrandName());
            if(TextUtils.isEmpty(vehicle.getSupSeriesName()))
                vehicle.setSupSeriesName(vehicle.getStdSeriesName());
        }

        ConfigDetailRequest request = new ConfigDetailRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        // observeOnce delivers a single result. A null result leaves info null, so the boxes stay
        // inert.
        orderVM.loadConfigDetail(request).observeOnce(this, new Observer<ConfigDetailInfo>() {
            @Override
            public void onChanged(ConfigDetailInfo baseInfo) {
                if(baseInfo!=null){
                    info = new ConfigDetailInfo();
                    info = baseInfo;
                    binding.setDetailInfo(info);
                    // These calls fire the listeners below if they are attached by then and a box
                    // actually changes state. Starting from two unchecked boxes, checking
                    // checkSecond first gives type 4, then checking checkFirst gives type 1, so
                    // the bound baseInfo ends in the both-checked form.
                    binding.checkSecond.setChecked(true);
                    binding.checkFirst.setChecked(true);
                }
            }
        });

        binding.checkSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(info == null){
                    return;
                }
                ConfigDetailInfo detailInfo = new ConfigDetailInfo();
                int type = 0;
                // The four branches cover every pair of states, so type is always 1 to 4 here: 1
                // means both boxes are checked, 2 neither, 3 only checkFirst and 4 only
                // checkSecond.
                if(isChecked&&binding.checkFirst.isChecked()){
                    //type = 1表示选中
                    type = 1;
                }else if(!isChecked&&!binding.checkFirst.isChecked()){
                    //type = 2表示未选中
                    type = 2;
                }else if(!isChecked&&binding.checkFirst.isChecked()){
                    //以前的结构选中，现在的结构未选中
                    type = 3;
                }else if(isChecked&&!binding.checkFirst.isChecked()){
                    //以前的结构未选中，现在的结构选中
                    type = 4;
                }
                addConfig(detailInfo, type, info);

            }
        });

        binding.checkFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(info == null){
                    return;
                }
                ConfigDetailInfo detailInfo = new ConfigDetailInfo();
                int type = 0;
                // This is the same mapping as in the other listener, seen from checkFirst: type 3
                // still means only checkFirst is checked, and type 4 means only checkSecond is.
                if(isChecked&&binding.checkSecond.isChecked()){
                    //两种结构都被选中
                    type = 1;
                }else if(!isChecked&&!binding.checkSecond.isChecked()){
                    //两种结构都未被选中
                    type = 2;
                }else if(isChecked&&!binding.checkSecond.isChecked()){
                    //以前的结构选中，现在的结构未选中
                    type = 3;
                }else if(!isChecked&&binding.checkSecond.isChecked()){
                    //以前的结构未选中，现在的结构选中
                    type = 4;
                }
                addConfig(detailInfo, type, info);
            }
        });

    }

    /**
     * Builds a fresh object from the 31 PTS fields of source, all with the same type. source is left
     * as it is, and the result replaces the binding's baseInfo.
     */
    private void addConfig(ConfigDetailInfo detailInfo, int type, ConfigDetailInfo source){
        detailInfo.setPTS001(setConfig(type,source.getPTS001()));
        detailInfo.setPTS002(setConfig(type,source.getPTS002()));
        detailInfo.setPTS003(setConfig(type,source.getPTS003()));
        detailInfo.setPTS004(setConfig(type,source.getPTS004()));
        detailInfo.setPTS005(setConfig(type,source.getPTS005()));

        detailInfo.setPTS006(setConfig(type,source.getPTS006()));
        detailInfo.setPTS007(setConfig(type,source.getPTS007()));
        detailInfo.setPTS008(setConfig(type,source.getPTS008()));
        detailInfo.setPTS009(setConfig(type,source.getPTS009()));
        detailInfo.setPTS010(setConfig(type,source.getPTS010()));

        detailInfo.setPTS011(setConfig(type,source.getPTS011()));
        detailInfo.setPTS012(setConfig(type,source.getPTS012()));
        detailInfo.setPTS013(setConfig(type,source.getPTS013()));
        detailInfo.setPTS014(setConfig(type,source.getPTS014()));
        detailInfo.setPTS015(setConfig(type,source.getPTS015()));

        detailInfo.setPTS016(setConfig(type,source.getPTS016()));
        detailInfo.setPTS017(setConfig(type,source.getPTS017()));
        detailInfo.setPTS018(setConfig(type,source.getPTS018()));
        detailInfo.setPTS019(setConfig(type,source.getPTS019()));
        detailInfo.setPTS020(setConfig(type,source.getPTS020()));

        detailInfo.setPTS021(setConfig(type,source.getPTS021()));
        detailInfo.setPTS022(setConfig(type,source.getPTS022()));
        detailInfo.setPTS023(setConfig(type,source.getPTS023()));
        detailInfo.setPTS024(setConfig(type,source.getPTS024()));
        detailInfo.setPTS025(setConfig(type,source.getPTS025()));

        detailInfo.setPTS026(setConfig(type,source.getPTS026()));
        detailInfo.setPTS027(setConfig(type,source.getPTS027()));
        detailInfo.setPTS028(setConfig(type,source.getPTS028()));
        detailInfo.setPTS029(setConfig(type,source.getPTS029()));
        detailInfo.setPTS030(setConfig(type,source.getPTS030()));

        detailInfo.setPTS031(setConfig(type,source.getPTS031()));
        binding.setBaseInfo(detailInfo);
    }

    /**
     * Maps one PTS value for the given type. Type 1 turns "0" or "1" into "0" and anything else,
     * null included, into "8". Type 2 is the reverse, with null giving "0". Type 3 turns only "0"
     * into "0", and type 4 turns only "1" into "0". For example, "1" gives "0" under types 1 and
     * 4, but "8" under types 2 and 3.
     */
    private String setConfig(int type, String configStr){
        if(type == 1) {
            if (configStr == null) {
                //如果没有这个结构，返回8
                return "8";
            } else if(configStr.equals("0") || configStr.equals("1")){
                return "0";
            }else {
                return "8";
            }
        }else if(type == 2){
            if(configStr == null){
                return "0";
            } else if (configStr.equals("0") || configStr.equals("1")) {
                return "8";
            } else {
                return "0";
            }
        }else if(type == 3){
            if(configStr == null){
                //如果没有这个结构，返回8
                return "8";
            }else if(configStr.equals("0")){
                return "0";
            }
            else{
                return "8";
            }
        }else if(type == 4){
            if(configStr == null){
                //如果没有这个结构，返回8
                return "8";
            }else if(configStr.equals("1")){
                return "0";
            }
            else{
                return "8";
            }
        }else {
            // Any other type yields null, though the listeners only ever pass 1 to 4.
            return null;
        }
    }

    @Override
    public Object initLayout() {
        // initData calls binding.setActivity, so binding must be set here before initData runs.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_config_detail_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @RequiresApi(api = 21)
    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        titleBar.title = ("配置详情");
    }

    /**
     * Takes a View so the layout can call it as a click handler through the activity bound in
     * initData.
     */
    public void configSelect(View view){
        binding.layoutDetail.setVisibility(View.VISIBLE);
    }
    public void cancelConfigLayout(){
        binding.layoutDetail.setVisibility(View.GONE);
    }

}
