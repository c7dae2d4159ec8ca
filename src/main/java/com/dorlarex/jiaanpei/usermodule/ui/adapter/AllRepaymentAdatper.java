/*
 * Shows repayment records in a RecyclerView, one row per WaitPayListCallBackBean.Refund.
 * onCreateViewHolder inflates the row, binds its views through the ViewHolder and makes the
 * adapter itself the row's click listener. onBindViewHolder fills the texts, chooses which of four
 * status panels to show from the refund status code, and stores the position as the row's tag.
 * Clicks go back to the caller through the one RepaymentClickListener given to setListener: a row
 * tap through onClick, which reads that tag, and the repay button through a listener attached on
 * each bind.
 */
package com.dorlarex.jiaanpei.usermodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;

import dialog.LoadingDialog;

import java.util.List;

/**
 * @desc: 描述:全部还款页适配器
 */
public class AllRepaymentAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied, so the caller's list is what gets rendered. A null list
     * counts as empty in getItemCount.
     */
    private  List<WaitPayListCallBackBean.Refund> refunds;
    private  Context context;

    /**
     * Receives both row clicks and button clicks. It may stay null, in which case every click is
     * ignored.
     */
    private RepaymentClickListener listener;
    private LoadingDialog extraListener;

    public AllRepaymentAdatper(Context context, List<WaitPayListCallBackBean.Refund> refunds) {
        this.refunds = refunds;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        if (null == refunds)
            return 0;
        else
            return refunds.size();
    }

    public void setListener(RepaymentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag carries the position to onClick, which casts it back to int. It is rewritten on
        // every bind, so a recycled row reports the position it was last bound to.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        WaitPayListCallBackBean.Refund refund = refunds.get(position);
        //车牌号
        String licenseNo = refund.getLicenseNo();
        viewHolder.tv_licenseNo.setText(licenseNo+"");

        //配件号
        String line = refund.getOrderPartsNumInfo();
        viewHolder.tv_orderPartsNumInfo.setText(line+"");

        //期末欠款
        String outstandingAmount = refund.getOutstandingAmount();
        viewHolder.tv_outstandingAmount.setText("¥"+outstandingAmount);

        //总金额
        String totalSum = refund.getTotalSum();
        viewHolder.tv_totalSum.setText("¥"+totalSum);
        //还款日期
        String repaymentTime = refund.getRepaymentTime();
        viewHolder.tv_repaymentTime.setText(repaymentTime+"");
        viewHolder.tv_noneed_date.setText(repaymentTime+"");

        //已退款 默认不显示，有值时显示
        String refundAmount = refund.getRefundAmount();
        //判断是否显示该控件
        if (TextUtils.isEmpty(refundAmount) || "0.00".equals(refundAmount)){
            viewHolder.tv_refundAmount.setVisibility(View.GONE);
        }else {
            viewHolder.tv_refundAmount.setVisibility(View.VISIBLE);
            viewHolder.tv_refundAmount.setText("已退款：¥"+ refund.getRefundAmount());  //要显示退款金额信息时才显示。
        }
        //还款状态
        String refundStatus = refund.getRefundStatus();
        //还款状态：01待还款，02处理中，03还款成功，04还款失败，05无需还款
        //先全部为隐藏
        viewHolder.ll_waitRepayment.setVisibility(View.GONE);
        viewHolder.ll_inRepayment.setVisibility(View.GONE);
        viewHolder.ll_repaymentSuccess.setVisibility(View.GONE);
        viewHolder.ll_noneed_repayment.setVisibility(View.GONE);
        // All four panels are reset and the label re-shown on each bind because holders are
        // recycled. Without this, a row last bound to a 03 refund would keep its success panel
        // when rebound to a 01 one.
        viewHolder.tv_refundStatus.setVisibility(View.VISIBLE);
        // At most one panel ends up visible. Codes 01 and 04 both use the wait panel, differing
        // only in label text and color. An empty code, or any code other than 01 to 05, hides the
        // status label and leaves every panel hidden.
        if (!TextUtils.isEmpty(refundStatus)){  //判断状态是否有值
            if ("01".equals(refundStatus)){ //是否等于待还款
                viewHolder.ll_waitRepayment.setVisibility(View.VISIBLE); //需要显示的页面
                viewHolder.tv_refundStatus.setText("待还款");   //要显示的字样
                viewHolder.tv_refundStatus.setTextColor(context.getResources().getColor(R.color.main_color));//要显示的颜色

            }else if ("02".equals(refundStatus)){ //等于处理中
                viewHolder.ll_inRepayment.setVisibility(View.VISIBLE);
                // The amount still owed, which the wait panel shows too, is the one being repaid.
                viewHolder.tv_inRepayment_money.setText("¥"+outstandingAmount);
                viewHolder.tv_refundStatus.setText("处理中");
                viewHolder.tv_refundStatus.setTextColor(context.getResources().getColor(R.color.color_tv_handle));

            }else if ("03".equals(refundStatus)){ //等于还款成功
                viewHolder.ll_repaymentSuccess.setVisibility(View.VISIBLE);
                viewHolder.tv_refundStatus.setText("还款成功");
                viewHolder.tv_refundStatus.setTextColor(context.getResources().getColor(R.color.color_mywallet));
                //还款成功金额显示
                String repaymentedAmount = refund.getRepaymentedAmount();
                // Shows the amount actually repaid, not the outstanding or total amount set above.
                viewHolder.tv_repayment_success_money.setText("¥"+repaymentedAmount+"");

            }else if ("05".equals(refundStatus)){ //无需还款
                viewHolder.ll_noneed_repayment.setVisibility(View.VISIBLE);
                viewHolder.tv_refundStatus.setText("无需还款");
                viewHolder.tv_refundStatus.setTextColor(context.getResources().getColor(R.color.color_tv_needless));

            }else if ("04".equals(refundStatus)){ //还款失败
                viewHolder.ll_waitRepayment.setVisibility(View.VISIBLE);
                viewHolder.tv_refundStatus.setText("还款失败");
                viewHolder.tv_refundStatus.setTextColor(context.getResources().getColor(R.color.color_999999));//要显示的颜色
            }else {
                viewHolder.tv_refundStatus.setVisibility(View.GONE);
            }
        }else {
            viewHolder.tv_refundStatus.setVisibility(View.GONE);
        }
        //账期还款日期
        String dueDate = refund.getDueDate();
        if (TextUtils.isEmpty(dueDate)){
            // Cleared explicitly so a recycled row does not keep the previous refund's due date.
            viewHolder.tv_date.setText("");
        }else {
            viewHolder.tv_date.setText("账期还款日期"+dueDate+"");
        }

        //点击事件放在 bt按钮上回调
        viewHolder.bt_now_repayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener){
                    listener.onRepaymentClick(position);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int position;
        if (null != listener) {
            // Relies on onBindViewHolder having set an Integer tag on this row view; the cast
            // unboxes it.
            position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.usermodule_item_all_repayment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself handles taps on the whole row. The position comes from the tag set
        // during binding, not from this method.
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated binding. They
     * stay non-null from construction until that binding is unbound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R2.id.ll_waitRepayment)
        public LinearLayout ll_waitRepayment;
        @BindView(R2.id.tv_account_period)
        public TextView tv_outstandingAmount;
        @BindView(R2.id.bt_now_repayment)
        public Button bt_now_repayment;
        @BindView(R2.id.ll_repaymentSuccess)
        public LinearLayout ll_repaymentSuccess;
        @BindView(R2.id.tv_repayment_date)
        public TextView tv_repaymentTime;
        @BindView(R2.id.tv_repayment_success_money)
        public TextView tv_repayment_success_money;
        @BindView(R2.id.ll_noneed_repayment)
        public LinearLayout ll_noneed_repayment;
        @BindView(R2.id.tv_noneed_date)
        public TextView tv_noneed_date;
        @BindView(R2.id.ll_inRepayment)
        public LinearLayout ll_inRepayment;
        @BindView(R2.id.tv_inRepayment_money)
        public TextView tv_inRepayment_money;
        @BindView(R2.id.tv_date)
        public TextView tv_date;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick reports a tap anywhere on the row with the row view. onRepaymentClick reports
     * the repay button with only the position.
     */
    public interface RepaymentClickListener {

        void onItemClick(View view, int position);
        void onRepaymentClick(int position);

    }

}
