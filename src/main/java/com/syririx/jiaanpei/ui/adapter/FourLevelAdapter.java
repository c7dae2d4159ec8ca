/*
 * Shows part classifications, one row each with the part name and a check box. The box is ticked
 * when a selected part has exactly the same name. Names containing 总成 are drawn in the main colour
 * and all others in dark grey. Rows are created with the adapter as click listener and tagged with
 * their position on bind, and onClick forwards the view and that position. Both lists are held by
 * reference, so selection changes show after the caller triggers a rebind.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.db.PartsClassify;
import com.syririx.jiaanpei.R;

import java.util.List;

public class FourLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener listener;
    private List<PartsClassify> classifies;
    private Context context;
    /**
     * Must be non-null once rows bind, because its size is read on every bind; it is matched to
     * rows by part name only.
     */
    private List<PartBean> selectedParts;

    public FourLevelAdapter(Context context, List<PartsClassify> classifies, List<PartBean> selectedParts) {
        this.classifies = classifies;
        this.selectedParts = selectedParts;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return classifies == null ? 0 : classifies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TopViewHolder vh = (TopViewHolder) holder;
        PartsClassify classify = classifies.get(position);

        String partName = classify.getPeiJmc();
        classify.getPeiJmcId();
        // A name containing 总成 anywhere takes the main colour, while a null name falls into the
        // grey branch. The colour is set on every bind so that recycled rows do not keep it.
        if (partName != null && partName.indexOf("总成") != -1) {
            vh.tvPartName.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            vh.tvPartName.setTextColor(Color.parseColor("#333333"));
        }
        vh.tvPartName.setText(TextUtils.isEmpty(partName) ? "" : partName);
        boolean isExists = false;
        // Ticks the box if any selected part's name equals the row name exactly. A null row name
        // never matches, and an empty selected list leaves every box unticked.
        for (int i = 0; i < selectedParts.size(); i++) {
            PartBean bean = selectedParts.get(i);
            if (partName != null && partName.equals(bean.getPartsName())) {
                isExists = true;
            }
        }
        // Set explicitly each bind so a recycled row's box reflects this row and not the one it
        // showed before.
        vh.checkBox.setChecked(isExists);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            int position = (int) view.getTag();
            listener.onItemClick(view, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter registers itself on each new row view; the position reported on click comes
        // from the tag set at bind.
        View view = LayoutInflater.from(context).inflate(R.layout.fourth_level_item, parent, false);
        TopViewHolder vh = new TopViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvPartName;
        @BindView(R.id.checkbox)
        public CheckBox checkBox;

        public TopViewHolder(View view) {
            super(view);
            // Assigns the name and check box fields before the first bind reads them.
            ButterKnife.bind(this, view);
        }
    }
}
