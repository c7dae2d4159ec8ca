/*
 * Shows the delivery progress of one package. It reads the package number, address and a
 * serializable delivery-schedule list from the launching intent, and hands the list unchanged to
 * PartTimeLineAdapter in a vertical RecyclerView. The package-number row appears only when a
 * number was passed, and the address text is set as given.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.PartTimeLineAdapter;

import java.util.List;

import animator.CustomItemAnimator;

public class TimeLineActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_packagenumber)
    public TextView tv_packagenumber;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.my_recycler_view)
    public RecyclerView my_recycler_view;
    @BindView(R.id.ll_packagenumber)
    public LinearLayout ll_packagenumber;
    private PartTimeLineAdapter adapter;

    @Override
    public String getCenterTitle() {
        return "配送进度";
    }


    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_time_line;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        setToolBar(toolbar, "配送进度");
        Intent intent = getIntent();
        String packageNo = intent.getStringExtra("packageNo");
        String address = intent.getStringExtra("address");
        // The list is cast without an element type, so the sender and the adapter must agree on
        // what it holds. A missing extra gives null, which is passed to the adapter as is.
        List beans = (List) intent.getSerializableExtra("deliveryScheduleList");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setItemAnimator(new CustomItemAnimator());
        adapter = new PartTimeLineAdapter(getContext(), beans);
        my_recycler_view.setAdapter(adapter);
        // Both null and empty package numbers hide the whole row.
        if (!TextUtils.isEmpty(packageNo)) {
            tv_packagenumber.setText(packageNo);
            ll_packagenumber.setVisibility(View.VISIBLE);
        } else {
            ll_packagenumber.setVisibility(View.GONE);
        }
        // A missing address makes TextView show empty text.
        tv_address.setText(address);
    }


}
