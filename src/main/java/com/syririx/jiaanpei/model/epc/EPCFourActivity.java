/*
 * Shows the picture groups of one part group for a vehicle as a two-column grid and opens the
 * picture screen for the chosen group. initEventAndData first runs initData, which reads the
 * intent extras and sends the group-picture request, then initView, which builds the adapter. The
 * Retrofit callback appends the returned nodes to dataList, which the adapter shares, and switches
 * between the grid and the empty view. A tap passes the car, the selection list and the vehicle
 * details on to EPCFiveActivity. Its result becomes this activity's result, and this screen
 * usually finishes so the selection travels back up the chain.
 */
package com.syririx.jiaanpei.model.epc;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.EPCPartGroupTreeRequestBean;
import com.syririx.jiaanpei.model.bean.EPCPartPicBean;
import com.syririx.jiaanpei.model.epc.adapter.EPCFourAdapter;
import com.syririx.jiaanpei.model.net.NetHelper;
import com.syririx.jiaanpei.util.DeviceUtils;
import com.syririx.jiaanpei.util.PackUtils;
import com.syririx.jiaanpei.widget.FullyGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.chat3.ToastUtils;
import epc.PartGroupNode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EPCFourActivity extends BaseActivity {

    @BindView(R.id.beck)
    public RelativeLayout beck;
    @BindView(R.id.titleview)
    public TextView titleview;
    /**
     * Shared with the adapter built in initView, so it is only appended to and never replaced.
     */
    public List<PartGroupNode> dataList = new ArrayList<>();
    public CarBean carBean;
    @BindView(com.syririx.jiaanpei.R.id.partlist)
    public RecyclerView partlist;
    @BindView(R.id.nodata)
    public LinearLayout nodata;
    public String partGroupId;
    /**
     * Parts already selected; forwarded to the next screen and replaced by the list that screen
     * returns.
     */
    public List<PartBean> checkList;

    /**
     * Handles the group-picture response. Each outcome stops the loading indicator first, and
     * nothing more is done once mContext is null.
     */
    public Callback<EPCPartPicBean> callback = new Callback<EPCPartPicBean>() {
        @Override
        public void onResponse(Call<EPCPartPicBean> call, Response<EPCPartPicBean> response) {
            stopLoading();
            if (mContext == null) {
                return;
            }
            EPCPartPicBean epcPartPicBean = response.body();
            String message = epcPartPicBean != null ? epcPartPicBean.getMessage() : null;
            // A missing body or data list shows the server message, which may be null, along with
            // the empty view. When the data list is present, the code is still checked.
            if (epcPartPicBean != null && epcPartPicBean.getData() != null) {
                String code = epcPartPicBean.getCode();
                // Only the exact code "200" counts as success; an empty or different code shows
                // the empty view and the message.
                if (TextUtils.isEmpty(code) || !code.equals("200")) {
                    nodata.setVisibility(View.VISIBLE);
                    partlist.setVisibility(View.GONE);
                    ToastUtils.show(EPCFourActivity.this, message);
                } else {
                    List<PartGroupNode> data = epcPartPicBean.getData();
                    if (data != null && data.size() > 0) {
                        // Results are appended, not swapped: a "200" response with three nodes
                        // grows dataList by three and redraws the grid, while an empty list falls
                        // to the empty view.
                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                        nodata.setVisibility(View.GONE);
                        partlist.setVisibility(View.VISIBLE);
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                        partlist.setVisibility(View.GONE);
                    }
                }
            } else {
                ToastUtils.show(EPCFourActivity.this, message);
                nodata.setVisibility(View.VISIBLE);
                partlist.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(Call<EPCPartPicBean> call, Throwable t) {
            stopLoading();
            if (mContext == null) {
                return;
            }
            // A failed call shows the empty view only, with no toast.
            nodata.setVisibility(View.VISIBLE);
            partlist.setVisibility(View.GONE);
        }
    };
    public String vehicleId;
    public String modelType;
    public String brandName;
    public String seriesName;
    public String yearStyle;
    public String vin;
    public String operation = "";
    /**
     * Not read here; only forwarded unchanged to EPCFiveActivity.
     */
    private boolean readOnly;
    public String origin;

    private void initData() {
        // The unchecked casts depend on the caller putting a PartBean list and a CarBean under
        // these keys. fillCarInfo dereferences carBean, so the carBean extra is required.
        checkList = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");
        carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        vehicleId = getIntent().getStringExtra("vehicleid");
        modelType = getIntent().getStringExtra("modelType");
        partGroupId = getIntent().getStringExtra("id");
        origin = getIntent().getStringExtra("origin");
        readOnly = getIntent().getBooleanExtra("readOnly",false);
        fillCarInfo(carBean);
        // An absent or empty origin extra selects the "delete" operation; otherwise operation
        // stays empty.
        if (TextUtils.isEmpty(origin)){
            operation = "delete";
        }

        EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean = new EPCPartGroupTreeRequestBean();
        epcPartGroupTreeRequestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
        String versionCode = "";
        // The version sent is the app's version name, or an empty string if the application
        // instance is not set.
        Application app = AppApplication.instance;
        if (app != null) {
            versionCode = PackUtils.getAppVersionName(app, app.getPackageName());
        }
        epcPartGroupTreeRequestBean.version_id = versionCode;
        // These two fixed codes are sent as given. The vehicle and group ids come straight from
        // the extras and are null if those extras were absent.
        epcPartGroupTreeRequestBean.operat_system = "01";
        epcPartGroupTreeRequestBean.app_name = "01";
        epcPartGroupTreeRequestBean.vehicle_type_id = vehicleId;
        epcPartGroupTreeRequestBean.part_group_id = partGroupId;
        // The callback uses adapter, which initView creates right after this, so it relies on the
        // response arriving after initEventAndData has finished.
        NetHelper.getInstance().getEPCPartGroupPicList(epcPartGroupTreeRequestBean, callback);
    }

    private void initView() {
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleview.setText("添加配件");
        // A span count of 2 lays the groups out two per row.
        partlist.setLayoutManager(new FullyGridLayoutManager(EPCFourActivity.this, 2));
        // The adapter is given dataList itself, which is why the callback can append to the list
        // and then call notifyDataSetChanged.
        adapter = new EPCFourAdapter(mContext, dataList);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    public EPCFourAdapter adapter;
    public EPCFourAdapter.OnItemClickListener itemClickListener = new EPCFourAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int pos) {
            // pos indexes dataList directly, so it must come from the adapter built over that same
            // list.
            PartGroupNode node = dataList.get(pos);
            Intent intent = new Intent(EPCFourActivity.this, EPCFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", carBean);
            bundle.putSerializable("mCheckList", (Serializable) checkList);
            intent.putExtras(bundle);
            intent.putExtra("id", node.getPic_id());
            intent.putExtra("url", node.getPic_url());
            intent.putExtra("vehicleid", vehicleId);
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", origin);
            intent.putExtra("modelType", modelType);
            intent.putExtra("readOnly", readOnly);
            // onActivityResult matches request code 1000.
            startActivityForResult(intent, 1000);
        }
    };

    private void fillCarInfo(CarBean carBean) {
        brandName = carBean.getBrandName();
        seriesName = carBean.getSeriesName();
        yearStyle = carBean.getYearStyle();
        vin = carBean.getVin();
    }

    @Override
    public void initEventAndData() {
        initData();
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1000 that carries data is handled; a cancelled return
        // leaves checkList and this activity's result unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                int beck = data.getIntExtra("beck", 0);
                List<PartBean> checkListL = (List<PartBean>) data.getSerializableExtra("mCheckList");
                // The returned list replaces the local one even when it is null.
                checkList = checkListL;
                // The whole returned intent becomes this activity's result, so extras such as
                // mCheckList pass upward unchanged.
                setResult(RESULT_OK, data);
                // A missing or zero beck extra finishes this screen. Any other value keeps it
                // open; for example, beck 1 leaves the user on the grid to pick another group.
                if (beck == 0) {
                    finish();
                }
            }
        }
    }

    public boolean pending = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled and consumed. Repeats while the key is held,
        // and every other key, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public String getCenterTitle() {
        // Same text that initView sets on titleview.
        return "添加配件";
    }

    @Override
    public int getLayout() {
        // The layout comes from the app's own R class, while several bound ids come from the
        // imported R class.
        return com.syririx.jiaanpei.R.layout.ac_epcfour;
    }
}
