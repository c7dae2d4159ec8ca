/*
 * Lists parts by name, one row each, and marks as selected every row whose part name matches the
 * name of any part in the selected list. Tapping a row's namerl layout reports the position
 * captured at bind time to an OnPartClickListener. Both lists are the caller's own, so adding to
 * or removing from the selection shows after the rows are bound again.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;

import java.util.List;

public class NormalPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PartBean> parts;
    /**
     * Matched by part name, not by object, so a part equal only by name to a selected one is still
     * shown as selected.
     */
    private List<PartBean> selectedParts;

    public NormalPartAdapter(Context context, List<PartBean> parts, List<PartBean> selectedParts) {

        this.parts = parts;
        this.context = context;
        this.selectedParts = selectedParts;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (parts == null) {
            return 0;
        } else {
            return parts.size();
        }
    }

    private OnPartClickListener clickListener;

    public void setClickListener(OnPartClickListener clickListener) {
        this.clickListener = clickListener;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        PartBean partBean = parts.get(position);
        String name = partBean.getPartsName();
        viewHolder.name.setText(name);

        // A new listener is set on every bind and captures this bind's position. Without a
        // listener, taps are ignored.
        viewHolder.namerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(view, position);
                }
            }
        });

        // Worked case: with selected parts named "A" and "C", a row named "C" ends with isChecked
        // true. A row named "B" stays false, as does any row when the selected list is null or
        // empty.
        boolean isChecked = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int j = 0; j < selectedParts.size(); j++) {
                String partsName = selectedParts.get(j).getPartsName();
                if (partBean.getPartsName().equals(partsName)) {
                    isChecked = true;
                }
            }
        }
        // Both branches set the background and the colour, so a recycled row drops the style of
        // the part it showed before.
        if (isChecked) {
            viewHolder.name.setBackgroundResource(R.drawable.green_line);
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            viewHolder.name.setBackgroundResource(R.drawable.gray_line1);
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.black));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_normal_part_item, parent, false);
        return new TopViewHolder(view);
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.namerl)
        public RelativeLayout namerl;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnPartClickListener {
        void onItemClick(View view, int position);
    }

}
