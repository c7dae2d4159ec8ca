/*
 * Lists the parts of one supplier group: name, formatted price, OE number, quality tag, a check
 * icon driven by state, and a quantity shown either as plain text or as an AmountView stepper.
 * Each bind reads the Part bean, and the handlers write user changes straight back into it (state,
 * number, ss_show) before telling OnPartChangeListener. CartGroupAdapter sets that listener to
 * forward events upward with the group index. A stepper change ends in CartAdapter recounting its
 * selected parts from these same beans, so the bean must be updated before the listener runs, as
 * it is here.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.view.AmountView;

import java.util.List;

import app.chat3.Analytics;
import app.chat3.CryptoUtil;
import util.DensityUtil;
import app.chat3.OrderStatusUtils;

public class CartPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The group's partList as passed; null shows no rows, and the click and stepper handlers edit
     * its beans in place.
     */
    private List<CartListResponse.DamageList.Group.Part> parts;

    public LinearLayout parentLayout;

    private OnPartChangeListener listener;

    // 定义接口
    public interface OnPartChangeListener {
        void onPartCheckChanged(View view, int position);

        void onPartAmountChanged(View view, int position, int amount);

        void onItemClick(View view, int position);
    }

    public CartPartAdapter(Context context, List<CartListResponse.DamageList.Group.Part> list, LinearLayout parentLayout) {
        this.context = context;
        this.parts = list;
        this.parentLayout = parentLayout;
    }


    /**
     * The params must be FrameLayout.LayoutParams or the cast throws; the current measured height
     * is written into them in place.
     */
    private void adjustParentHeight() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parentLayout.getLayoutParams();
        layoutParams.height = parentLayout.getHeight(); // 使用当前高度
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    public void setListener(OnPartChangeListener listener) {
        this.listener = listener;
    }

    // 延迟将父布局高度设为给定高度减去55dp
    public void adjustHeightDelayed(int parentHeight, AmountView ss_num2) {
        // The task runs after 10 ms through the stepper's message queue and subtracts 55 dp,
        // converted to pixels for this context, from the given height.
        ss_num2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the task fires, so a parentLayout set to null in the meantime is
                // skipped.
                if (parentLayout == null) return;
                ViewGroup.LayoutParams parentParams = parentLayout.getLayoutParams();
                parentParams.height = parentHeight - DensityUtil.dpToPx(context, 55.0F);
                parentLayout.setLayoutParams(parentParams);
            }
        }, 10); // 延迟10毫秒
    }

    /**
     * Binds one part row; every handler captures this bind's position and partsBean.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        final CartListResponse.DamageList.Group.Part partsBean = parts.get(position);

        // An empty or null number is shown as 1, but the bean keeps its own value until the
        // stepper writes one.
        String partNum = partsBean.number;

        if (TextUtils.isEmpty(partNum)) {
            partNum = "1";
        }

        topViewHolder.name.setText(partsBean.partsName);
        if(!TextUtils.isEmpty(partsBean.ptPrice)){
            topViewHolder.price.setText(CryptoUtil.formatPrice(context,String.format("%.2f", Double.valueOf(partsBean.ptPrice))));
        }else {
            topViewHolder.price.setText("");
        }
        if(!TextUtils.isEmpty(partsBean.partsOe)){
            topViewHolder.oe.setText("OE:"+partsBean.partsOe);
        }else {
            topViewHolder.oe.setText("");
        }
        AmountView ss_num1 = topViewHolder.ss_num;
        // A recycled row's stepper may still hold another part's listener: it is let go before
        // the count is set, and this part's listener is attached below.
        ss_num1.setOnAmountChangeListener(null);
        // A count that is not an integer is ignored here, leaving the stepper's previous value.
        try {
            ss_num1.setCurrentNum(Integer.parseInt(partNum));
        }catch (Exception e){

        }
        topViewHolder.num.setText("x"+partNum);
        // The stepper's range is 1 to partNum; partNum must parse as an integer or Integer.valueOf
        // throws.
        ss_num1.setMin(1);
        ss_num1.setMaX(Integer.valueOf(partsBean.partNum));

        // ss_show keeps the stepper open across rebinds once the count text has been tapped.
        if (partsBean.ss_show){
            topViewHolder.num.setVisibility(View.GONE);
            topViewHolder.ss_num.setVisibility(View.VISIBLE);
        }else {
            topViewHolder.num.setVisibility(View.VISIBLE);
            topViewHolder.ss_num.setVisibility(View.GONE);
        }

        // Buttons follow the count: at 1 decrease is disabled, at the maximum increase is
        // disabled, otherwise both are enabled. For example, with partNum 5, count 1 disables
        // decrease and count 3 enables both. If partNum is also 1, the first branch wins and
        // increase stays enabled, while the amount listener clamps any rise back to 1.
        if (1 == Integer.valueOf(partNum)) {
            ss_num1.setBtnDecreaseBackground(R.drawable.d_noreducebtn);
            ss_num1.setBtnDecreaseEnabled(false);
            ss_num1.setBtnIncreaseBackground(R.drawable.d_addbtn);
            ss_num1.setBtnIncreaseEnabled(true);
        }else if (Integer.valueOf(partNum) == Integer.valueOf(partsBean.partNum)) {
            ss_num1.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            ss_num1.setBtnDecreaseEnabled(true);
            ss_num1.setBtnIncreaseBackground(R.drawable.d_addbtn);
            ss_num1.setBtnIncreaseEnabled(false);
        } else {
            ss_num1.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            ss_num1.setBtnDecreaseEnabled(true);
            ss_num1.setBtnIncreaseBackground(R.drawable.d_addbtn);
            ss_num1.setBtnIncreaseEnabled(true);
        }
        topViewHolder.referenceType.setText(partsBean.directQuality);

        // state 1 draws the checked icon, 2 the unchecked one and 3 the disabled one; any other
        // value leaves whatever icon the recycled view already had.
        if (partsBean.state == 1) {
            topViewHolder.check.setBackgroundResource(R.drawable.ic_checked_true);
        } else if (partsBean.state == 2) {
            topViewHolder.check.setBackgroundResource(R.drawable.ic_checked_false);
        } else if (partsBean.state == 3) {
            topViewHolder.check.setBackgroundResource(R.drawable.disable_check_icon);
        }
        // Clicks toggle state between 1 and 2 only, writing into the bean before notifying; state
        // 3 stays as is, and nothing changes without a listener. The icon itself is redrawn only
        // on the next bind.
        topViewHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    if (partsBean.state==1){
                        partsBean.state = 2;
                        Analytics.Tracker.TrackerEntry.trackEvent(context,"购物车","点击选择配件","XLC_购物车_列表","选择（"+partsBean.partsName+"）：false");
                    }else if (partsBean.state==2){
                        partsBean.state = 1;
                        Analytics.Tracker.TrackerEntry.trackEvent(context,"购物车","点击选择配件","XLC_购物车_列表","选择（"+partsBean.partsName+"）：true");
                    }
                    listener.onPartAmountChanged(view, position, partsBean.state);
                }
            }
        });

        // Tapping the count switches to the stepper. Its amount listener is this part's on every
        // bind, so a stepper restored from ss_show reports to the right part.
        topViewHolder.num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topViewHolder.num.setVisibility(View.GONE);
                topViewHolder.ss_num.setVisibility(View.VISIBLE);
                partsBean.ss_show = true;
            }
        });
        // Clamps the amount to 1..partNum, then writes it to the stepper and to number so the
        // parent recount reads it. For example, with partNum 5, an amount of 7 becomes 5 and an
        // amount of 0 becomes 1. The notification goes out through onPartCheckChanged, which
        // CartGroupAdapter and CartAdapter pass on and use to recount.
        topViewHolder.ss_num.setOnAmountChangeListener(new AmountView.AmountChangeListener() {
            @Override
            public void onAmountChanged(AmountView view, int amount) {
                if (amount < 1) {
                    amount = 1;
                }
                if (amount > Integer.valueOf(partsBean.partNum)) {
                    amount = Integer.valueOf(partsBean.partNum);
                }
                view.setCurrentNum(amount);
                partsBean.number = String.valueOf(amount);
                if (listener != null) {
                    listener.onPartCheckChanged(view, position);
                }
            }

            // Stepper warnings are ignored.
            @Override
            public void onWarning(String minStr) {

            }
        });
        // The quality text is shown and tagged only when present; otherwise the view is hidden,
        // which also hides the text set earlier in this method.
        if (!TextUtils.isEmpty(partsBean.directQuality)) {
            topViewHolder.referenceType.setVisibility(View.VISIBLE);
            OrderStatusUtils.setPartTypeTag(topViewHolder.referenceType, partsBean.directQuality);
            topViewHolder.referenceType.setText(partsBean.directQuality);
        }else {
            topViewHolder.referenceType.setVisibility(View.GONE);
        }
    }

    /**
     * Single layout and holder type for every row, so the cast in onBindViewHolder holds.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.enquiry_cart_part_item, parent, false);
        return new TopViewHolder(view);
    }




    /**
     * All seven views are bound once in the constructor; the handlers set in onBindViewHolder
     * replace any left from the previous bind.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.check)
        public ImageView check;
        @BindView(R2.id.name)
        public TextView name;
        @BindView(R2.id.referenceType)
        public TextView referenceType;
        @BindView(R2.id.oe)
        public TextView oe;
        @BindView(R2.id.num)
        public TextView num;
        @BindView(R2.id.price)
        public TextView price;
        @BindView(R2.id.ss_num)
        public AmountView ss_num;

        public TopViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }



}
