/*
 * Shows a list of PartBean entries as rows inflated from only_selectpart_item, each with the part
 * name, a delete icon and a related-parts icon. Each bound row stores its position as the view
 * tag. The two icons report that position to the OnlySelectPartListener given through
 * setOnItemClickListener. That listener must be set before either icon is tapped, because neither
 * handler checks it for null.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;

import java.util.List;

/**
 * 选配件结果展示界面适配器
 */
public class OnlySelectPartAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The list is held by reference and not copied, so changes the caller makes to it appear when
     * rows are next bound.
     */
    private List<PartBean> parts;
    public String vehicleId;
    public String vinCode;
    private OnlySelectPartListener listener;

    public OnlySelectPartAdaper(Context context, List<PartBean> list, String vehicleId, String vinCode) {
        this.parts = list;
        this.context = context;
        this.vehicleId = vehicleId;
        this.vinCode = vinCode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data is loaded.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The position captured here is what both click handlers report. If items move without a
        // rebind, a tap reports the index the row had when it was last bound.
        holder.itemView.setTag(position);
        final ViewHolder viewHolder = ((ViewHolder) holder);

        viewHolder.name.setText(parts.get(position).getPartsName());


        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelete(v, position);
            }
        });

        // 关联配件入口始终显示
        parts.get(position).getIsAdjacentPart();
        viewHolder.otherparts.setVisibility(View.VISIBLE);
        viewHolder.otherparts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOtherPartsClick(v, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.only_selectpart_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // Every row root shares this adapter as its click listener, which relies on the Integer
        // tag set in onBindViewHolder.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (Integer) v.getTag();
        }
    }


    /**
     * Holds the three views of one row. ButterKnife.bind fills the annotated fields from the
     * inflated view in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delete)
        public ImageView delete;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.otherparts)
        public ImageView otherparts;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Replaces any earlier listener. If it is left null, tapping either icon throws, because the
     * handlers call it directly.
     */
    public void setOnItemClickListener(OnlySelectPartListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the tapped view and the position its row had at bind time.
     */
    public interface OnlySelectPartListener {

        void onItemDelete(View v, int position);

        void onOtherPartsClick(View v, int position);
    }

}
