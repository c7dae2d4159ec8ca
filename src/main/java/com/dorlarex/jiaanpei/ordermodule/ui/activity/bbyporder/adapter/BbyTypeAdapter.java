/*
 * Lists goods types in a RecyclerView, one name per row, and highlights the row whose type code
 * equals selectedCode. The caller changes the selection through setSelectedCode, which rebinds all
 * rows, and receives taps through BbyTypeItemClickListener. A tap only reports the position, so
 * the caller decides what becomes selected. The row position travels from onBindViewHolder to
 * onClick through the view tag.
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

public class BbyTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<BBYPListBean.TypeInfo> typeList;
    private BbyTypeItemClickListener itemClickListener;
    /**
     * Empty means no row is highlighted.
     */
    private String selectedCode = "";

    public BbyTypeAdapter(Context context, List<BBYPListBean.TypeInfo> typeList){
        this.typeList = typeList;
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
     * drawn.
     */
    public void setSelectedCode(String selectedCode){
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (typeList==null)
            return 0;
        return typeList.size();
    }

    public void setOnItemClickListener(BbyTypeItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder)viewHolder;

        holder.name.setText(typeList.get(position).getGoodsTypeName());
        // With an empty selectedCode neither color is set, and each row keeps its current
        // background.
        if(!TextUtils.isEmpty(selectedCode)){
            // Matching is by code, not by the displayed name; e.g. selectedCode "A1" colors light
            // gray only the row whose getGoodsTypeCode() is "A1", all others white.
            if(selectedCode.equals(typeList.get(position).getGoodsTypeCode())){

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

    public interface BbyTypeItemClickListener {
        void onItemClick(View v,int pos);
    }
}
