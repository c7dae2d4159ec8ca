/*
 * Shows refund records as RecyclerView rows, each with a checkbox, amount texts, a due date and a
 * repayment button. onCreateViewHolder inflates a row and makes the adapter its click listener.
 * onBindViewHolder fills the row from the record at that position and stores the position in the
 * row's tag. Checkbox toggles write the record's isclick flag and adjust the shared checkedCount.
 * Each user action is passed, with the row position or count, to the optional
 * OnRefundActionListener.
 */
package com.dorlarex.jiaanpei.usermodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;

import java.util.List;

public class AccountPeriodAdatper
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context context;

    private List<WaitPayListCallBackBean.Refund> refunds;

    /**
     * Running count of checked rows; it changes only in the checkbox listener set in
     * onBindViewHolder and is sent to onCheckedCountChanged after each change.
     */
    public int checkedCount = 0;

    public AccountPeriodAdatper(Context context, List<WaitPayListCallBackBean.Refund> refunds) {
        this.refunds = refunds;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return refunds == null ? 0 : refunds.size();
    }


    public void setListener(OnRefundActionListener listener) {
        this.listener = listener;
    }

    private OnRefundActionListener listener;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // onClick reads this tag back to get the position of a tapped row.
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        WaitPayListCallBackBean.Refund refund = refunds.get(position);
        // The old listener is removed first so that setChecked, which restores this record's
        // stored flag on a recycled view, does not run the counting code below.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(refund.isIsclick());
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored flag, not isChecked, picks the direction: ticking a record whose
                // isclick is false raises checkedCount from, say, 2 to 3. The flag is written
                // afterwards, so the next toggle lowers the count again.
                if (refunds.get(position).isIsclick()) {
                    checkedCount--;
                } else {
                    checkedCount++;
                }
                refunds.get(position).setIsclick(isChecked);
                if (listener != null) {
                    listener.onCheckedCountChanged(checkedCount);
                }
            }
        });
        // onRepaymentClick receives the position captured when this row was bound.
        holder.bt_now_repayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRepaymentClick(position);
                }
            }
        });
        holder.tv_licenseNo.setText("" + refund.getLicenseNo());
        // Only status "01" gets a label; any other value clears the text so a recycled row shows
        // none from an earlier record.
        if (!TextUtils.isEmpty(refund.getRefundStatus()) && "01".equals(refund.getRefundStatus())) {
            holder.tv_refundStatus.setText("待还款");
        } else {
            holder.tv_refundStatus.setText("");
        }
        holder.tv_orderPartsNumInfo.setText("" + refund.getOrderPartsNumInfo());
        holder.tv_outstandingAmount.setText("¥" + refund.getOutstandingAmount());
        String refundAmount = refund.getRefundAmount();
        // The refund line is hidden for an empty value or the exact string "0.00"; a value such as
        // "0" is still shown, as 已退款：¥0.
        if (TextUtils.isEmpty(refundAmount) || "0.00".equals(refundAmount)) {
            holder.tv_refundAmount.setVisibility(View.GONE);
        } else {
            holder.tv_refundAmount.setVisibility(View.VISIBLE);
            holder.tv_refundAmount.setText("已退款：¥" + refund.getRefundAmount());
        }
        holder.tv_totalSum.setText("¥" + refund.getTotalSum());
        String dueDate = refund.getDueDate();
        // An empty due date clears the text rather than showing the prefix alone.
        if (TextUtils.isEmpty(dueDate)) {
            holder.tv_date.setText("");
        } else {
            holder.tv_date.setText("账期还款日期" + dueDate);
        }

    }


    /**
     * Row taps arrive here because onCreateViewHolder registers the adapter on each row view; the
     * tag holds an Integer, so the cast unboxes it.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(context)
                                  .inflate(R.layout.usermodule_item_account_period, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Callbacks are set through setListener; the adapter calls none of them while no listener is
     * set.
     */
    public interface OnRefundActionListener {

        void onRepaymentClick(int position);

        void onCheckedCountChanged(int count);

        void onItemClick(View view, int position);
    }

    //时间,还款金额,笔数,车辆数
    public static class ViewHolder
            extends RecyclerView.ViewHolder {

        @BindView(R2.id.checkbox)
        public CheckBox checkbox;
        @BindView(R2.id.tv_carNumber)
        public TextView tv_licenseNo;
        @BindView(R2.id.tv_state)
        public TextView tv_refundStatus;
        @BindView(R2.id.tv_allNumber)
        public TextView tv_orderPartsNumInfo;
        @BindView(R2.id.tv_allMoney)
        public TextView tv_totalSum;
        @BindView(R2.id.tv_callbackMoney)
        public TextView tv_refundAmount;
        @BindView(R2.id.tv_account_period)
        public TextView tv_outstandingAmount;
        @BindView(R2.id.bt_now_repayment)
        public Button bt_now_repayment;
        @BindView(R2.id.tv_date)
        public TextView tv_date;

        /**
         * ButterKnife.bind fills the annotated fields from view, so they are usable as soon as the
         * constructor returns.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
