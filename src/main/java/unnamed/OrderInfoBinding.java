package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Abstract binding for the order info layout: thirteen views fixed at construction and three
 * variables set through the setters below.
 */
public abstract class OrderInfoBinding extends ViewDataBinding {

    @k0
    public final TextView tvOrderNo;

    @k0
    public final TextView tvCustomer;

    @k0
    public final RecyclerView recyclerParts;

    @k0
    public final TextView tvPhone;

    @k0
    public final TextView tvAddress;

    @k0
    public final TextView tvTime;

    @k0
    public final TextView tvStatus;

    @k0
    public final TextView tvRemark;

    @k0
    public final TextView tvAmount;

    @k0
    public final TextView tvDiscount;

    @k0
    public final TextView tvTotal;

    @k0
    public final TextView tvPay;

    @k0
    public final TextView tvFooter;

    @c
    public OrderInfo orderInfo;

    @c
    public OrderInfoActivity orderActivity;

    @c
    public boolean editable;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order; swapping
     * two TextViews still compiles but fills the wrong fields.
     */
    public OrderInfoBinding(k4.k bindingComponent, View root, int localFieldCount,
                            TextView tvOrderNo, TextView tvCustomer, RecyclerView recyclerParts, TextView tvPhone, TextView tvAddress,
                            TextView tvTime, TextView tvStatus, TextView tvRemark, TextView tvAmount, TextView tvDiscount,
                            TextView tvTotal, TextView tvPay, TextView tvFooter) {
        super(bindingComponent, root, localFieldCount);
        this.tvOrderNo = tvOrderNo;
        this.tvCustomer = tvCustomer;
        this.recyclerParts = recyclerParts;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvRemark = tvRemark;
        this.tvAmount = tvAmount;
        this.tvDiscount = tvDiscount;
        this.tvTotal = tvTotal;
        this.tvPay = tvPay;
        this.tvFooter = tvFooter;
    }

    public abstract void setOrderInfo(@l0 OrderInfo orderInfo);
    /**
     * Setter for orderActivity.
     */
    public abstract void setActivity(@l0 OrderInfoActivity orderActivity);
    public abstract void setEditable(boolean editable);
}
