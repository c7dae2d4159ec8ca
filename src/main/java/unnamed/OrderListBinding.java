/*
 * Declares the data-binding class for an order list layout. It holds the countText view and two
 * bindable variables, an OrderInfo order and the RepairOrderListActivity, which subclasses set
 * through setOrder and setActivity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OrderListBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @Bindable
    public OrderInfo mOrder;
    @Bindable
    public RepairOrderListActivity mActivity;

    /**
     * Passes the binding component, the root and the observed-field count up to ViewDataBinding,
     * and keeps the count view supplied by the subclass.
     */
    public OrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
            this.countText = countText;
    }
    public abstract void setOrder(@Nullable OrderInfo Order);
    public abstract void setActivity(@Nullable RepairOrderListActivity Activity);
}
