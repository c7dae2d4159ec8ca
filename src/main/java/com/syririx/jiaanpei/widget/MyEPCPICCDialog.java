/*
 * Shows a bottom sheet listing a working copy of PartInfo items, lets the user remove rows, and
 * reports what is left through EventBus as PICCPartSelectEvent. The list is copied in the
 * constructor, the views are built in onCreate during the first show, and refeash redraws the rows
 * and count after each change. Submit posts the event with 1 and then, via dismiss, again with 2.
 * Closing any other way posts only the event with 2.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.table.model.PartInfo;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.circle.adapter.EPCPICCPartAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import event.PICCPartSelectEvent;
import org.greenrobot.eventbus.EventBus;


public class MyEPCPICCDialog extends Dialog {
    public EPCPICCPartAdapter adapter;
    public RecyclerView list;
    private Activity context;
    private LayoutInflater inflater;
    public LinearLayout view;
    public TextView num;
    public TextView submit;

    /**
     * Filled from the caller's list, so removals here do not touch that list, though the PartInfo
     * objects themselves are shared.
     */
    private List<PartInfo> partBeans =new ArrayList<>();

    public MyEPCPICCDialog(Activity context, List<PartInfo> data) {
        super(context, R.style.BottomAnimDialogStyle);
        this.setCancelable(true);
        this.context = context;
        partBeans.clear();
        partBeans.addAll(data);
    }


    private void initView() {
        inflater = this.getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.ac_epcdialog_layout, null);
        list = (RecyclerView) view.findViewById(R.id.offeragings);

        num = (TextView) view.findViewById(R.id.num);
        submit = (TextView) view.findViewById(R.id.submit);
        adapter = new EPCPICCPartAdapter(context, partBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        this.setContentView(view);
        adapter.setListener(myItemClickListener);
        // Shows the starting count; for example, a list of 6 items shows "6".
        refeash();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PICCPartSelectEvent(1,partBeans));
                dismiss();
            }
        });
    }
    /**
     * Call after each change to partBeans so the adapter and the num label stay in agreement.
     */
    private void refeash(){
        adapter.notifyDataSetChanged();
        num.setText(String.valueOf(partBeans.size()));
    }

    public EPCPICCPartAdapter.EPCPartActionListener myItemClickListener =new EPCPICCPartAdapter.EPCPartActionListener(){


        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onItemDeleteClick(View view, int position) {
            // Removing position 0 from [X, Y] leaves [Y] and the label drops from 2 to 1.
            partBeans.remove(position);
            refeash();
        }
    };

    /**
     * Reached on submit, on back press through cancel, and on direct dismiss calls, so every close
     * reports the remaining list with 2.
     */
    @Override
    public void dismiss() {
        EventBus.getDefault().post(new PICCPartSelectEvent(2,partBeans));
        super.dismiss();
    }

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
        // Full width, with height from ScreenUtil.dp2px for 564, docked at the bottom of the
        // screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.dp2px(context, 564);
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setAttributes(lp);

    }


}
