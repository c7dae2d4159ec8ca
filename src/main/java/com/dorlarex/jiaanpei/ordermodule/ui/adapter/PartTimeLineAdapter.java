/*
 * Draws a vertical timeline of delivery schedule entries, one row per
 * OrderBean.DeliveryScheduleListBean. A row's connector lines depend on its position. Its text
 * colours and dot icon depend on the entry's status string. Its two texts come from the entry's
 * date and message. The list is stored as passed and the rows are inflated from
 * ordermodule_time_line_item.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.bean.ordermodule.OrderBean;

import java.util.List;

public class PartTimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderBean.DeliveryScheduleListBean> deliveryList;

    public PartTimeLineAdapter(Context context,List<OrderBean.DeliveryScheduleListBean> deliveryList) {
        this.context = context;
        this.deliveryList = deliveryList;
    }

    @Override
    public int getItemCount() {
        return deliveryList==null?0:deliveryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myViewHolder = (ViewHolder) holder;

        // The first row hides the line above its dot with INVISIBLE, which keeps its space. Only
        // rows after the first reach the last-row check, where the left line is removed with GONE;
        // e.g. with 4 entries, position 3 hides it and positions 1 and 2 show it.
        if (position==0){
            myViewHolder.tvTopLine.setVisibility(View.INVISIBLE);
        }else {
            myViewHolder.tvTopLine.setVisibility(View.VISIBLE);
            if (position==deliveryList.size()-1){
                myViewHolder.tv_leftLine.setVisibility(View.GONE);
            }else
               myViewHolder.tv_leftLine.setVisibility(View.VISIBLE);
        }


        // Guards the data part only; with a null list getItemCount is 0 and this method is not
        // called.
        if (deliveryList != null && deliveryList.size() > 0) {


            OrderBean.DeliveryScheduleListBean data = deliveryList.get(position);

            // Status "0" gives grey 0xff999999 text and the dian dot, "1" gives green text and the
            // dian dot, and "2" gives orange text and the duihao dot. A null entry or any other
            // status sets nothing, so a recycled row keeps its earlier colours and icon.
            if (deliveryList.get(position)!=null&&!TextUtils.isEmpty(deliveryList.get(position).getStatus())){
                if (deliveryList.get(position).getStatus().equals("0")){
                    myViewHolder.tv_time.setTextColor(0xff999999);
                    myViewHolder.tv_remark.setTextColor(0xff999999);
                    myViewHolder.tvDot.setBackgroundResource(R.drawable.dian);
                }else if (deliveryList.get(position).getStatus().equals("1")){
                    myViewHolder.tv_time.setTextColor(Color.parseColor("#45b345"));
                    myViewHolder.tv_remark.setTextColor(Color.parseColor("#45b345"));
                    myViewHolder.tvDot.setBackgroundResource(R.drawable.dian);
                }else if (deliveryList.get(position).getStatus().equals("2")){
                    myViewHolder.tv_time.setTextColor(Color.parseColor("#FF6600"));
                    myViewHolder.tv_remark.setTextColor(Color.parseColor("#FF6600"));
                    myViewHolder.tvDot.setBackgroundResource(R.drawable.duihao);
                }
            }

            // Against the variable names, the entry's date goes to tv_time and its message to
            // tv_remark. An empty date hides tv_time, while the message is set even when it is
            // empty.
            String remark = data.getDate();
            String time = data.getMsg();
            if (!TextUtils.isEmpty(remark)){
                myViewHolder.tv_time.setVisibility(View.VISIBLE);
                myViewHolder.tv_time.setText(remark);
            }else {
                myViewHolder.tv_time.setVisibility(View.GONE);
            }

            myViewHolder.tv_remark.setText(time);


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_time_line_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Inner class holding the timeline row views; ButterKnife.bind fills its fields in the
     * constructor.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_remark)
        public TextView tv_remark;
        @BindView(R.id.tvTopLine)
        public TextView tvTopLine;
        @BindView(R.id.tvDot)
        public ImageView tvDot;
        @BindView(R.id.tv_leftLine)
        public TextView tv_leftLine;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
