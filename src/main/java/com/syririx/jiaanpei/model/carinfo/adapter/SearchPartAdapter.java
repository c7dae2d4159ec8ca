/*
 * Shows a RecyclerView list of parts, one row per PetResponseBean.Pet, and marks rows whose part
 * already appears in the selectedParts list given at construction. onCreateViewHolder inflates a
 * row and makes this adapter its click listener. onBindViewHolder fills the row and stores its
 * position as the row tag, and onClick reads that tag back to report the position through
 * PartItemListener. The delete and child controls report through their own listeners, created at
 * bind time. setFilter and setShowRemark only change fields read during binding, so they affect
 * only rows bound afterwards.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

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

public class SearchPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * This list is public and is read directly by getItemCount and onBindViewHolder, so rows show
     * changes to it only after they are rebound.
     */
    public List<PetResponseBean.Pet> pets;
    private Context context;
    private PartItemListener itemListener;
    private boolean colorMode = false;
    private boolean showRemark = true;
    private List<PartBean> selectedParts;
    private String keyword;

    public SearchPartAdapter(Context context, List<PetResponseBean.Pet> pets, List<PartBean> selectedParts) {
        this.pets = pets;
        this.context = context;
        this.selectedParts = selectedParts;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return pets == null ? 0 : pets.size();
    }

    public void setFilter(String keyword, boolean colorMode) {
        this.colorMode = colorMode;
        this.keyword = keyword;

    }

    public interface PartItemListener {
        void onItemClick(View view, int postion);

        void onItemDeleteClick(View view, int postion);

        void onItemShowChildClick(View view, int postion);
    }

    public void setItemListener(PartItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setShowRemark(boolean showRemark) {
        this.showRemark = showRemark;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        // The tag is the only link from a row click to its position. onClick unboxes it as an int,
        // so it is set on every bind, recycled rows included.
        viewHolder.itemView.setTag(position);
        final ViewHolder holder = (ViewHolder) viewHolder;
        PetResponseBean.Pet pet = pets.get(position);

        // Each view's visibility is set in both branches because a recycled row keeps whatever
        // state the previous item left on it.
        if (!TextUtils.isEmpty(pet.oe)) {
            holder.oe.setText("OE:" + pet.oe);
            holder.oe.setVisibility(View.VISIBLE);
        } else {
            holder.oe.setVisibility(View.GONE);
        }

        // The remark line appears only when the pet has a remark and showRemark is true, which is
        // the default.
        if (!TextUtils.isEmpty(pet.partRemark) && showRemark) {
            holder.remark.setText("备注:" + pet.partRemark);
            holder.remark.setVisibility(View.VISIBLE);
        } else {
            holder.remark.setVisibility(View.GONE);
        }

        holder.name.setText(pet.stdPartName);

        // A non-empty getSelf value turns the name red and shows the delete control. Otherwise the
        // name is black and delete is INVISIBLE, so it keeps its layout space.
        String name = pet.getSelf();

        // In colorMode the text comes from getColorName with the keyword last passed to setFilter,
        // replacing the plain name set above.
        if (colorMode) {
            holder.name.setText(pet.getColorName(keyword));
        } else {
            holder.name.setText(pet.stdPartName);
        }

        if (!TextUtils.isEmpty(name)) {
            holder.name.setTextColor(context.getResources().getColor(R.color.red));
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.black));
            holder.delete.setVisibility(View.INVISIBLE);
        }

        // The listener captures the position of this bind and passes it on when delete is tapped.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemDeleteClick(view, position);
                }
            }
        });

        boolean isStarhave = false;

        // The row is checked if any selected part matches, and the loop does not stop at the first
        // match. When both the pet and the selected part have an OE, name and OE are joined before
        // comparing: "Bumper" with "123" matches a part named Bumper with OE 123 but not one with
        // OE 456. Otherwise only the names are compared.
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                String partsName = selectedParts.get(i).getPartsName();
                String partsOe = selectedParts.get(i).getPartsOe();

                boolean isstr = false;
                if (!TextUtils.isEmpty(pet.oe) && !TextUtils.isEmpty(partsOe)) {
                    isstr = (pet.stdPartName + pet.oe).equals(partsName + partsOe);

                } else {
                    isstr = pet.stdPartName.equals(partsName);
                }

                if (isstr) {
                    isStarhave = true;
                }

            }
        }

        if (isStarhave) {
            holder.checked.setVisibility(View.VISIBLE);
        } else {
            holder.checked.setVisibility(View.GONE);
        }

        // The child control shows only for pets flagged ischild, and its click reports the
        // position of this bind.
        if (pet.ischild) {
            holder.child.setVisibility(View.VISIBLE);
        } else {
            holder.child.setVisibility(View.GONE);
        }

        holder.child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemShowChildClick(view, position);
                }
            }
        });

    }

    /**
     * Handles clicks on the whole row, wired in onCreateViewHolder, and does nothing while no
     * listener is set.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            int postion = (int) v.getTag();
            itemListener.onItemClick(v, postion);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_seach_item, parent, false);
        RecyclerView.ViewHolder topViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return topViewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.oe)
        public TextView oe;
        @BindView(R.id.remark)
        public TextView remark;
        @BindView(R.id.checked)
        public ImageView checked;
        @BindView(R.id.delete)
        public RelativeLayout delete;
        @BindView(R.id.child)
        public TextView child;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
