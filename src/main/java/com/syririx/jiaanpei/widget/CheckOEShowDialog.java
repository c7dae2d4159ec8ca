/*
 * Shows the parts chosen before the vehicle changed and asks the user to answer with one of two
 * buttons. Each button posts a PartSaveEvent on the default EventBus and then closes the dialog,
 * so the decision reaches the subscribers of that event rather than a callback.
 */
package com.syririx.jiaanpei.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.model.epc.adapter.CheckOEAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import event.PartSaveEvent;

/**
 * After the vehicle changed: shows the parts chosen so far and asks whether to keep them (their OE
 * is checked again for the new vehicle, PartSaveEvent 1) or to discard them (PartSaveEvent 2).
 */
public class CheckOEShowDialog extends Dialog {
    private final List<PartBean> parts;

    public CheckOEShowDialog(Context context, List<PartBean> parts) {
        super(context);
        this.parts = parts;
        // Back presses and outside touches don't close the dialog, which leaves the two buttons as
        // the way out.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (15 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("车型已变更，请核对已选配件");
        root.addView(title);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new CheckOEAdapter(getContext(), parts));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(getContext());
        TextView discard = new TextView(getContext());
        discard.setText("放弃");
        // Code 2 means discard and code 1 means keep; the code is the only difference between the
        // two handlers, and each posts before calling dismiss().
        discard.setOnClickListener(v -> {
            EventBus.getDefault().post(new PartSaveEvent(2));
            dismiss();
        });
        TextView keep = new TextView(getContext());
        keep.setText("保存");
        keep.setOnClickListener(v -> {
            EventBus.getDefault().post(new PartSaveEvent(1));
            dismiss();
        });
        // Zero width with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(discard, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(keep, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }
}
