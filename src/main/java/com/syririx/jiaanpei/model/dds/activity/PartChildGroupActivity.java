/*
 * Shows one level of sub-groups inside a part group and lets the user step deeper or open a
 * group's image list. initEventAndData reads the vehicle and group keys from the intent extras,
 * builds the list, then requests the children of parentCode and refills the shared list in place.
 * A tap opens either another instance of this screen or PartImageGroupActivity, in both cases for
 * a result. Results that come back update the selected-part list and are passed up to this
 * screen's own caller.
 */
package com.syririx.jiaanpei.model.dds.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.dmp.PartChildGroupBean;
import com.syririx.jiaanpei.model.bean.dmp.PartChildGroupRequest;
import com.syririx.jiaanpei.model.dds.adapter.PartChildGroupAdapter;

import app.chat3.ToastUtils;
import app.net.ProgressSubscriber;
import animator.CustomItemAnimator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配件查询-子分组
 */
public class PartChildGroupActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    private String supCode;
    private String vehicleCode;
    private String vin;
    private String carKind;
    private String powerType;
    private String registNo;
    private String isExact;
    private String partGroupCode;
    private String parentCode;
    private String titleText;
    /**
     * The same list instance is handed to the adapter, so it is refilled with clear and addAll
     * rather than replaced.
     */
    private List<PartChildGroupBean> mChildGroupList = new ArrayList<>();  //分组列表
    private List<PartBean> initCheckPartList;     //初始已经选择的配件列表
    private PartChildGroupAdapter adapter;
    /**
     * The incoming extras, extended and reused for each child launch, so keys such as supCode, vin
     * and partGroupCode carry over unchanged.
     */
    private Bundle bundle;

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.activity_dds_part_group;
    }

    @Override
    public String getCenterTitle() {
        return null;
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "查询配件");
        this.bundle = getIntent().getExtras();
        if (this.bundle == null) {
            // Without extras no fields are set, initViews never runs and no request is sent.
            return;
        }

        this.supCode = this.bundle.getString("supCode");
        this.vehicleCode = this.bundle.getString("vehicleCode");
        this.vin = this.bundle.getString("vin");
        this.carKind = this.bundle.getString("carKind");
        this.powerType = this.bundle.getString("powerType");
        this.registNo = this.bundle.getString("registNo");
        this.isExact = this.bundle.getString("isExact");
        this.partGroupCode = this.bundle.getString("partGroupCode");
        this.parentCode = this.bundle.getString("parentCode");
        this.titleText = this.bundle.getString("title");
        //初始已经选择的配件列表
        this.initCheckPartList = (List<PartBean>) this.bundle.getSerializable("initCheckPartList");

        initViews();

        loadChildGroups();
    }

    private void loadChildGroups() {
        // Asks for the children of parentCode within partGroupCode, scoped to the vehicle fields
        // read from the extras.
        PartChildGroupRequest request = new PartChildGroupRequest();
        request.setSupCode(supCode);
        request.setVehicleCode(vehicleCode);
        request.setVin(vin);
        request.setCarKind(carKind);
        request.setRegistNo(registNo);
        request.setIsExact(isExact);
        request.setParentCode(parentCode);
        request.setPartGroupCode(partGroupCode);

        addSubscription(webServerLoader.getPartChildGroups(new ProgressSubscriber<List<PartChildGroupBean>>(this, true) {
            @Override
            public void onNetSuccess(List<PartChildGroupBean> entityList) {
                // A null result keeps the current list and only shows a toast, while an empty list
                // clears it.
                if (entityList == null) {
                    ToastUtils.show(PartChildGroupActivity.this.getContext(), "暂无数据");
                    return;
                }
                mChildGroupList.clear();
                mChildGroupList.addAll(entityList);
                adapter.notifyDataSetChanged();
            }
        }, request));
    }

    private void initViews() {
        tvTitle.setText(this.titleText);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new CustomItemAnimator());

        adapter = new PartChildGroupAdapter(this, mChildGroupList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new PartChildGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Ignores a position past the end of the list, for example a tap that arrives
                // after a refill with fewer items.
                if (mChildGroupList != null && mChildGroupList.size() > pos) {
                    PartChildGroupBean childGroupBean = mChildGroupList.get(pos);
                    // When isLeaf() is true, another instance of this screen opens one level
                    // deeper; otherwise the image-group screen opens.
                    if (childGroupBean.isLeaf()) {
                        //如果还是一个分组，就还是跳转到该Activity
                        Intent intent = new Intent(PartChildGroupActivity.this, PartChildGroupActivity.class);
                        // Overwrites parentCode in the shared bundle with this child's code, while
                        // partGroupCode stays as received.
                        bundle.putString("parentCode", childGroupBean.getChildGroupCode());
                        // Titles accumulate per level: a title of "A" and a child named "B" give
                        // "A-B".
                        bundle.putString("title", titleText + "-" + childGroupBean.getChildGroupName());
                        if (initCheckPartList != null) {
                            // Puts the current list in again, so the child gets the selection as
                            // changed by earlier results.
                            bundle.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
                        }
                        intent.putExtras(bundle);
                        // Both branches use request code 1000, which is the only code
                        // onActivityResult handles.
                        startActivityForResult(intent, 1000);

                    } else {
                        //否则直接跳转到配件列表的页面
                        Intent intent = new Intent(PartChildGroupActivity.this, PartImageGroupActivity.class);
                        bundle.putString("title", titleText + "-" + childGroupBean.getChildGroupName());
                        bundle.putString("supPartGroupCode", childGroupBean.getChildGroupCode());
                        if (initCheckPartList != null) {
                            bundle.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
                        }
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // A missing beck extra reads as 0, so by default this screen finishes after forwarding
            // the result.
            int beck = data.getIntExtra("beck", 0);
            List<PartBean> checkList = (List<PartBean>) data.getSerializableExtra("mCheckList");
            // A missing or empty mCheckList leaves the selection as it is; otherwise its contents
            // replace the list in place.
            if (checkList != null && checkList.size() > 0) {
                if (initCheckPartList != null) {
                    initCheckPartList.clear();
                    initCheckPartList.addAll(checkList);
                }
            }
            // Passes the child's result intent on unchanged, so the opener receives the same
            // extras.
            setResult(RESULT_OK, data);
            // With beck 0, each PartChildGroupActivity or PartGroupActivity level that gets the
            // result finishes in turn; a nonzero beck keeps this level open.
            if (beck == 0) {
                finish();
            }
        }
    }
}
