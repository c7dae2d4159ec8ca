/*
 * Top level of the part lookup: lists the vehicle's part groups on the left and the sub-groups of
 * the chosen group on the right. initEventAndData reads vehicle keys from the extras, sets up the
 * info header and both lists, then loads the groups; on success the first group is selected
 * automatically. Selecting a group either fetches its sub-groups into the right list or, when
 * isLeaf() is false, opens PartImageGroupActivity at once. Sub-group taps open
 * PartChildGroupActivity or PartImageGroupActivity for a result. Returned check lists update the
 * shared selection and are forwarded to this screen's caller.
 */
package com.syririx.jiaanpei.model.dds.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syririx.common.bean.db.PartBean;
import com.syririx.common.net.exception.ApiException;
import com.syririx.common.view.BasicInfoView;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.dmp.PartChildGroupBean;
import com.syririx.jiaanpei.model.bean.dmp.PartChildGroupRequest;
import com.syririx.jiaanpei.model.bean.dmp.PartGroupBean;
import com.syririx.jiaanpei.model.bean.dmp.PartGroupRequest;
import com.syririx.jiaanpei.model.dds.adapter.PartChildGroupAdapter;
import com.syririx.jiaanpei.model.dds.adapter.PartGroupAdapter;

import app.chat3.ToastUtils;
import app.net.ProgressSubscriber;
import animator.CustomItemAnimator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配件查询-一级分组
 */
