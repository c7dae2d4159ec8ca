/*
 * Shows the cart as a list of damage entries, each row with a vehicle label, a part count, a price
 * total and a nested list of supplier groups from CartGroupAdapter, which in turn nests
 * CartPartAdapter rows. Every bind builds a fresh group adapter whose listener forwards nested
 * events outward with this row's position added, so an amount event reaches OnCartChangeListener
 * as cart position, group position and part position. Part-level changes also make the row recount
 * its selected parts and rewrite its count and total. The host sets the listener through
 * setListener; with none set, clicks are dropped.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.syririx.common.bean.cart.CartListResponse;

import java.util.List;

import app.chat3.Analytics;
import app.chat3.CryptoUtil;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Held as passed; a null list shows no rows, and entries are read again on every bind.
     */
    private List<CartListResponse.DamageList> damageList;

    /**
     * Only handed to each CartGroupAdapter, which passes it on to CartPartAdapter.
     */
    public LinearLayout parentLayout;

    /**
     * Null until setListener is called; every forwarding path checks it before calling.
     */
    private OnCartChangeListener listener;

    // 定义接口
    public interface OnCartChangeListener {
        /**
         * position is always this adapter's row; groupPosition and partPosition index into that
         * entry's groupPartList and the group's partList.
         */
        void onGroupPartChanged(View view, int position,int groupPosition,int partPosition);
        void onGroupCheckChanged(View view, int position, int groupPosition,boolean isChecked);
        void onCartCheckChanged(View view, int position, boolean isChecked);
        void onPartAmountChanged(View view, int position,int groupPosition,int partPosition, int amount);
        void onDamageClick(View view, int position);
        void onItemClick(View view, int position);
    }

    public CartAdapter(Context context, List<CartListResponse.DamageList> list, LinearLayout parentLayout) {
        this.context = context;
        this.damageList = list;
        this.parentLayout = parentLayout;
    }

    @Override
    public int getItemCount() {
        return damageList == null ? 0 : damageList.size();
    }

    public void setListener(OnCartChangeListener listener) {
        this.listener = listener;
    }



    /**
     * Fills one damage row. Every listener created here captures the position passed to this call,
     * so events report the index the row had when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        final CartListResponse.DamageList cartBean = damageList.get(position);
        // The label joins typeName and licenseNo with " | "; a null field shows as the text null
        // through string concatenation.
        topViewHolder.car.setText(cartBean.typeName+" | "+cartBean.licenseNo);
        // The first count and total come from the server fields num and totle; the recount in
        // onPartCheckChanged replaces them on screen once a part changes.
        topViewHolder.num.setText("共" + String.valueOf(cartBean.num) + "件");
        // totle must parse as a number or Double.valueOf throws; for example "123.4" becomes
        // "123.40" with two decimals before CryptoUtil.formatPrice formats it.
        topViewHolder.total.setText(CryptoUtil.formatPrice(context,String.format("%.2f", Double.valueOf(cartBean.totle))));
        // A new group adapter and layout manager are made on every bind, replacing whatever a
        // recycled row held, so the nested list always shows this entry's groups.
        CartGroupAdapter groupAdapter = new CartGroupAdapter(context, damageList.get(position).groupPartList,parentLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        topViewHolder.list.setLayoutManager(linearLayoutManager);
        topViewHolder.list.setAdapter(groupAdapter);
        groupAdapter.setListener(new CartGroupAdapter.OnGroupChangeListener() {
            @Override
            public void onPartAmountChanged(View view, int groupPosition,int partPosition,int amount) {
                if (listener != null) {
                    listener.onPartAmountChanged(view, position,groupPosition,partPosition,amount);
                }
            }

            @Override
            public void onPartCheckChanged(View view,int groupPosition,int partPosition) {
                // Recount over all groups, adding only parts with state 1; number must parse as an
                // integer and ptPrice as a number. Example: selected parts with number 2 at
                // ptPrice 15.5 and number 1 at 30 give num 3 and total 2*15.5+30 = 61.0, shown as
                // 61.00, while parts in state 2 or 3 add nothing.
                double total = 0;
                int num = 0;

                if (cartBean.groupPartList != null && cartBean.groupPartList.size() > 0) {
                    for (int i = 0; i < cartBean.groupPartList.size(); i++) {
                        CartListResponse.DamageList.Group groupBean = cartBean.groupPartList.get(i);
                        List<CartListResponse.DamageList.Group.Part> partList = groupBean.partList;
                        if (partList != null && partList.size() > 0) {
                            for (int j = 0; j < partList.size(); j++) {
                                if (partList.get(j).state == 1) {
                                    num += Integer.valueOf(partList.get(j).number);
                                    total += Integer.valueOf(partList.get(j).number) * Double.valueOf(partList.get(j).ptPrice);
                                }
                            }
                        }
                    }
                }
                // The new count is sent to analytics on every recount, even when no listener is
                // set.
                Analytics.Tracker.TrackerEntry.trackEvent(CartAdapter.this.context,"购物车","点击数量","XLC_购物车_列表","数量："+num);
                // Only the row's views change; cartBean.num and totle keep their old values, so a
                // later rebind shows the server figures again.
                topViewHolder.num.setText("共"+String.valueOf(num)+"件");
                topViewHolder.total.setText(CryptoUtil.formatPrice(context,String.format("%.2f", total)));

                // Forwarded after the views are updated, so the host is told once the new count is
                // already on screen.
                if (listener != null) {
                    listener.onGroupPartChanged(view, position, groupPosition,partPosition);
                }
            }

            @Override
            public void onGroupCheckChanged(View view, int groupPosition, boolean isChecked) {
                if (listener != null) {
                    listener.onGroupCheckChanged(view, position , groupPosition, isChecked);
                }
            }

            // Group item clicks are not forwarded to the cart listener.
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // The adapter does not flip ischeck itself; it reports the requested value !ischeck, and
        // the icon below changes only when the row is bound again.
        topViewHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCartCheckChanged(view, position,!cartBean.ischeck);
                }
            }
        });
        topViewHolder.todamage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDamageClick(view, position);
                }
            }
        });

        if (cartBean.ischeck) {
            topViewHolder.check.setBackgroundResource(R.drawable.ic_checked_true);
        } else {
            topViewHolder.check.setBackgroundResource(R.drawable.ic_checked_false);
        }
    }


    /**
     * Every row uses the same layout and holder type, so viewType is ignored and the cast in
     * onBindViewHolder always holds.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.enquiry_cart_item, parent, false);
        TopViewHolder topViewHolder = new TopViewHolder(view);

        return topViewHolder;
    }


    /**
     * All six views are bound once in the constructor by ButterKnife.bind; onBindViewHolder then
     * fills them and replaces their click handlers on each bind.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.check)
        public ImageView check;
        @BindView(R2.id.car)
        public TextView car;
        @BindView(R2.id.list)
        public RecyclerView list;
        @BindView(R2.id.total)
        public TextView total;
        @BindView(R2.id.todamage)
        public TextView todamage;
        @BindView(R2.id.num)
        public TextView num;

        public TopViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
