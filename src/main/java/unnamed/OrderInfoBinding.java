/*
 * Abstract data binding for an order detail layout. The constructor keeps thirteen views as final
 * fields: twelve text views and a parts recycler view. Three bindable fields hold the order, the
 * activity and an editable flag, and subclasses implement the three setters for them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OrderInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final RecyclerView recyclerParts;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvFooter;

    @Bindable
    public OrderInfo orderInfo;

    @Bindable
    public OrderInfoActivity orderActivity;

    /**
     * A primitive, so it reads false until a value is assigned.
     */
    @Bindable
    public boolean editable;

    /**
     * Views must be passed in parameter order, where recyclerParts comes third, between the
     * customer and phone text views.
     */
    public OrderInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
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

    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
    /**
     * setActivity pairs with the field named orderActivity, not one named activity.
     */
    public abstract void setActivity(@Nullable OrderInfoActivity orderActivity);
    public abstract void setEditable(boolean editable);
}
