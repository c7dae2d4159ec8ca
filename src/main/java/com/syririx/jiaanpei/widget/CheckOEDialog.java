/*
 * Builds its content in code when first shown: a title line, a list of the given parts drawn by
 * CheckOEAdapter, and an OK text that closes the dialog. The dialog only informs and reports
 * nothing back to its caller.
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

import java.util.List;

/**
 * Tells the user which parts were taken off the list because their OE doesn't fit the vehicle.
 */
public class CheckOEDialog extends Dialog {
    /**
     * The caller's list itself, not a copy, passed on unchanged to the adapter.
     */
    private final List<PartBean> parts;

    public CheckOEDialog(Context context, List<PartBean> parts) {
        super(context);
        this.parts = parts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 15dp of padding turned into pixels by the display density, for example 45 px at density
        // 3.
        int padding = (int) (15 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("以下配件与车型不匹配，已移除");
        root.addView(title);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new CheckOEAdapter(getContext(), parts));
        // The list is as wide as the dialog and as tall as its rows.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView ok = new TextView(getContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }
}
