/*
 * Lists the Pet entries of a part group and marks each row whose part already appears in a second
 * list of PartBean. onBindViewHolder shows the OE and remark lines only when they have text, then
 * scans the PartBean list to decide whether the checked icon is visible. Clicks go through one
 * adapter-wide listener, which reads the row position from the view tag set during binding.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.PetResponseBean;

import java.util.List;

/**
 * 零件列表适配器
 */
public class DDSGroupPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Public, so callers can read or replace the rows; the row count follows this list.
     */
    public List<PetResponseBean.Pet> pets;
    private List<PartBean> partBeans;

    private OnItemClickListener listener;
    private String filterText;
    private boolean filterEnabled = false;

    /**
     * Defaults to showing remarks; setShowRemark(false) hides them on rows bound afterwards.
     */
    private boolean showRemark = true;

    public void setFilter(String text, boolean enabled) {
        this.filterEnabled = enabled;
        this.filterText = text;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public DDSGroupPartAdapter(Context context, List<PetResponseBean.Pet> pets, List<PartBean> partBeans) {
        this.pets = pets;
        this.context = context;
        this.partBeans = partBeans;
    }

    @Override
    public int getItemCount() {
        return pets == null ? 0 : pets.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowRemark(boolean showRemark) {
        this.showRemark = showRemark;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setTag(position);
        ViewHolder mViewHolder = (ViewHolder) holder;
        PetResponseBean.Pet pet = pets.get(position);
        // A row without an OE hides the OE line entirely rather than show an empty label.
        if (!TextUtils.isEmpty(pet.oe)) {
            mViewHolder.oe.setText("OE:" + pet.oe);
            mViewHolder.oe.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.oe.setVisibility(View.GONE);
        }
        // A remark shows only if it has text and showRemark is on; if either condition fails, the
        // line is hidden.
        if (!TextUtils.isEmpty(pet.partRemark) && showRemark) {
            mViewHolder.remark.setText("备注:" + pet.partRemark);
            mViewHolder.remark.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.remark.setVisibility(View.GONE);
        }
        pet.getSelf();
        // The loop does not stop at the first match, and exist only ever goes from false to true,
        // so any matching PartBean checks the row.
        boolean exist = false;
        if(partBeans!=null && partBeans.size()>0){
            for(int i=0; i<partBeans.size();i++){
                String partsName = partBeans.get(i).getPartsName();
                String partsOe = partBeans.get(i).getPartsOe();
                // When both sides have an OE, name and OE are compared together; otherwise only
                // the names are compared. For example, a Pet named "A" with OE "1" matches a
                // PartBean "A"/"1" but not "A"/"2", while a Pet with an empty OE matches any
                // PartBean named "A".
                if (!TextUtils.isEmpty(pet.oe) && !TextUtils.isEmpty(partsOe)){
                    if ((pet.stdPartName +pet.oe).equals(partsName + partsOe)){
                        exist = true;
                    }
                } else if (pet.stdPartName.equals(partsName)){
                    exist = true;
                }
            }
        }
        // The icon is set in both branches because rows are recycled and may carry the previous
        // row's visibility.
        if (exist){
            mViewHolder.checked.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.checked.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The position comes from the tag written at the start of onBindViewHolder.
            int pos = (int) v.getTag();
            listener.onItemClick(v, pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ac_ddsgrouppart_item, parent, false);
        ViewHolder vh = new ViewHolder(inflate);
        // This adapter is the click listener for every row, so the position has to come from the
        // tag.
        inflate.setOnClickListener(this);
        return vh;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.oe)
        public TextView oe;
        @BindView(R.id.remark)
        public TextView remark;
        @BindView(R.id.checked)
        public ImageView checked;
        @BindView(R.id.delete)
        public RelativeLayout delete;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
