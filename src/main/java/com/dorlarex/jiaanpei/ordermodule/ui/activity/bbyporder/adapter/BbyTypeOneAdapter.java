/*
 * Lists authorization projects by name in a RecyclerView and highlights the row whose name equals
 * selectedName. Rows use the same item layout as BbyTypeAdapter, and holders are created and cast
 * as BbyCarAdapter.ViewHolder, so onCreateViewHolder and onBindViewHolder must keep using that one
 * holder type. setSelectedName redraws all rows. Taps reach BbyTypeOneItemClickListener with the
 * position read from the row tag.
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

public class BbyTypeOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<BBYPListBean.AuthProject> authProjectList;
    /**
     * Empty means no row is highlighted; it is compared with project names, not codes.
     */
    private String selectedName = "";

    public BbyTypeOneAdapter(Context context, List<BBYPListBean.AuthProject> authProjectList){
        this.authProjectList = authProjectList;
        this.context = context;
    }

    public void setSelectedName(String selectedName){
        this.selectedName = selectedName;
        notifyDataSetChanged();
    }

    /**
     * Optional; onClick does nothing while it is null.
     */
    private BbyTypeOneAdapter.BbyTypeOneItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        if (authProjectList==null)
            return 0;
        return authProjectList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_item_bbyp_type,parent,false);
        // Must be the same type that onBindViewHolder casts to, or binding throws
        // ClassCastException.
        holder = new BbyCarAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        BbyCarAdapter.ViewHolder holder = (BbyCarAdapter.ViewHolder)viewHolder;

        holder.name.setText(authProjectList.get(position).getAuthProjectName());
        // With selectedName empty no background is set and rows keep their current one; otherwise
        // a matching row turns light gray and the rest white, so two projects with the same name
        // would both be highlighted.
        if(!TextUtils.isEmpty(selectedName)){
            if(selectedName.equals(authProjectList.get(position).getAuthProjectName())){

                holder.rl.setBackgroundColor(context.getResources().getColor(R.color.lightgray));
            }else{
                holder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    public void setOnItemClickListener(BbyTypeOneAdapter.BbyTypeOneItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null){
            // The tag set during bind.
            int pos = (int) v.getTag();
                    itemClickListener.onItemClick(v,pos);
        }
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

    public interface BbyTypeOneItemClickListener {
        void onItemClick(View v,int pos);
    }
}
