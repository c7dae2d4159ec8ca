package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown after the pricing-tool choice was sent for review: the footer totals of the details
 * screen (extras total, purchase_rate, profit_subtotal, damage_subtotal).
 */
public class HuBeiReviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提交审核");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        String[] keys = {"total", "purchase_rate", "profit_subtotal", "damage_subtotal"};
        for (String key : keys) {
            String value = getIntent().getStringExtra(key);
            TextView line = new TextView(this);
            line.setText(value == null ? "" : value);
            line.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }
}
