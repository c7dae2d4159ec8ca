/*
 * Shows the current order from EvalOrderSession in a data-bound layout together with a list of
 * vehicle pictures loaded through OrderViewModel. initLayout inflates the layout and creates the
 * binding, and initData then fills in missing supplier brand and series names, decides
 * editability, wires long-press copy handlers and starts the picture request. changeVehicle hands
 * the order's VIN, plate, report number and model code to VehicleDesignActivity and closes this
 * screen.
 */
package com.jy.eval.bds.order.view;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.integration.bean.VehiclePicRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.view.VehicleDesignActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.EvalOrderSession;
import unnamed.OrderInfoBinding;
import unnamed.OrderViewModel;
import unnamed.VehiclePicBannerAdapter;

public class OrderInfoActivity extends BaseActivity<TitleBar> {
    private OrderInfoBinding binding;

    /**
     * Order taken from the session in initData; changeVehicle dereferences it without a null
     * check, so it needs an order in the session.
     */
    private OrderInfo orderInfo = null;
    @ViewModel
    public OrderViewModel orderVM;

    @Override
    public Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    /**
     * Empty supplier brand or series names are replaced with the standard names on the session's
     * own VehicleInfo, so the change is visible beyond this screen. Business type "02" forces the
     * editable flag to true whatever the intent extra says.
     */
    @Override
    public void initData() {
        super.initData();
        orderInfo= EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null && orderInfo.getModelInfo() != null){
            VehicleInfo modelInfo = orderInfo.getModelInfo();
            if (TextUtils.isEmpty(modelInfo.getSupBrandName())) {
                modelInfo.setSupBrandName(modelInfo.getStdBrandName());
            }
            if (TextUtils.isEmpty(modelInfo.getSupSeriesName())) {
                modelInfo.setSupSeriesName(modelInfo.getStdSeriesName());
            }
        }

        boolean editable = getIntent().getBooleanExtra("readOnlyFlag", false);
        String businessType= EvalOrderSession.getInstance().getBusinessType();
        if ("02".equals(businessType)){
            editable=true;
        }
        binding.setActivity(this);
        binding.setOrderInfo(orderInfo);
        binding.setEditable(editable);
        binding.tvPay.setOnLongClickListener(v -> copyTextOnLongPress(v));
        binding.tvAmount.setOnLongClickListener(v -> copyAmountOnLongPress(v));
        binding.tvFooter.setOnLongClickListener(v -> copyFooterOnLongPress(v));
        binding.tvCustomer.setOnLongClickListener(v -> copyCustomerOnLongPress(v));
        netWork();
    }

    /**
     * Inflates without a parent and binds the view; binding is assigned here and initData
     * dereferences it.
     */
    @Override
    public Object initLayout() {
        LayoutInflater layoutInflater = getLayoutInflater();
        bindView = layoutInflater.inflate(R.layout.eval_bds_activity_order_info_layout, null, false);
        binding =  DataBindingUtil.bind(bindView);
        return bindView;
    }

    /**
     * Status bar coloring is applied on each start and is annotated as needing API 21 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void getConfigDetail() {
        startActivity(ConfigurationDetailsActivity.class);
    }

    /**
     * The adapter is attached before the request so results can be pushed straight into it.
     * Request fields are filled only when the order and its model info exist; otherwise an empty
     * request is still sent. Image type is fixed to "00".
     */
    private void netWork() {
        binding.recyclerParts.setLayoutManager(new LinearLayoutManager(this));
        VehiclePicBannerAdapter adapter = new VehiclePicBannerAdapter(this);
        binding.recyclerParts.setAdapter(adapter);

        OrderInfo orderData= EvalOrderSession.getInstance().getOrder();
        VehiclePicRequest reportInfo= new VehiclePicRequest();
        if (orderData != null && orderData.getModelInfo() != null){
            reportInfo.setDefLossNo(orderData.getDefLossNo());
            reportInfo.setRegistNo(orderData.getRegistNo());
            reportInfo.setSupCode(orderData.getSupCode());
            reportInfo.setImgType("00");
            reportInfo.setSupModelCode(orderData.getModelInfo().getSupModelCode());
        }
        orderVM.loadVehiclePics(reportInfo).observeOnce(this,list -> updatePictures(adapter,list));
    }

    /**
     * A null result hides the list; any non-null list, even an empty one, shows it and passes all
     * pictures to the adapter.
     */
    private void updatePictures(VehiclePicBannerAdapter adapter,List<VehiclePicBean> pics ){
        if (pics != null) {
            List<VehiclePicBean> singlePic= new ArrayList<>();
            if (!pics.isEmpty()) {
                singlePic.add(pics.get(0));
            }
            binding.recyclerParts.setVisibility(View.VISIBLE);
            adapter.setPics(pics);
        }else {
            binding.recyclerParts.setVisibility(View.GONE);
        }
    }

    /**
     * A model definition type of "4" sends the literal "customModelCode" instead of the real code,
     * and with no model info no model code is sent. This screen finishes after starting the design
     * screen.
     */
    public void changeVehicle(){ // 车型设计
        Intent intent = new Intent(OrderInfoActivity.this, VehicleDesignActivity.class);
        intent.putExtra("vin",orderInfo.getVinNo());
        intent.putExtra("licencePlate",orderInfo.getLicenseNo());
        intent.putExtra("report",orderInfo.getRegistNo());
        intent.putExtra("createOrderTag",2);
        if (orderInfo.getModelInfo() != null && "4".equals(orderInfo.getModelInfo().getModelDefinitionType())){
            intent.putExtra("supModelCode","customModelCode");
        }else if (orderInfo.getModelInfo() != null) {
            intent.putExtra("supModelCode",orderInfo.getModelInfo().getSupModelCode());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Copies the pressed TextView's text to the clipboard and shows a centred toast. Returning
     * false leaves the long press unconsumed, so normal long-click handling still runs.
     */
    private boolean copyTextOnLongPress(View v){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(((TextView)v).getText().toString());
        UtilManager.Toast.showCenter(this,"已复制到剪切板",null);
        return false;
    }

    /**
     * Same copy behaviour, used for the amount view.
     */
    private boolean copyAmountOnLongPress(View v){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(((TextView)v).getText().toString());
        UtilManager.Toast.showCenter(this,"已复制到剪切板",null);
        return false;
    }

    /**
     * Same copy behaviour, used for the footer view.
     */
    private boolean copyFooterOnLongPress(View v){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(((TextView)v).getText().toString());
        UtilManager.Toast.showCenter(this,"已复制到剪切板",null);
        return false;
    }

    /**
     * Same copy behaviour, used for the customer view.
     */
    private boolean copyCustomerOnLongPress(View v){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(((TextView)v).getText().toString());
        UtilManager.Toast.showCenter(this,"已复制到剪切板",null);
        return false;
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        titleBar.title = "估损单信息";
    }
}
