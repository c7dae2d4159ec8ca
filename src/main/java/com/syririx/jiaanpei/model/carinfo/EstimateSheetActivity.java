/*
 * Builds its screen in code instead of from a layout: a vertical LinearLayout holding a title, a
 * RecyclerView of estimate rows and a close text. The rows are the list from the Intent. A tap on
 * a price sets one of the row's two flags, isclickguide or isclickyc, clears the other and redraws
 * only that row. The flags are changed on the same objects the adapter holds, so the next bind
 * shows the new choice.
 */
package com.syririx.jiaanpei.model.carinfo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.model.bean.response.EstimateReponse;
import com.syririx.jiaanpei.model.carinfo.adapter.EstimateSheetAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 预估单: the estimated prices of the chosen parts (extra "estimateReponse"), shown as a sheet
 * over the part selection; a tapped guide or 原厂 price is marked as the row's choice; "关闭"
 * closes it.
 */
public class EstimateSheetActivity extends AppCompatActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra returns a plain Serializable, hence the unchecked cast; if the
        // extra held another list type, it would fail only when an element is read.
        List<EstimateReponse.Part> parts = (List<EstimateReponse.Part>) getIntent().getSerializableExtra("estimateReponse");
        // A missing extra gives an empty list, so the sheet opens with no rows instead of
        // crashing.
        if (parts == null) {
            parts = new ArrayList<>();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("预估单");
        root.addView(title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        EstimateSheetAdapter adapter = new EstimateSheetAdapter(this, parts);
        // parts is reassigned above and so is not effectively final; this alias is what the
        // anonymous listener can capture.
        List<EstimateReponse.Part> rows = parts;
        // a tapped price is the row's chosen one (the other cleared)
        adapter.setClickListener(new EstimateSheetAdapter.OnPriceClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                rows.get(position).isclickguide = true;
                rows.get(position).isclickyc = false;
                // Redraws only the tapped row, since no other row's flags changed.
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onYuanchangPriceClick(View view, int position) {
                rows.get(position).isclickguide = false;
                rows.get(position).isclickyc = true;
                adapter.notifyItemChanged(position);
            }
        });
        list.setAdapter(adapter);
        // A height of 0 with weight 1 gives the list all the space left between the title and the
        // close text, so the close text stays on screen.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView close = new TextView(this);
        close.setText("关闭");
        // Closes the sheet without setting any result.
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }
}
