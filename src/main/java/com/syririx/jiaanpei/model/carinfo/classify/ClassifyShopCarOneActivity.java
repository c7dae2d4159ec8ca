/*
 * Lists first-level classification names from the local database and, on a tap, opens the
 * standard-part screen for that name, passing on the brand code, series number and checked parts
 * it received. When a PartListEvent is posted, it takes that list as checkedParts and sets it as
 * this screen's RESULT_OK data under mCheckList for its own caller, without finishing.
 * initEventAndData reads the data before building views, since the adapter is built from
 * conditions.
 */
package com.syririx.jiaanpei.model.carinfo.classify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.model.carinfo.adapter.ClassifyAdapter;
import com.syririx.jiaanpei.util.RecyclerViewDivider;

import event.PartListEvent;
import eventbushelper.EventBusHelper;
import app.localdb.PartsClassifyQuery;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.core.content.ContextCompat;

/**
 * 一级分类
 */
public class ClassifyShopCarOneActivity extends BaseClassifyManager {
    @BindView(R.id.titleview)
    public TextView titleview;
    @BindView(R.id.beck)
    public RelativeLayout beck;

    /**
     * Used to start the second screen. onActivityResult only forwards to super, so the chosen
     * parts come back through PartListEvent instead.
     */
    public static final int REQUEST_CODE = 1000;
    @BindView(com.syririx.jiaanpei.R.id.partlist)
    public RecyclerView partlist;

    public List<String> conditions;
    public ClassifyAdapter adapter;

    public ClassifyAdapter.ClassifyClickListener itemClickListener = new ClassifyAdapter.ClassifyClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes conditions, the same list given to the adapter, so each row maps to
            // its name.
            String condition = conditions.get(position);
            // A null or empty name opens nothing.
            if (!TextUtils.isEmpty(condition)) {
                Intent intent = new Intent(ClassifyShopCarOneActivity.this, ClassifyShopCarTwoActivity.class);
                intent.putExtra("tag", 2);
                intent.putExtra("condition", condition);
                intent.putExtra("brandCode", brandCode);
                intent.putExtra("seriesNo", seriesNo);
                Bundle bundle = new Bundle();
                // The cast needs a list whose runtime type is Serializable, as ArrayList is; a
                // null list is passed on as null.
                bundle.putSerializable("mCheckList", (Serializable) checkedParts);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    };

    private void initData() {
        conditions = PartsClassifyQuery.queryClassifyNames(AppApplication.getInstance().getDaoSession());
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        // Replaces the base class's empty list; if the caller sent no mCheckList, it becomes null.
        checkedParts = (List<PartBean>) this.getIntent().getSerializableExtra("mCheckList");
    }

    private void initView() {
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleview.setText("分类选择");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(linearLayoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(getContext(), com.syririx.jiaanpei.R.color.titleview_color)));
        adapter = new ClassifyAdapter(getContext(), conditions);
        partlist.setAdapter(adapter);
        adapter.setListener(itemClickListener);

    }


    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ac_classifyone;
    }

    @Override
    public void initEventAndData() {
        initData();
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PartListEvent entity) {
        Intent intent = new Intent();
        checkedParts = entity.getParts();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCheckList", (Serializable) checkedParts);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        EventBusHelper.getInstance();
        EventBusHelper.cleanStickyEvent();
    }

    @Override
    public String getCenterTitle() {
        return "商用分类选择";
    }

}
