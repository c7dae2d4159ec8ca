/*
 * Lists part query results passed in by the launching screen, and sends the part list of the
 * chosen entry, along with the vehicle and check-list extras, to EPCPICCCircleActivity.
 * initEventAndData fills the public fields from the Intent first. If the result list is null or
 * empty, it shows a toast and finishes. Otherwise it builds the RecyclerView, whose click listener
 * reads those same fields. A RESULT_OK reply from the detail screen is passed back unchanged as
 * this screen's own result.
 */
package com.syririx.jiaanpei.model.circle.picc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.table.model.PartInfo;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.circle.adapter.CirclePICCPartAdapter;

import java.io.Serializable;
import java.util.List;

import app.chat3.ToastUtils;
import animator.CustomItemAnimator;

public class CirclePICCPartActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    public String supCode;
    public String supModelCode;
    public String vin;
    public String registNo;
    public String carType;
    public String isExact;
    /**
     * Sent to the detail screen on each pick and replaced by the list it returns, so later picks
     * carry the latest check list.
     */
    public List<PartInfo> checkList;
    public String powerType;
    public List<ResponseQueryBase> queryResults;
    private CirclePICCPartAdapter adapter;


    /**
     * Runs only after queryResults is set, because the adapter and the click listener both use
     * that same list reference.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new CustomItemAnimator());

        adapter = new CirclePICCPartAdapter(this, queryResults);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new CirclePICCPartAdapter.PICCPartClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position at or past the list size is ignored with no feedback.
                if (queryResults != null && queryResults.size() > position) {
                    List<PartInfo> partInfos = queryResults.get(position).getPartList();
                    // A result whose part list is null or empty shows a toast instead of opening
                    // the detail screen.
                    if (partInfos != null && partInfos.size() > 0) {
                        Intent intent = new Intent(getHostContext(CirclePICCPartActivity.this), EPCPICCCircleActivity.class);
                        Bundle bundle = new Bundle();
                        // Both lists go in one Bundle, which putExtras merges with the string
                        // extras below.
                        bundle.putSerializable("partList", (Serializable) partInfos);
                        bundle.putSerializable("mCheckList", (Serializable) checkList);
                        intent.putExtra("supCode", supCode);
                        intent.putExtra("supModelCode", supModelCode);
                        intent.putExtra("carType", carType);
                        intent.putExtra("vin", vin);
                        intent.putExtra("isExact", isExact);
                        intent.putExtra("registNo", registNo);
                        intent.putExtra("powerType", powerType);
                        intent.putExtras(bundle);
                        // Request code 1010 must match the check in onActivityResult, or the reply
                        // is ignored.
                        startActivityForResult(intent, 1010);
                    } else {
                        ToastUtils.show(getAlertContext(CirclePICCPartActivity.this), "数据异常");
                    }
                }

            }
        });
    }

    /**
     * Returns the same mContext from the base class as getHostContext.
     */
    public static com.syririx.common.base.BaseActivity getAlertContext(CirclePICCPartActivity activity) {
        return activity.mContext;
    }

    public static com.syririx.common.base.BaseActivity getHostContext(CirclePICCPartActivity activity) {
        return activity.mContext;
    }


    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ac_circlepiccpart;
    }

    @Override
    public String getCenterTitle() {
        return null;
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "查询配件");

        checkList = (List<PartInfo>) getIntent().getSerializableExtra("mCheckList");
        // The incoming key is "partlist", while the key sent onward is "partList"; the two must
        // not be swapped.
        queryResults = (List<ResponseQueryBase>) getIntent().getSerializableExtra("partlist");
        registNo = getIntent().getStringExtra("registNo");
        supCode = getIntent().getStringExtra("supCode");
        supModelCode = getIntent().getStringExtra("supModelCode");
        vin = getIntent().getStringExtra("vin");
        carType = getIntent().getStringExtra("carType");
        isExact = getIntent().getStringExtra("isExact");
        powerType = getIntent().getStringExtra("powerType");

        if (queryResults == null || queryResults.size() == 0) {
            ToastUtils.show(mContext, "未查询到配件信息");
            // The return after finish stops setupRecyclerView from running on an empty list.
            finish();
            return;
        }

        setupRecyclerView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 1010) {
            // A missing "beck" extra reads as 0, which finishes this screen; any other value keeps
            // it open so the user can pick another entry.
            int pending = data.getIntExtra("beck", 0);
            checkList = (List<PartInfo>) data.getSerializableExtra("mCheckList");

            // The result is set before finish, so the caller receives the detail screen's Intent
            // as its own result.
            setResult(RESULT_OK, data);
            if (pending == 0) {
                finish();
            }
        }
    }
}
