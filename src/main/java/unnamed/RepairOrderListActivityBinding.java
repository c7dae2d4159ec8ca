/*
 * Declares the view references and variables for the repair order list screen binding, and leaves
 * the activity and order info setters to a subclass. The constructor receives every view already
 * located and stores each in a public final field. It registers the three nested bindings
 * (orderListLayout, repairOrderBinding and vehicleDetailBinding) as contained bindings of this
 * one. mOrderInfo and mActivity are public @Bindable fields that no code here writes.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.view.ScrollViewSlideMonitor;
import com.jy.eval.bds.table.model.OrderInfo;

public abstract class RepairOrderListActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final OrderListBinding orderListLayout;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final Button searchBtn;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final RepairOrderBinding repairOrderBinding;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final VehicleDetailBinding vehicleDetailBinding;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ScrollViewSlideMonitor scrollMonitor;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final TextView toolbarTv;
    @NonNull
    public final LinearLayout bottomBarLayout;
    @NonNull
    public final View bottomDivider;

    /**
     * Stays null until something assigns it.
     */
    @Bindable
    public OrderInfo mOrderInfo;
    @Bindable
    public RepairOrderListActivity mActivity;

    /**
     * A subclass passes the views positionally, so the parameter order is the contract. Several
     * parameters share a type (TextView, LinearLayout, Button, View), so swapping two of them
     * still compiles but binds the wrong view.
     */
    public RepairOrderListActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             TextView titleTv, FrameLayout contentLayout, LinearLayout headerLayout, OrderListBinding orderListLayout, TextView statusTv, Button submitBtn, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout filterLayout, LinearLayout sortLayout, Button searchBtn, TextView countTv, RepairOrderBinding repairOrderBinding, LinearLayout bottomLayout, TextView priceTv, LinearLayout priceLayout, Button confirmBtn, VehicleDetailBinding vehicleDetailBinding, Button cancelBtn, LinearLayout footerLayout, LinearLayout bodyLayout, View divider, LinearLayout listLayout, TextView emptyTv, ImageView backIv, ScrollViewSlideMonitor scrollMonitor, LinearLayout toolbarLayout, TextView toolbarTv, LinearLayout bottomBarLayout, View bottomDivider) {
        // ViewDataBinding sizes its table of observed local fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.orderListLayout = orderListLayout;
        // setContainedBinding links the nested binding to this one, so rebind requests raised
        // inside it are routed through this binding. The field must be assigned before this call.
        setContainedBinding(this.orderListLayout);
        this.statusTv = statusTv;
        this.submitBtn = submitBtn;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.searchBtn = searchBtn;
        this.countTv = countTv;
        this.repairOrderBinding = repairOrderBinding;
        // Registered the same way as orderListLayout.
        setContainedBinding(this.repairOrderBinding);
        this.bottomLayout = bottomLayout;
        this.priceTv = priceTv;
        this.priceLayout = priceLayout;
        this.confirmBtn = confirmBtn;
        this.vehicleDetailBinding = vehicleDetailBinding;
        // Registered the same way as orderListLayout.
        setContainedBinding(this.vehicleDetailBinding);
        this.cancelBtn = cancelBtn;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.divider = divider;
        this.listLayout = listLayout;
        this.emptyTv = emptyTv;
        this.backIv = backIv;
        this.scrollMonitor = scrollMonitor;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTv = toolbarTv;
        this.bottomBarLayout = bottomBarLayout;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Declared abstract so callers can set the activity and order info through this type without
     * knowing the concrete binding class.
     */
    public abstract void setActivity(@Nullable RepairOrderListActivity activity);

    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
}
