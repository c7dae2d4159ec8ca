/*
 * Shows part names as tags in TextViews built in code. Each tag's colour comes from the bean's
 * isSelect flag: blue #4D8ADE when picked, dark grey otherwise. The adapter never changes isSelect
 * itself. The listener must update the bean and notify the adapter before the colour changes.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.model.bean.carinfo.CommonPartBean;

import java.util.List;

/**
 * The common part names as tags; a picked tag is marked, a tap is passed on.
 */
public class CommonPartsAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CommonPartClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<CommonPartBean> parts;
    private CommonPartClickListener listener;

    public CommonPartsAdaper(Context context, List<CommonPartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    public void setListener(CommonPartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tags.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tag = new TextView(context);
        // At 8dp and density 3.0 this is 24px on the left and right, and half of that, 12px, on
        // the top and bottom.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        tag.setGravity(Gravity.CENTER);
        // WRAP_CONTENT in both directions makes each tag only as wide as its text.
        tag.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(tag) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CommonPartBean part = parts.get(position);
        TextView tag = (TextView) holder.itemView;
        tag.setText(part.getName());
        // Both branches set a colour because a recycled tag keeps the colour of the part it showed
        // before.
        tag.setTextColor(part.isSelect ? Color.parseColor("#4D8ADE") : Color.DKGRAY);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it follows moves; it is -1 if the row
                    // is being removed.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }
}
