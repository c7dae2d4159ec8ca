/*
 * Shows the parts of an order as rows, each with name, OE number, count, unit price, line total,
 * certification badges and a promotion marker. priceType picks which price feeds the row: "1"
 * shows getPtPrice and getTotalPtPrice as given, and any other value shows the platform price with
 * a total computed here. Taps on a row go to OrderItemListener.onItemClick with the tagged
 * position. Taps on the promotion marker go to onPromotionClick. In both cases the call happens
 * only when a listener is set.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.syririx.common.bean.ordermodule.PartBean;

import java.util.List;

import app.chat3.NumberUtils;

/**
 * 配件单页面列表
 */
public class BbyOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<PartBean> parts;
    private Context context;
    private OrderItemListener listener;
    /**
     * Public and settable; any value other than "1" selects platform pricing.
     */
    public String priceType = "1";

    public BbyOrderListAdapter(Context context, List<PartBean> parts) {
        this.parts = parts;
        this.context = context;
    }

    public String getPriceType() {
        return priceType;
    }

    /**
     * Does not rebind rows, so rows already shown keep their old prices until they are bound
     * again.
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stored for onClick, which reads it back as the row position.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        PartBean partBean = parts.get(position);
        viewHolder.tv_part_name.setText(partBean.getPartsName());
        viewHolder.tv_partOE.setText(partBean.getPartsOe());
        // The count is shown after an asterisk; for example, a count of "3" shows as *3.
        viewHolder.tv_order_number.setText("*" + partBean.getCounts());
        if ("1".equals(priceType)) {
            //交易价
            viewHolder.tv_price.setText("¥" + partBean.getPtPrice());
            viewHolder.tv_order_allmoney.setText("¥" + partBean.getTotalPtPrice());
        } else {
            //平台价
            viewHolder.tv_price.setText("¥" + partBean.getPlatformPrice());
            // The total is count times platform price; for example, counts "3" and price "12.5"
            // give 37.5. If either string is null or fails to parse, including a count such as
            // "3.0", the catch leaves 0 and the row shows NumberUtils.formatPrice(0).
            double allPlatFormPrice = 0;
            try {
                allPlatFormPrice = Integer.parseInt(partBean.getCounts()) * Double.parseDouble(partBean.getPlatformPrice());
            } catch (Exception e) {
            }
            viewHolder.tv_order_allmoney.setText("¥" + NumberUtils.formatPrice(allPlatFormPrice));
        }
        // Only the first certification entry decides the badges, and any later entries are
        // ignored. Every path sets the visibility of both images, so a recycled row loses the
        // badges of its previous part.
        List<String> certification = partBean.getCertification();
        if (null!=certification&&certification.size()>0){
            if (certification.get(0)!=null){
                String cefiType=certification.get(0);
                if (!TextUtils.isEmpty(cefiType)){
                    // Each single-badge branch shows tv_capa with that badge's drawable and hides
                    // tv_capa1.
                    if (cefiType.equals("100001")||cefiType.equals("1000")){
                        //只有认证
                        viewHolder.tv_capa.setVisibility(View.VISIBLE);
                        viewHolder.tv_capa1.setVisibility(View.GONE);
                        viewHolder.tv_capa.setBackgroundResource(R.drawable.capatag);
                    }else if (cefiType.equals("010001")||cefiType.equals("1001")){
                        //只有安心配
                        viewHolder.tv_capa.setVisibility(View.VISIBLE);
                        viewHolder.tv_capa1.setVisibility(View.GONE);
                        viewHolder.tv_capa.setBackgroundResource(R.drawable.aqctag);
                    }else if (cefiType.equals("bbyp")||cefiType.equals("bbyp")){
                        //只有bbyp
                        viewHolder.tv_capa.setVisibility(View.VISIBLE);
                        viewHolder.tv_capa1.setVisibility(View.GONE);
                        viewHolder.tv_capa.setBackgroundResource(R.drawable.bbyp);
                    }else if (cefiType.equals("001001")||cefiType.equals("1002")){
                        //只有职工
                        viewHolder.tv_capa.setVisibility(View.VISIBLE);
                        viewHolder.tv_capa1.setVisibility(View.GONE);
                        viewHolder.tv_capa.setBackgroundResource(R.drawable.zhigongtag);
                    }else if (cefiType.equals("110002")||cefiType.equals("both")){
                        viewHolder.tv_capa.setVisibility(View.VISIBLE);
                        viewHolder.tv_capa1.setVisibility(View.VISIBLE);
                        viewHolder.tv_capa.setBackgroundResource(R.drawable.capatag);
                        viewHolder.tv_capa1.setBackgroundResource(R.drawable.aqctag);
                    }else {
                        viewHolder.tv_capa.setVisibility(View.GONE);
                        viewHolder.tv_capa1.setVisibility(View.GONE);
                    }
                }else {
                    viewHolder.tv_capa.setVisibility(View.GONE);
                    viewHolder.tv_capa1.setVisibility(View.GONE);
                }
            }else {
                viewHolder.tv_capa.setVisibility(View.GONE);
                viewHolder.tv_capa1.setVisibility(View.GONE);
            }
        }else {
            viewHolder.tv_capa.setVisibility(View.GONE);
            viewHolder.tv_capa1.setVisibility(View.GONE);
        }

        //查询活动
        String activityType = partBean.getActivityType();
        // Only the exact activity type "01" shows the marker, and its click listener is replaced
        // on each bind.
        if (!TextUtils.isEmpty(activityType)&&activityType.equals("01")){
            viewHolder.cuxiao.setVisibility(View.VISIBLE);
            viewHolder.cuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is fetched when the marker is tapped, not at bind time, so a
                    // listener set after binding still receives the tap.
                    if (getListener(BbyOrderListAdapter.this) != null) {
                        getListener(BbyOrderListAdapter.this).onPromotionClick();
                    }
                }
            });
        }else {
            viewHolder.cuxiao.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Relies on the tag set in onBindViewHolder, so the row must have been bound before it
            // can be tapped.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    public static OrderItemListener getListener(BbyOrderListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * onItemClick and onPromotionClick are called from this adapter's row and marker taps.
     */
    public interface OrderItemListener {
        void onItemClick(View v, int position);

        void onItemDelete(int position);

        void onPromotionClick();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_item_bby_order_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter handles clicks for every row and tells rows apart by their tag; the
        // promotion marker gets its own listener in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_part_name)
        public TextView tv_part_name;

        @BindView(R2.id.tv_partOE)
        public TextView tv_partOE;

        @BindView(R2.id.tv_price)
        public TextView tv_price;

        @BindView(R2.id.tv_order_allmoney)
        public TextView tv_order_allmoney;

        @BindView(R2.id.tv_order_number)
        public TextView tv_order_number;

        @BindView(R2.id.tv_capa)
        public ImageView tv_capa;

        @BindView(R2.id.tv_capa1)
        public ImageView tv_capa1;

        @BindView(R2.id.cuxiao)
        public ImageView cuxiao;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
