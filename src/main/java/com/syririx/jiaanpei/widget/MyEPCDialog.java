/*
 * Shows a bottom sheet listing a working copy of PartBean items, lets the user delete rows, and
 * reports the remaining list through EventBus. The constructor copies the passed list, and
 * onCreate, run by the first show, builds the views. refeash keeps the rows and the count label in
 * step after each change. Submitting posts PartSelectEvent with 1 and then, because it calls
 * dismiss, a second event with 2; any other close posts only the event with 2.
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

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.epc.adapter.EPCPartAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import event.PartSelectEvent;
import org.greenrobot.eventbus.EventBus;


public class MyEPCDialog extends Dialog {
    public EPCPartAdapter adapter;
    public RecyclerView list;
    private Activity context;
    private LayoutInflater inflater;
    public LinearLayout view;
    public TextView num;
    public TextView submit;

    /**
     * The dialog's own list, filled from the caller's, so deletions here leave the caller's list
     * unchanged although the PartBean objects are shared.
     */
    private List<PartBean> partBeans =new ArrayList<>();

    public MyEPCDialog(Activity context, List<PartBean> data) {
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
        adapter = new EPCPartAdapter(context, partBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        this.setContentView(view);
        adapter.setListener(myItemClickListener);
        // Sets the count label for the initial list; for example, 4 parts show "4".
        refeash();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PartSelectEvent(1,partBeans));
                dismiss();
            }
        });
    }
    /**
     * Must run after every change to partBeans so the adapter and the count label agree.
     */
    private void refeash(){
        adapter.notifyDataSetChanged();
        num.setText(String.valueOf(partBeans.size()));
    }

    public EPCPartAdapter.OnItemActionListener myItemClickListener =new EPCPartAdapter.OnItemActionListener(){


        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onItemDeleteClick(View view, int position) {
            // Deleting position 1 of [A, B, C] leaves [A, C] and the label goes from 3 to 2.
            partBeans.remove(position);
            refeash();
        }
    };

    /**
     * Back press goes through cancel, which ends here too, so each close posts the current list
     * with 2 before the window goes away.
     */
    @Override
    public void dismiss() {
        EventBus.getDefault().post(new PartSelectEvent(2,partBeans));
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
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, with height from ScreenUtil.dp2px for 564, anchored to the bottom edge.
        lp.height = ScreenUtil.dp2px(context, 564);
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setAttributes(lp);

    }


}
