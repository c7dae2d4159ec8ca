/*
 * Shows a fixed-size, non-cancelable popup listing VinBean.VehicleBean candidates and posts the
 * chosen one through EventBus. The selection lives in curVehicle: it starts as the first vehicle,
 * each row tap replaces it, and submit posts whatever it holds before closing. Cancel closes
 * without posting. Back press does not close the dialog, which leaves the two buttons to do so.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.VinBean;
import com.syririx.jiaanpei.ui.adapter.MyNewSelectVinAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;

import decoration.SpaceItemDecoration;
import org.greenrobot.eventbus.EventBus;


/**
 * 选择车型弹框
 */

public class MyNewSelectVinDialog extends Dialog implements View.OnClickListener {

    public MyNewSelectVinAdapter adpater;
    private Activity context;
    private List<VinBean.VehicleBean> vehicles;
    public RecyclerView recycler_view;
    public int count;
    public Button cancel;
    public Button submit;
    private LayoutInflater inflater;
    public LinearLayout view;
    private VinBean.VehicleBean curVehicle;

    /**
     * vehicles must be non-null and non-empty: the first element is read here, so an empty list
     * throws IndexOutOfBoundsException before the dialog is built.
     */
    public MyNewSelectVinDialog(Activity context, List<VinBean.VehicleBean> vehicles) {
        super(context, R.style.WaitingDialog);
        this.setCancelable(false);
        this.context = context;
        this.vehicles = vehicles;
        count = vehicles.size();
        // Default pick, so pressing submit without tapping any row posts the first vehicle.
        curVehicle = vehicles.get(0);
        fixVehicles();
    }

    private void fixVehicles() {

    }


    private void initView() {
        inflater = this.getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.ac_newselectvin_layout, null);
        cancel = (Button) view.findViewById(R.id.cancel);
        submit = (Button) view.findViewById(R.id.submit);
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        adpater = new MyNewSelectVinAdapter(context, vehicles);
        recycler_view.setAdapter(adpater);
        // Adds spacing between rows from ScreenUtil.dp2px for 5.
        recycler_view.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dp2px(context, 5)));
        adpater.setOnItemClickListener(myClickListener);
        this.setContentView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                if (null != curVehicle) {
                    // The vehicle object itself is the event, so subscribers receive it by its
                    // VehicleBean type.
                    EventBus.getDefault().post(curVehicle);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Only records the tap; nothing is posted until submit. Tapping position 2 and then submitting
     * posts vehicles.get(2).
     */
    public MyNewSelectVinAdapter.VinItemClickListener myClickListener = new MyNewSelectVinAdapter.VinItemClickListener() {
        @Override
        public void onItemClick(int position) {
            curVehicle = vehicles.get(position);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both sizes come from ScreenUtil.dp2px, 300 wide and 550 tall, applied after super.show
        // has run onCreate.
        lp.width = ScreenUtil.dp2px(context, 300);
        lp.height = ScreenUtil.dp2px(context, 550);
        dialogWindow.setAttributes(lp);

    }
}
