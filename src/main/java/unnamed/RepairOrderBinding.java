/*
 * Abstract data-binding base for a repair-order row: a title view and two bindable values, an
 * activity and an order. Subclasses implement the setters for both.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class RepairOrderBinding extends ViewDataBinding  {

    @NonNull
    public final TextView titleView;
    @Bindable
    public RepairOrderListActivity activity;
    @Bindable
    public OrderInfo orderInfo;

    public RepairOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Implementations are expected to store the value and mark it for the next binding pass.
     */
    public abstract void setActivity(@Nullable RepairOrderListActivity activity);

    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
}
