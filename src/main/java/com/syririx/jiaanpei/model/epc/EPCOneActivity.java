/*
 * Shows a two-level part-group browser for one vehicle. On start it reads the vehicle and
 * selection extras from the launching Intent and requests the part-group tree over the network. It
 * then fills a left list with primary groups and an expandable right list with the first group's
 * children. Tapping a primary group moves the selection flags and swaps the right list's contents,
 * and tapping a leaf group or any child opens EPCFourActivity with the vehicle data and the
 * current check list. When that screen returns OK, its result is passed back to this screen's
 * caller, and this screen closes unless the returned "beck" extra is nonzero.
 */
package com.syririx.jiaanpei.model.epc;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.EPCPartGroupTreeBean;
import com.syririx.jiaanpei.model.bean.EPCPartGroupTreeRequestBean;
import com.syririx.jiaanpei.model.epc.adapter.OneAdapter;
import com.syririx.jiaanpei.model.epc.adapter.TwoAdapter;
import com.syririx.jiaanpei.model.net.NetHelper;
import com.syririx.jiaanpei.util.DeviceUtils;
import com.syririx.jiaanpei.util.PackUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

import epc.PartGroupNode;

import app.chat3.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
*查询配件
* */
public class EPCOneActivity extends BaseActivity {

    @BindView(R.id.beck)
    public RelativeLayout beck;
    @BindView(com.syririx.jiaanpei.R.id.peizhi)
    public RelativeLayout peizhi;
    @BindView(R.id.titleview)
    public TextView titleview;

    @BindView(com.syririx.jiaanpei.R.id.vin)
    public TextView vin;
    @BindView(com.syririx.jiaanpei.R.id.content)
    public LinearLayout content;
    @BindView(com.syririx.jiaanpei.R.id.cartype)
    public TextView cartype;

    @BindView(com.syririx.jiaanpei.R.id.one)
    public RecyclerView one;
    @BindView(com.syririx.jiaanpei.R.id.two)
    public ExpandableListView two;
    @BindView(com.syririx.jiaanpei.R.id.copy)
    public ImageView copy;

    /**
     * Parts chosen so far. They arrive as the "mCheckList" extra, are forwarded to every
     * EPCFourActivity launch, and are replaced by the list that screen returns.
     */
    public List<PartBean> checkList;

    public OneAdapter oneAdapter;
    public TwoAdapter twoAdapter;

    /**
     * These two lists are the same objects the adapters are built on, so they are changed in place
     * and followed by notifyDataSetChanged. Reassigning them would leave the adapters showing the
     * old lists.
     */
    public List<PartGroupNode> primaryGroups = new ArrayList<>();
    public List<PartGroupNode> secondaryGroups = new ArrayList<>();

    @BindView(com.syririx.jiaanpei.R.id.nodata)
    public TextView nodata;
    public String brandCode;
    public String brandNo;
    public String selectFlag;
    /**
     * Read from the "readOnly" extra, defaulting to false, and only passed on to EPCFourActivity.
     */
    private boolean readOnly;

    @OnClick(com.syririx.jiaanpei.R.id.copy)
    public void copy() {
        // Copies vinNumber, the VIN shown on screen, which may have been taken from carBean
        // instead of the "vin" extra.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(vinNumber);
        ToastUtils.show(this, "复制成功");
    }


    /**
     * Handles taps on the primary list by updating the row flags and refilling the right list from
     * the tapped group.
     */
    public OneAdapter.OneItemClickListener oneItemClickListener = new OneAdapter.OneItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // The tapped row gets isclick, the row just below it gets isnextclick, and all other
            // rows lose both flags. For example, tapping position 2 of 5 sets isclick on 2 and
            // isnextclick on 3. Tapping the last row sets no next flag, because position + 1
            // matches no index.
            for (int i = 0; i < primaryGroups.size(); i++) {
                if (position == i) {
                    primaryGroups.get(i).setIsclick(true);
                    primaryGroups.get(i).setIsnextclick(false);
                } else if (position + 1 == i) {
                    primaryGroups.get(i).setIsclick(false);
                    primaryGroups.get(i).setIsnextclick(true);
                } else {
                    primaryGroups.get(i).setIsclick(false);
                    primaryGroups.get(i).setIsnextclick(false);
                }

            }
            oneAdapter.notifyDataSetChanged();

            // secondaryGroups is cleared first, so a group whose children are null or empty leaves
            // the right list empty.
            List<PartGroupNode> children = primaryGroups.get(position).getChildren();
            secondaryGroups.clear();
            if (children != null && children.size() > 0) {
                secondaryGroups.addAll(children);
            }
            twoAdapter.notifyDataSetChanged();

