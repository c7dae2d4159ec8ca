/*
 * Shows a two-list part picker: the left list holds part groups fetched for the vehicle given in
 * the launch extras, and the right list holds the child groups of the selected group. Choosing a
 * group either fetches its children or, when isLeaf() is false, opens CarBodySelectPartActivity at
 * once. Choosing a child opens either PartTwoGroupActivity or CarBodySelectPartActivity. Every
 * child screen gets the same launch Bundle, changed in place, so keys written for one launch stay
 * in it for later ones. Results with request code 1000 update the checked-part list and are passed
 * back to this screen's caller.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

/**
 * 双列表配件组(第一层)
 */
public class PartOneGroupActivity extends BaseActivity {

    /**
     * These fields are filled by PartOneGroupActivity_ViewBinding, which uses the same ids. The
     * toolbar id is from com.baidu.ocr.ui.R; the rest are from the app's R.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.basic_info_view) public BasicInfoView basicInfoView;
    @BindView(R.id.rv_left) public RecyclerView rvLeft;
    @BindView(R.id.rv_right) public RecyclerView rvRight;
    @BindView(R.id.content) public LinearLayout content;
    @BindView(R.id.nodata) public TextView nodata;

    /**
     * The vehicle query values are read from the launch extras in initEventAndData and copied into
     * each group request.
     */
    private String supCode;
    private String vehicleCode;
    private String vehicleName;
    private String vin;
    private String carKind;
    private String powerType;
    private String registNo;
    private String isExact;
    /**
     * The checked parts carried down to child screens. This list is replaced by any non-empty list
     * a child screen returns.
     */
    private List<PartBean> initCheckPartList;

    /**
     * The launch Bundle is kept and reused as the outgoing extras for every child screen. It is
     * null when the screen was started without extras, and then initViews never runs.
     */
    private Bundle extras;
    /**
     * The adapters hold these same list instances, so the code always refills them with clear and
     * addAll rather than reassigning them, and then notifies the adapter.
     */
    private List<PartGroupBean> partGroupList = new ArrayList<>();
    private PartGroupAdapter leftAdapter;
    private List<PartChildGroupBean> childGroupList = new ArrayList<>();
    private PartChildGroupAdapter rightAdapter;
    /**
     * The index in partGroupList of the group whose children are shown on the right. Child titles
     * and codes are read from that group.
     */
    private int selectedGroupIndex = 0;

    @Override
    public String getCenterTitle() {
        return "";
    }

    @Override
    public int getLayout() {
        // The layout must contain all six bound ids, or the binding throws.
        return R.layout.activity_dds_part_child_group;
    }


