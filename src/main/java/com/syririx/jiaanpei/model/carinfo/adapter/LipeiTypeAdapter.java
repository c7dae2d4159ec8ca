/*
 * Shows a list of code/value items as selectable rows, showing each item's value and highlighting
 * the row whose code equals selectedCode. One listener serves all rows. onCreateViewHolder makes
 * the adapter itself the click handler of every row view. onBindViewHolder stores the row position
 * as the view's tag, and onClick reads that tag back to report the position to the
 * OnItemClickListener.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.jiaanpei.R;

import java.util.List;

public class LipeiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<JcCoreCodeVo> items;
    /**
     * Public so callers can change the selection; the new highlight shows only after the rows are
     * bound again.
     */
    public String selectedCode;

    public LipeiTypeAdapter(Context context, List<JcCoreCodeVo> items, String selectedCode) {
        this.context = context;
        this.items = items;
        this.selectedCode = selectedCode;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // This tag is what onClick reads as the position, so it must be set on every bind,
        // recycled rows included.
        holder.itemView.setTag(position);
        myViewHolder.name.setText(items.get(position).getValue());
        // When selectedCode is null or empty neither style is applied, and the row keeps the look
        // from its layout or from the item it showed before.
        if (!TextUtils.isEmpty(selectedCode)) {
            if (selectedCode.equals(items.get(position).getCode())) {
                myViewHolder.name.setBackgroundResource(R.drawable.green_line2);
                myViewHolder.name.setTextColor(context.getResources().getColor(R.color.main_color));
            } else {
                myViewHolder.name.setBackgroundResource(R.drawable.graybg2);
                myViewHolder.name.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }

    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;

    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Unboxes the Integer tag set in onBindViewHolder, so it gives the position as of the
            // row's last bind.
            int vid = (int) v.getTag();
            clickListener.onItemClick(v, vid);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_lipeitype_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The same adapter instance listens on every row and tells the rows apart by their tags.
        view.setOnClickListener(this);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
