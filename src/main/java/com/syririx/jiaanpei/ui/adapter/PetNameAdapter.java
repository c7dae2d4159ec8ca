/*
 * Shows a list of pets in a RecyclerView as one-line rows, each holding the pet's standard name.
 * onCreateViewHolder inflates a row and makes the adapter itself that row's click listener.
 * onBindViewHolder stores the row's position as the view tag and fills in the name. onClick reads
 * that tag back and passes the view and position to the listener set through
 * setOnItemClickListener, if one is set.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.PetResponseBean;

import java.util.List;

public class PetNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    /**
     * Kept as the caller passed it. A null list shows zero rows.
     */
    private List<PetResponseBean.Pet> pets;
    private ItemClickListener listener;
    public PetNameAdapter(Context context, List<PetResponseBean.Pet> pets) {
        this.pets=pets;
        this.context=context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return pets == null ? 0 : pets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The tag is a boxed Integer that onClick unboxes. It holds the position from this row's
        // latest bind.
        viewHolder.itemView.setTag(i);
        TopViewHolder holder = (TopViewHolder) viewHolder;
        StringBuilder name = new StringBuilder();
        // A null or empty standard name becomes an empty string, so a recycled row never keeps the
        // previous pet's text.
        name.append(TextUtils.isEmpty(pets.get(i).getStandardName()) ? "" : pets.get(i).getStandardName());
        holder.name.setText(name);

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Relies on onBindViewHolder having tagged this row before it can be clicked.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);//暴露接口
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View row = layoutInflater.inflate(R.layout.ac_petpart, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new PetNameAdapter.TopViewHolder(row);
        row.setOnClickListener(this);
        return viewHolder;
    }
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
         public TextView name;


        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item点击监听回调
     */
    public interface ItemClickListener {
        //声明抽象方法
        public void onItemClick(View view, int position);
    }
}
