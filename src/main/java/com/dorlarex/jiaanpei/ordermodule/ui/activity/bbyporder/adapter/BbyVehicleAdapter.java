/*
 * Lists vehicle groups in a RecyclerView, showing each group name and highlighting the row whose
 * name equals selectedGroup. setSelectedGroup stores the choice and rebinds every row. A tap
 * reports the row position, read from the tag set during bind, to BbyVehicleItemClickListener and
 * leaves the choice of what to select to the caller. Rows use the same item layout as the two type
 * adapters.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPListBean;

import java.util.List;

public class BbyVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<BBYPListBean.CarInfo.Vehicle> vehicleList;
    private BbyVehicleAdapter.BbyVehicleItemClickListener itemClickListener;
    /**
     * Empty means no highlight; it is matched against the group name, which is also the text
     * shown.
     */
    private String selectedGroup = "";

    public BbyVehicleAdapter(Context context, List<BBYPListBean.CarInfo.Vehicle> vehicleList){
        this.vehicleList = vehicleList;
        this.context = context;
    }

    /**
     * Rebinds all rows, so the previous highlight is replaced.
     */
    public void setSelectedGroup(String selectedGroup){
        this.selectedGroup = selectedGroup;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (vehicleList==null)
            return 0;
            return vehicleList.size();
    }

    public void setOnItemClickListener(BbyVehicleItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        BbyVehicleAdapter.ViewHolder holder = (BbyVehicleAdapter.ViewHolder)viewHolder;

        holder.name.setText(vehicleList.get(position).getGroupName());
        // When selectedGroup is empty no color is applied; once it holds a group name, that row
        // turns light gray and every other row white.
        if(!TextUtils.isEmpty(selectedGroup)){
            if(selectedGroup.equals(vehicleList.get(position).getGroupName())){

                    holder.rl.setBackgroundColor(context.getResources().getColor(R.color.lightgray));
            }else{
                holder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null){
            // The position stored as the tag in onBindViewHolder.
            int pos = (int) v.getTag();
                    itemClickListener.onItemClick(v,pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //定义一个ViewHolder
        RecyclerView.ViewHolder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_item_bbyp_type,parent,false);
        holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.name)
        public TextView name;
        @BindView(R2.id.rl)
        public RelativeLayout rl;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface BbyVehicleItemClickListener {
        void onItemClick(View v,int pos);
    }
}