public class PartGroupActivity extends BaseActivity {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.basic_info_view)
    public BasicInfoView basicInfoView;
    @BindView(R.id.content)
    public LinearLayout content;
    @BindView(R.id.rv_left)
    public RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    public RecyclerView rvRight;
    @BindView(R.id.nodata)
    public TextView nodata;

    private String supCode;
    private String vehicleCode;
    private String vehicleName;
    private String vin;
    private String carKind;
    private String powerType;
    private String registNo;
    private String isExact;

    private List<PartGroupBean> mGroupList = new ArrayList<>();  //分组列表
    private List<PartChildGroupBean> mChildGroupList = new ArrayList<>();
    private List<PartBean> initCheckPartList;     //初始已经选择的配件列表
    /**
     * Index in mGroupList of the last tapped group; it stays 0 after the automatic first selection
     * and is used to name the parent group in sub-group titles.
     */
    private int selectedIndex = 0;
    private PartGroupAdapter adapter;
    private PartChildGroupAdapter childGroupAdapter;
    /**
     * The incoming extras, extended with group codes and a title before each launch and then
     * reused, so keys set for one launch remain for the next.
     */
    private Bundle bundle;

    @Override
    public int getLayout() {
        return R.layout.activity_dds_part_child_group;
    }

    @Override
    public String getCenterTitle() {
        return "";
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "查询配件");
        this.bundle = getIntent().getExtras();
        // Without extras nothing is loaded and neither adapter is created.
        if (this.bundle == null) {
            return;
        }

        this.supCode = this.bundle.getString("supCode");
        this.vehicleCode = this.bundle.getString("vehicleCode");
        this.vehicleName = this.bundle.getString("vehicleName");
        this.vin = this.bundle.getString("vin");
        this.carKind = this.bundle.getString("carKind");
        this.powerType = this.bundle.getString("powerType");
        this.registNo = this.bundle.getString("registNo");
        this.isExact = this.bundle.getString("isExact");
        //初始已经选择的配件列表
        this.initCheckPartList = (List<PartBean>) this.bundle.getSerializable("initCheckPartList");

        initViews();

        loadGroups();
    }

    private void loadGroups() {
        PartGroupRequest request = new PartGroupRequest();
        request.setSupCode(supCode);
        request.setVehicleCode(vehicleCode);
        request.setVin(vin);
        request.setCarKind(carKind);
        request.setRegistNo(registNo);
        request.setIsExact(isExact);

        addSubscription(webServerLoader.getPartGroups(new ProgressSubscriber<List<PartGroupBean>>(this, true) {
            @Override
            public void onNetSuccess(List<PartGroupBean> groupList) {
                // Null and empty results both switch to the no-data view and hide both lists.
                if (groupList == null || groupList.isEmpty()) {
                    nodata.setVisibility(View.VISIBLE);
                    rvLeft.setVisibility(View.GONE);
                    rvRight.setVisibility(View.GONE);
                    ToastUtils.show(PartGroupActivity.this.getContext(), "暂无数据");
                } else {
                    mGroupList.clear();
                    mGroupList.addAll(groupList);
                    adapter.notifyDataSetChanged();

                    // Selects the first group automatically; if its isLeaf() is false, this
                    // immediately opens the image-group screen.
                    selectGroup(mGroupList.get(0));
                }
            }

            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
                nodata.setVisibility(View.VISIBLE);
                rvLeft.setVisibility(View.GONE);
                rvRight.setVisibility(View.GONE);
            }
        }, request));
    }

    private void initViews() {
        // The header shows the VIN and vehicle name from the extras, with the customer-service
        // entry and the expanded background turned off.
        basicInfoView.setActivity(this)
                .setCustomerServiceVisible(false)
                .setExpandBgVisible(false)
                .setVin(vin)
                .setCarName(vehicleName);

        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvLeft.setItemAnimator(new CustomItemAnimator());
        adapter = new PartGroupAdapter(this, mGroupList);
        rvLeft.setAdapter(adapter);
        adapter.setOnItemClickListener(new PartGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Records the index before selecting, so later sub-group taps build their titles
                // from this group.
                if (mGroupList != null && mGroupList.size() > pos) {
                    selectedIndex = pos;
                    PartGroupBean groupBean = mGroupList.get(pos);
                    selectGroup(groupBean);
                }
            }
        });

        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setItemAnimator(new CustomItemAnimator());
        childGroupAdapter = new PartChildGroupAdapter(this, mChildGroupList);
        rvRight.setAdapter(childGroupAdapter);
        childGroupAdapter.setOnItemClickListener(new PartChildGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (mChildGroupList != null && mChildGroupList.size() > pos) {
                    PartChildGroupBean childGroupBean = mChildGroupList.get(pos);
                    if (childGroupBean.isLeaf()) {
                        //如果还是一个分组，就还是跳转到该Activity
                        Intent intent = new Intent(PartGroupActivity.this, PartChildGroupActivity.class);
                        // Passes this group's code as partGroupCode and the child's code as
                        // parentCode, which is the pair PartChildGroupActivity sends in its own
                        // request.
                        PartGroupBean groupBean = mGroupList.get(selectedIndex);
                        bundle.putString("partGroupCode", groupBean.getPartGroupCode());
                        bundle.putString("parentCode", childGroupBean.getChildGroupCode());
                        // The title is the group name plus the child name, for example "A" and "B"
                        // give "A-B"; the child screen appends further names to it.
                        bundle.putString("title", groupBean.getPartGroupName() + "-" + childGroupBean.getChildGroupName());
                        if (initCheckPartList != null) {
                            bundle.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
                        }
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1000);

                    } else {
                        //否则直接跳转到配件列表的页面
                        Intent intent = new Intent(PartGroupActivity.this, PartImageGroupActivity.class);
                        PartGroupBean groupBean = mGroupList.get(selectedIndex);
                        // Only supPartGroupCode and the title change here; the image screen gets
                        // the vehicle keys already in the bundle.
                        bundle.putString("supPartGroupCode", childGroupBean.getChildGroupCode());
                        bundle.putString("title", groupBean.getPartGroupName() + "-" + childGroupBean.getChildGroupName());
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

    private void selectGroup(PartGroupBean groupBean) {
        if (groupBean == null) {
            return;
        }

        // A group whose isLeaf() is false gets no sub-group list: the right list is emptied and
        // the image-group screen opens directly with this group's code.
        if (!groupBean.isLeaf()) {
            //不是子分组，则直接进入子图组页面
            mChildGroupList.clear();
            childGroupAdapter.notifyDataSetChanged();

            Intent intent = new Intent(PartGroupActivity.this, PartImageGroupActivity.class);
            bundle.putString("supPartGroupCode", groupBean.getPartGroupCode());
            bundle.putString("title", groupBean.getPartGroupName());
            if (initCheckPartList != null) {
                bundle.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 1000);
        } else {

            PartChildGroupRequest request = new PartChildGroupRequest();
            request.setSupCode(supCode);
            request.setVehicleCode(vehicleCode);
            request.setVin(vin);
            request.setCarKind(carKind);
            request.setRegistNo(registNo);
            request.setIsExact(isExact);
            // For a top-level group, the same code is sent as both parentCode and partGroupCode.
            request.setParentCode(groupBean.getPartGroupCode());
            request.setPartGroupCode(groupBean.getPartGroupCode());

            addSubscription(webServerLoader.getPartChildGroups(new ProgressSubscriber<List<PartChildGroupBean>>(this, true) {
                @Override
                public void onNetSuccess(List<PartChildGroupBean> entityList) {
                    // A null result shows a toast and leaves the previous group's sub-groups on
                    // screen.
                    if (entityList == null) {
                        ToastUtils.show(PartGroupActivity.this.getContext(), "暂无数据");
                        return;
                    }
                    mChildGroupList.clear();
                    mChildGroupList.addAll(entityList);
                    childGroupAdapter.notifyDataSetChanged();
                }
            }, request));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // beck defaults to 0 when absent, which makes this screen finish after forwarding the
            // result.
            int beck = data.getIntExtra("beck", 0);
            List<PartBean> checkList = (List<PartBean>) data.getSerializableExtra("mCheckList");
            // A selection list passed in the extras is replaced in place, and only by a non-empty
            // mCheckList, so later launches pass the new contents.
            if (checkList != null && checkList.size() > 0) {
                if (initCheckPartList != null) {
                    initCheckPartList.clear();
                    initCheckPartList.addAll(checkList);
                }
            }
            // Forwards the child's result intent unchanged to whichever screen opened this one.
            setResult(RESULT_OK, data);
            if (beck == 0) {
                finish();
            }
        }
    }
}
