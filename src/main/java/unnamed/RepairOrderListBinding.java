/*
 * Data binding class whose layout needs no view references, only two bindable variables, an order
 * and the activity. Each has an abstract nullable setter that a concrete subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

public abstract class RepairOrderListBinding extends ViewDataBinding {

    @Bindable
    public OrderInfo mOrderInfo;

    @Bindable
    public RepairOrderListActivity mActivity;


    /**
     * Only passes its arguments on; there are no view fields to fill.
     */
    public RepairOrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActivity(@Nullable RepairOrderListActivity activity);

    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
}