            // Expands every group so the children show without extra taps.
            for (int i = 0; i < twoAdapter.getGroupCount(); i++) {
                two.expandGroup(i);
            }
        }
    };
    /**
     * Request code for EPCFourActivity launches; onActivityResult handles only results carrying
     * this code.
     */
    private static final int REQUEST_CODE = 1000;
    public String vinNumber;
    public String vehicleTypeId;
    public String origin;
    public String modelType;

    public String brandName, seriesName, yearStyle;

    @Override
    public String getCenterTitle() {
        return "查询配件";
    }

    /**
     * The first Back press, with a repeat count of 0, is routed through onBackPressed and
     * consumed. Repeats from a held key fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ac_epcone;
    }

    @Override
    public void initEventAndData() {
        // initData reads the extras and sends the network request, then initView builds the
        // adapters and click listeners.
        initData();
        initView();
    }

    private void initData() {
        // Each extra is read on its own first; when a carBean is present, its VIN and series
        // number override the "vin" and "vehicleid" extras.
        vehicleTypeId = getIntent().getStringExtra("vehicleid");
        modelType = getIntent().getStringExtra("modelType");
        origin = getIntent().getStringExtra("origin");
        CarBean carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        vinNumber = getIntent().getStringExtra("vin");
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        checkList = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");
        if (carBean != null) {
            vinNumber = carBean.getVin();
            vehicleTypeId = carBean.getSeriesNo();
            brandName = carBean.getBrandName();
            seriesName = carBean.getSeriesName();
            yearStyle = carBean.getYearStyle();
            brandCode = carBean.getBrandCode();
            brandNo = carBean.getBrandNo();
            selectFlag = carBean.getSelectFlag();
            cartype.setText(yearStyle);
        }
        vin.setText(vinNumber);
        // With no "origin" extra, actionType becomes "delete"; otherwise it stays "".
        if (TextUtils.isEmpty(origin)) {
            actionType = "delete";
        }

        // The request carries the device id and the app version name, which is empty when
        // AppApplication.instance is null. It also sends fixed "01" codes for the system and app,
        // the vehicle type id, and yearStyle as the vehicle type name.
        EPCPartGroupTreeRequestBean bean = new EPCPartGroupTreeRequestBean();
        bean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
        Application mAppApplication = AppApplication.instance;
        bean.version_id = mAppApplication == null ? "" : PackUtils.getAppVersionName(mAppApplication, mAppApplication.getPackageName());
        bean.operat_system = "01";
        bean.app_name = "01";

        bean.vehicle_type_id = vehicleTypeId;
        bean.vehicle_type_name = yearStyle;
        NetHelper.getInstance().getEPCPartGroupTree(bean, partGroupTreeCallback);
    }

    private void initView() {
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleview.setText("查询配件");
        // Hides the peizhi entry on this screen.
        peizhi.setVisibility(View.GONE);

        // The primary list is a vertical RecyclerView driven by OneAdapter over primaryGroups.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        one.setLayoutManager(layoutManager);
        CustomItemAnimator itemAnimator = new CustomItemAnimator();
        one.setItemAnimator(itemAnimator);
        oneAdapter = new OneAdapter(this, primaryGroups);
        one.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(oneItemClickListener);

        twoAdapter = new TwoAdapter(this, secondaryGroups);
        // A null group indicator removes the default expand arrow from the expandable list.
        two.setGroupIndicator(null);
        two.setAdapter(twoAdapter);
        twoAdapter.setListener(twoItemClickListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Handles the part-group tree response and fills both lists from it.
     */
    public Callback<EPCPartGroupTreeBean> partGroupTreeCallback = new Callback<EPCPartGroupTreeBean>() {
        @Override
        public void onResponse(Call<EPCPartGroupTreeBean> call, Response<EPCPartGroupTreeBean> response) {
            stopLoading();
            // Returns without touching views when mContext is null.
            if (mContext == null) return;

            EPCPartGroupTreeBean data = response.body();
            // When the body or its data is null, nothing changes: no toast is shown and the lists
            // keep their state.
            if (data != null && data.getData() != null) {
                String code = data.getCode();
                String message = data.getMessage();
                // A non-empty vehicle_type_id from the server replaces the local one whatever the
                // response code, and later launches of EPCFourActivity use it.
                if (!TextUtils.isEmpty(data.getData().getVehicle_type_id())) {
                    vehicleTypeId = data.getData().getVehicle_type_id();
                }
                // Only the code "200" counts as success. Any other code hides both lists, shows
                // nodata and toasts the server's message.
                if (!TextUtils.isEmpty(code) && code.equals("200")) {
                    List<PartGroupNode> groups = data.getData().getGroupTree();
                    if (groups != null && groups.size() > 0) {
                        // Preselects the first group and marks the second as next, which is the
                        // same state that tapping position 0 produces.
                        groups.get(0).setIsclick(true);
                        if (groups.size() > 1) {
                            groups.get(1).setIsnextclick(true);
                        }

                        // addAll appends to whatever primaryGroups already holds.
                        primaryGroups.addAll(groups);
                        oneAdapter.notifyDataSetChanged();

                        PartGroupNode firstPartGroupNode = groups.get(0);
                        if (firstPartGroupNode != null) {
                            List<PartGroupNode> children = firstPartGroupNode.getChildren();
                            if (children != null && children.size() > 0) {
                                secondaryGroups.addAll(children);
                                twoAdapter.notifyDataSetChanged();

                                for (int i = 0; i < twoAdapter.getGroupCount(); i++) {
                                    two.expandGroup(i);
                                }
                            }
                        }
                    } else {
                        // An empty or null tree shows nodata without a toast.
                        one.setVisibility(View.GONE);
                        two.setVisibility(View.GONE);
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    one.setVisibility(View.GONE);
                    two.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                    ToastUtils.show(EPCOneActivity.this, message);
                }
            }
        }

        @Override
        public void onFailure(Call<EPCPartGroupTreeBean> call, Throwable t) {
            // A failed call only stops the loading indicator; the lists and the nodata view stay
            // unchanged.
            stopLoading();
        }
    };

    /**
     * 删除配件action
     */
    public String actionType = "";
    /**
     * Opens EPCFourActivity from the right list, either from a leaf group row or from a child row.
     */
    public TwoAdapter.TwoItemClickListener twoItemClickListener = new TwoAdapter.TwoItemClickListener() {
        @Override
        public void onGroupClick(View v, int position) {
            PartGroupNode partGroupNode = secondaryGroups.get(position);
            if (partGroupNode != null) {
                // Group taps navigate only when getLeaf() returns the exact string "true"; any
                // other value does nothing here.
                if (!TextUtils.isEmpty(partGroupNode.getLeaf()) && partGroupNode.getLeaf().equals("true")) {
                    String group_id = partGroupNode.getPart_group_id();
                    Intent eplFourIntent = new Intent(EPCOneActivity.this, EPCFourActivity.class);
                    Bundle bundle = new Bundle();
                    // The CarBean is rebuilt from this screen's fields. It uses vehicleTypeId as
                    // the series number, sets enquiry type "1", and sets yearStyleToBrand to true.
                    CarBean carBean = new CarBean();
                    carBean.setBrandName(brandName);
                    carBean.setSeriesName(seriesName);
                    carBean.setYearStyle(yearStyle);
                    carBean.setSeriesNo(vehicleTypeId);
                    carBean.setYearStyleToBrand(true);
                    carBean.setEnquiryType("1");
                    carBean.setSelectFlag(selectFlag);
                    carBean.setBrandNo(brandNo);
                    carBean.setVin(vinNumber);
                    bundle.putSerializable("carBean", carBean);
                    bundle.putSerializable("mCheckList", (Serializable) checkList);
                    eplFourIntent.putExtras(bundle);
                    eplFourIntent.putExtra("modelType", modelType);
                    eplFourIntent.putExtra("vehicleid", vehicleTypeId);
                    eplFourIntent.putExtra("id", group_id);
                    eplFourIntent.putExtra("origin", origin);
                    eplFourIntent.putExtra("readOnly", readOnly);
                    startActivityForResult(eplFourIntent, REQUEST_CODE);
                }
            }
        }

        @Override
        public void onChildClick(View v, int groupPosition, int childPosition) {
            // The child is looked up through secondaryGroups at groupPosition, then in that
            // group's children at childPosition.
            PartGroupNode partGroupNode = secondaryGroups.get(groupPosition).getChildren().get(childPosition);
            if (partGroupNode != null) {
                String group_id = partGroupNode.getPart_group_id();

                Intent intent = new Intent(EPCOneActivity.this, EPCFourActivity.class);
                Bundle bundle = new Bundle();
                CarBean carBean = new CarBean();
                carBean.setBrandName(brandName);
                carBean.setSeriesName(seriesName);
                carBean.setYearStyle(yearStyle);
                carBean.setSeriesNo(vehicleTypeId);
                carBean.setYearStyleToBrand(true);
                carBean.setEnquiryType("1");
                carBean.setSelectFlag(selectFlag);
                carBean.setBrandNo(brandNo);
                carBean.setVin(vinNumber);
                bundle.putSerializable("carBean", carBean);
                bundle.putSerializable("mCheckList", (Serializable) checkList);
                intent.putExtras(bundle);
                intent.putExtra("id", group_id);
                intent.putExtra("modelType", modelType);
                intent.putExtra("vehicleid", vehicleTypeId);
                intent.putExtra("origin", origin);
                intent.putExtra("readOnly", readOnly);
                startActivityForResult(intent, REQUEST_CODE);
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for REQUEST_CODE with a non-null Intent are handled.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // "beck" defaults to 0, so this screen finishes unless EPCFourActivity returns a
                // nonzero value.
                int beck = data.getIntExtra("beck", 0);
                checkList = (List<PartBean>) data.getSerializableExtra("mCheckList");
                // Passes the returned Intent on as this screen's own result, which carries the
                // updated check list back to the caller.
                setResult(RESULT_OK, data);
                if (beck == 0) {
                    finish();
                }
            }
        }
    }


    /**
     * Empty body; calling it changes no state.
     */
    public void resetState() {
    }

    public boolean loaded = false;
}
