/*
 * Shows part rows in a RecyclerView from a caller-supplied list of BBYPPartBean and routes taps to
 * one optional BbyPorderActionListener. onCreateViewHolder inflates the row and makes the adapter
 * itself every row's click listener, and onBindViewHolder stores the position as the row tag,
 * which onClick reads back. Binding fills badges, price, vehicle, name, quality and image, then
 * sets up the promotion badge and cart button according to the two constructor flags. With no
 * listener set, none of the taps do anything.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;

import java.util.List;

import app.chat3.ToastUtils;
import com.bumptech.glide.Glide;

public class BbyPorderNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    /**
     * The caller's list itself, read directly by getItemCount and every bind, so the adapter must
     * be notified after the caller changes it.
     */
    private List<BBYPPartBean> partList;
    private BbyPorderActionListener itemListener;
    /**
     * When false, the promotion badge stays hidden and the image gets no tap action, whatever the
     * part's activity type.
     */
    private boolean promotionEnabled;
    /**
     * When true, bind leaves the cart button's background and click listener untouched.
     */
    private boolean readOnly;

    public BbyPorderNewAdapter(Context context, List<BBYPPartBean> partList, boolean promotionEnabled, boolean readOnly){
        this.partList = partList;
        this.context = context;
        this.promotionEnabled = promotionEnabled;
        this.readOnly = readOnly;
    }

    @Override
    public int getItemCount() {
        if (partList==null)
            return 0;
        return partList.size();
    }

    public void setItemListener(BbyPorderActionListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Read back as an int in onClick to report which row was tapped.
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder)viewHolder;
        BBYPPartBean part = partList.get(position);

        List<BBYPPartBean.Certification> mcertficationLists = part.getCertificationList();
        // Only the first certification entry decides the badges; a null or empty list, or a null
        // first entry, hides both.
        if (mcertficationLists!=null && mcertficationLists.size()>0 && mcertficationLists.get(0)!=null){
            String certification = mcertficationLists.get(0).getCertification();
            if (!TextUtils.isEmpty(certification)) {
                // Default for a known code: first badge shown, second hidden; only the combined
                // branch turns the second on. Each branch accepts either of two code strings.
                holder.tv_capa.setVisibility(View.VISIBLE);
                holder.tv_capa1.setVisibility(View.GONE);
                if (certification.equals("100001") || certification.equals("1000")) {
                    //认证配件
                    holder.tv_capa.setBackgroundResource(R.drawable.capatag);

                } else if (certification.equals("010001") || certification.equals("1001")) {
                    //安心配件
                    holder.tv_capa.setBackgroundResource(R.drawable.aqctag);

                } else if (certification.equals("bbyp") || certification.equals("bbyp")) {
                    //标配配件
                    holder.tv_capa.setBackgroundResource(R.drawable.bbyp);

                }else if (certification.equals("001001") || certification.equals("1002")){
                    //直供标识
                    holder.tv_capa.setBackgroundResource(R.drawable.zhigongtag);

                }else if (certification.equals("110002") || certification.equals("both")){
                    //认证 + 安心
                    holder.tv_capa1.setVisibility(View.VISIBLE);
                    // With code "both", tv_capa gets the first badge and tv_capa1 the second.
                    holder.tv_capa.setBackgroundResource(R.drawable.capatag);
                    holder.tv_capa1.setBackgroundResource(R.drawable.aqctag);

                } else {
                    // An unknown code hides both, so a reused row keeps no badge from its previous
                    // part.
                    holder.tv_capa.setVisibility(View.GONE);
                    holder.tv_capa1.setVisibility(View.GONE);
                }
            } else {
                holder.tv_capa.setVisibility(View.GONE);
                holder.tv_capa1.setVisibility(View.GONE);
            }
        }else{
            holder.tv_capa.setVisibility(View.GONE);
            holder.tv_capa1.setVisibility(View.GONE);
        }
        // Null or empty price gives empty text; otherwise the symbol is prefixed, e.g. "12.50"
        // shows as "¥12.50".
        holder.tv_order_price.setText(TextUtils.isEmpty(part.getPrice())?"":"¥"+part.getPrice());

        // Without a vehicle name the whole line is hidden rather than showing the label alone.
        if (!TextUtils.isEmpty(part.getVehicleName())) {
            holder.tv_carType.setVisibility(View.VISIBLE);
            holder.tv_carType.setText("适配车型：" + part.getVehicleName());
        } else {
            holder.tv_carType.setVisibility(View.GONE);
        }

        holder.tv_part_name.setText(TextUtils.isEmpty(part.getPartName())?"":part.getPartName());
        if (TextUtils.isEmpty(part.getQuality())) {
            holder.tv_pinzhi.setVisibility(View.GONE);
        } else {
            holder.tv_pinzhi.setVisibility(View.VISIBLE);
            holder.tv_pinzhi.setText(part.getQuality());
        }

        // part image, falling back to the no-picture drawable
        Glide.with(context).load(part.getImgUrl()).error(R.drawable.bbyp_nopic)
                .placeholder(R.drawable.bbyp_nopic)
                .fallback(R.drawable.bbyp_nopic)
                .into(holder.lv_type);
        // Holders are reused, so a tap action set for an earlier promotion row is removed first;
        // setClickable(false) follows because setting any listener, even null, makes the view
        // clickable.
        holder.lv_type.setOnClickListener(null);
        holder.lv_type.setClickable(false);
        // The badge and image tap apply only when promotionEnabled is true and the activity type
        // is exactly "01"; e.g. type "02" or an empty type hides the badge and leaves the image
        // inert.
        if (promotionEnabled) {
            if (!TextUtils.isEmpty(part.getActivityType())) {
                if ("01".equals(part.getActivityType())) {
                    holder.lv_promotion.setVisibility(View.VISIBLE);
                    holder.lv_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemListener != null) {
                                itemListener.onTypeClick();
                            }
                        }
                    });
                }else{
                    holder.lv_promotion.setVisibility(View.GONE);
                }
            }else{
                holder.lv_promotion.setVisibility(View.GONE);
            }
        }else{
            holder.lv_promotion.setVisibility(View.GONE);
        }
        if (!readOnly) {
            // Green background marks an in-stock part, gray one without stock.
            if (part.isSupplyFlag()) {
                holder.bt_addShopCar.setBackgroundResource(R.drawable.icon_green_semi_circle);
            } else {
                holder.bt_addShopCar.setBackgroundResource(R.drawable.icon_gray_semi_circle);
            }
            // A tap adds to cart only when supplyFlag is true, passing the position captured at
            // bind time; otherwise it shows a no-stock toast.
            holder.bt_addShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        if (part.isSupplyFlag()) {
                            itemListener.onAddToCart(position);
                        }else{
                            ToastUtils.show(context, "暂无库存");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (itemListener != null){
            int pos = (int) v.getTag();
            itemListener.onItemClick(v, pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //定义一个ViewHolder
        RecyclerView.ViewHolder holder;
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_item_bbyp_part_new,parent,false);
        holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.lv_type)
        public ImageView lv_type;
        @BindView(R2.id.lv_promotion)
        public ImageView lv_promotion;
        @BindView(R2.id.tv_pinzhi)
        public TextView tv_pinzhi;
        @BindView(R2.id.tv_part_name)
        public TextView tv_part_name;
        @BindView(R2.id.tv_carType)
        public TextView tv_carType;
        @BindView(R2.id.tv_order_price)
        public TextView tv_order_price;
        @BindView(R2.id.tv_capa)
        public ImageView tv_capa;
        @BindView(R2.id.tv_capa1)
        public ImageView tv_capa1;
        @BindView(R2.id.bt_addShopCar)
        public Button bt_addShopCar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onItemClick gets a row tap, onAddToCart a cart tap on an in-stock part, onTypeClick an image
     * tap on a promotion part.
     */
    public interface BbyPorderActionListener{
        void onItemClick(View v, int pos);
        void onAddToCart(int pos);
        void onTypeClick();
    }
}
