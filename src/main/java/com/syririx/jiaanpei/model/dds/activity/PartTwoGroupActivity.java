/*
 * Shows one level of part child groups, fetched with the codes in the launch extras. Tapping a
 * child with isLeaf() true opens another instance of this same screen one level deeper. Tapping
 * any other child opens CarBodySelectPartActivity. Every screen reuses and edits the Bundle it was
 * started with, so titles grow by one name per level. Results from deeper screens are passed back
 * up the same way as in PartOneGroupActivity.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

/**
 * 配件子分组页面
 */
public class PartTwoGroupActivity extends BaseActivity {

    /**
     * All three ids come from com.baidu.ocr.ui.R, while the layout id comes from the app's R.
     */
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;

    private String supCode;
    private String vehicleCode;
    private String vin;
    private String carKind;
    private String powerType;
    private String registNo;
    private String isExact;
    /**
     * partGroupCode is never rewritten by the click handler, so it stays the same at every depth.
     * Only parentCode changes from level to level.
     */
    private String partGroupCode;
    private String parentCode;
    /**
     * The title grows by one name per level. For example, "A-B" with child "C" becomes "A-B-C".
     */
    private String title;
    private List<PartBean> initCheckPartList;

    private Bundle extras;
    private List<PartChildGroupBean> childGroupList = new ArrayList<>();
    private PartChildGroupAdapter adapter;

    @Override
    public String getCenterTitle() {
        // The visible heading is tvTitle, which initViews fills.
        return null;
    }

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.activity_dds_part_group;
    }

    private void initViews() {
        tvTitle.setText(title);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        adapter = new PartChildGroupAdapter(this, childGroupList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PartChildGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click on a position the list no longer has is ignored.
                if (childGroupList == null || childGroupList.size() <= position) {
                    return;
                }
                PartChildGroupBean bean = childGroupList.get(position);

                if (bean.isLeaf()) {
                    // Opening this same class builds a stack of these screens, one per level.
                    Intent intent = new Intent(PartTwoGroupActivity.this, PartTwoGroupActivity.class);
                    // Changing the launch Bundle in place carries every other key, including
                    // partGroupCode, to the next level.
                    extras.putString("parentCode", bean.getChildGroupCode());
                    extras.putString("title", title + "-" + bean.getChildGroupName());
                    if(initCheckPartList != null){
                        extras.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
                    }
                    intent.putExtras(extras);
                    startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent(PartTwoGroupActivity.this, CarBodySelectPartActivity.class);
                    extras.putString("title", title + "-" + bean.getChildGroupName());
                    extras.putString("supPartGroupCode", bean.getChildGroupCode());
                    if(initCheckPartList != null){
                        extras.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
                    }
                    intent.putExtras(extras);
                    startActivityForResult(intent, 1000);
                }

            }
        });
    }

    private void loadChildGroups(){
        PartChildGroupRequest request = new PartChildGroupRequest();
        request.setSupCode(supCode);
        request.setVehicleCode(vehicleCode);
        request.setVin(vin);
        request.setCarKind(carKind);
        request.setRegistNo(registNo);
        request.setIsExact(isExact);
        request.setParentCode(parentCode);
        request.setPartGroupCode(partGroupCode);

        addSubscription(webServerLoader.getPartChildGroupList(new ProgressSubscriber<List<PartChildGroupBean>>(this, true) {
            @Override
            public void onNetSuccess(List<PartChildGroupBean> list) {
                // A null list shows a toast and leaves the list empty. An empty list shows no rows
                // and no toast.
                if (list == null) {
                    ToastUtils.show(PartTwoGroupActivity.this.getContext(), "暂无数据");
                } else {
                    childGroupList.clear();
                    childGroupList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }, request));
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "查询配件");

        extras = getIntent().getExtras();
        // Without extras, no views are set up and nothing is loaded.
        if (extras == null) return;

        supCode = extras.getString("supCode");
        vehicleCode = extras.getString("vehicleCode");
        vin = extras.getString("vin");
        carKind = extras.getString("carKind");
        powerType = extras.getString("powerType");
        registNo = extras.getString("registNo");
        isExact = extras.getString("isExact");
        partGroupCode = extras.getString("partGroupCode");
        parentCode = extras.getString("parentCode");
        title = extras.getString("title");
        initCheckPartList = (List<PartBean>) extras.getSerializable("initCheckPartList");
        initViews();
        loadChildGroups();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from screens started here with code 1000 and RESULT_OK are handled.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            //下级返回结果
            int beck = data.getIntExtra("beck",0);
            List<PartBean> mCheckList = (List<PartBean>) data.getSerializableExtra ("mCheckList");
            // Only a non-empty list replaces the list passed to deeper screens.
            if(mCheckList != null && mCheckList.size() > 0){
                if (initCheckPartList == null) {
                    initCheckPartList = new ArrayList<>();
                }
                initCheckPartList.clear();
                initCheckPartList.addAll(mCheckList);
            }
            // Each level forwards the same Intent. With "beck" 0, each parent also finishes when
            // it gets the result, so the whole stack of these screens closes back to the screen
            // that started the first one.
            setResult(RESULT_OK, data);
            if(beck == 0){
                finish();
            }
        }
    }
}