    /**
     * This must run before loadPartGroups, because the load callbacks use leftAdapter and
     * rightAdapter.
     */
    private void initViews() {
        basicInfoView.setActivity(this)
                .setCustomerServiceVisible(false)
                .setExpandBgVisible(false)
                .setVin(vin)
                .setCarName(vehicleName);

        //主组列表
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvLeft.setItemAnimator(new CustomItemAnimator());
        leftAdapter = new PartGroupAdapter(this, partGroupList);
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new PartGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click on a position the list no longer has is ignored.
                if (partGroupList == null || partGroupList.size() <= position) {
                    return;
                }
                // The index is stored before selecting, so later right-list clicks pair the child
                // with this group.
                selectedGroupIndex = position;
                PartGroupBean bean = partGroupList.get(position);
                selectPartGroup(bean);
            }
        });

        //子组列表
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setItemAnimator(new CustomItemAnimator());
        rightAdapter = new PartChildGroupAdapter(this, childGroupList);
        rvRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new PartChildGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (childGroupList == null || childGroupList.size() <= position) {
                    return;
                }
                PartChildGroupBean bean = childGroupList.get(position);

                // When isLeaf() is true, the next level of groups opens. Otherwise the part
                // selection screen opens. In both cases the title joins the names: group "A" and
                // child "B" give "A-B".
                if (bean.isLeaf()) {
                    Intent intent = new Intent(PartOneGroupActivity.this, PartTwoGroupActivity.class);

                    PartGroupBean partGroup = partGroupList.get(selectedGroupIndex);
                    // This writes into the shared launch Bundle. A key set here, or
                    // supPartGroupCode from the other branch, stays in it for every later launch.
                    extras.putString("partGroupCode", partGroup.getPartGroupCode());
                    extras.putString("parentCode", bean.getChildGroupCode());
                    extras.putString("title", partGroup.getPartGroupName() + "-" + bean.getChildGroupName());

                    // The list is added only when non-null. Once added, it stays in the Bundle.
                    if(initCheckPartList != null){
                        extras.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
                    }
                    intent.putExtras(extras);
                    // Request code 1000 must match the check in onActivityResult, or the child's
                    // result is ignored.
                    startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent(PartOneGroupActivity.this, CarBodySelectPartActivity.class);
                    PartGroupBean partGroup = partGroupList.get(selectedGroupIndex);
                    extras.putString("supPartGroupCode", bean.getChildGroupCode());
                    extras.putString("title", partGroup.getPartGroupName() + "-" + bean.getChildGroupName());
                    if(initCheckPartList != null){
                        extras.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
                    }
                    intent.putExtras(extras);
                    startActivityForResult(intent, 1000);
                }
            }
        });
    }

    /**
     * 请求数据
     */
    private void loadPartGroups() {
        PartGroupRequest request = new PartGroupRequest();
        request.setSupCode(supCode);
        request.setVehicleCode(vehicleCode);
        request.setVin(vin);
        request.setCarKind(carKind);
        request.setRegistNo(registNo);
        request.setIsExact(isExact);
        // The group list arrives in the callbacks below. On success, the first group is chosen
        // automatically.
        addSubscription(webServerLoader.getPartGroupList(new ProgressSubscriber<List<PartGroupBean>>(this, true) {
            @Override
            public void onFailed(ApiException e) {
                // After the base failure handling, both lists are hidden and the no-data text is
                // shown.
                super.onFailed(e);
                rvLeft.setVisibility(View.GONE);
                rvRight.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNetSuccess(List<PartGroupBean> list) {
                // A null or empty list is treated like a failure, and a toast is also shown.
                if (list == null || list.isEmpty()) {
                    rvLeft.setVisibility(View.GONE);
                    rvRight.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                    ToastUtils.show(PartOneGroupActivity.this.getContext(), "暂无数据");
                } else {
                    partGroupList.clear();
                    partGroupList.addAll(list);
                    leftAdapter.notifyDataSetChanged();
                    // The first group is selected without setting selectedGroupIndex. That is
                    // correct only because the index still holds its initial 0.
                    selectPartGroup(partGroupList.get(0));
                }
            }
        },request));
    }


    /**
     * When isLeaf() is false, this opens the part selection screen directly. When it is true, this
     * fetches the group's children. A null bean does nothing.
     */
    private void selectPartGroup(PartGroupBean bean) {
        if(bean == null){
            return;
        }
        // This also runs from the initial load. If the first group has isLeaf() false, a child
        // screen opens as soon as the groups arrive.
        if(!bean.isLeaf()){
            // Old children are cleared so the right list doesn't show another group's entries
            // behind the new screen.
            childGroupList.clear();
            rightAdapter.notifyDataSetChanged();
            Intent intent = new Intent(PartOneGroupActivity.this, CarBodySelectPartActivity.class);
            extras.putString("supPartGroupCode", bean.getPartGroupCode());
            extras.putString("title", bean.getPartGroupName());
            if(initCheckPartList != null){
                extras.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
            }
            intent.putExtras(extras);
            startActivityForResult(intent, 1000);
        }else{
            PartChildGroupRequest request = new PartChildGroupRequest();
            request.setSupCode(supCode);
            request.setVehicleCode(vehicleCode);
            request.setVin(vin);
            request.setCarKind(carKind);
            request.setRegistNo(registNo);
            request.setIsExact(isExact);
            request.setParentCode(bean.getPartGroupCode());
            // At this first level, parentCode and partGroupCode are both set to the group's own
            // code.
            request.setPartGroupCode(bean.getPartGroupCode());

            addSubscription(webServerLoader.getPartChildGroupList(new ProgressSubscriber<List<PartChildGroupBean>>(this, true) {
                @Override
                public void onNetSuccess(List<PartChildGroupBean> list) {
                    // A null list shows a toast and leaves the previous children visible. An empty
                    // list clears the right list with no toast.
                    if (list == null) {
                        ToastUtils.show(PartOneGroupActivity.this.getContext(), "暂无数据");
                    } else {
                        childGroupList.clear();
                        childGroupList.addAll(list);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            }, request));
        }
    }

    @Override
    public void initEventAndData() {

        // The toolbar is set before the extras check, so its title shows even when nothing is
        // loaded.
        setToolBar(toolbar, "查询配件");

        extras = getIntent().getExtras();

        // Without extras, no views are set up and nothing is loaded.
        if (extras == null) return;


        supCode = extras.getString("supCode");
        vehicleCode = extras.getString("vehicleCode");
        vehicleName = extras.getString("vehicleName");
        vin = extras.getString("vin");
        carKind = extras.getString("carKind");
        powerType = extras.getString("powerType");
        registNo = extras.getString("registNo");
        isExact = extras.getString("isExact");
        // The cast is unchecked. The value is null when the key is absent.
        initCheckPartList = (List<PartBean>) extras.getSerializable("initCheckPartList");
        initViews();
        loadPartGroups();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            //下级返回结果
            int beck = data.getIntExtra("beck",0);
            List<PartBean> mCheckList = (List<PartBean>) data.getSerializableExtra ("mCheckList");
            // Only a non-empty list replaces the current selection. A null or empty list keeps it.
            if(mCheckList != null && mCheckList.size() > 0){
                if(initCheckPartList == null){
                    initCheckPartList = new ArrayList<>();
                }
                initCheckPartList.clear();
                initCheckPartList.addAll(mCheckList);
            }
            // The child's Intent is forwarded unchanged, so the "beck" value also reaches this
            // screen's caller.
            setResult(RESULT_OK, data);
            if(beck == 0){
                finish();
            }
        }
    }
}
