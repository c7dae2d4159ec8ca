/*
 * Data-binding class for an order detail screen inside a ScrollView, driven by three variables:
 * the owning activity, an OrderInfo and an editable flag. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then updates only the view groups whose
 * mask meets the pending bits, while invalidateAll sets a bit that every mask contains. Two click
 * wrappers route taps on tvOrderNo and tvAddress to onItemClick, which calls into the activity if
 * one is set.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

public class OrderInfoDetailBinding  extends OrderInfoBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the banner list has an id without a binding expression; slot 13 matches the
        // RecyclerView cast in the private constructor.
        sViewsWithIds.put(R.id.banner, 13);
    }
    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView scrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OrderInfoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the ScrollView root at 0 and the thirteen views passed to the superclass
        // at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must follow OrderInfoBinding's constructor parameters. A wrong slot fails
        // with ClassCastException only when the types differ, and silently swaps views when both
        // are TextViews.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.tvOrderNo.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvPhone.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvRemark.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvTotal.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvPay.setTag(null);
        this.tvFooter.setTag(null);
        // setRootTag ties this binding to the root view once the views' layout tags are cleared.
        setRootTag(root);
        // listeners
        mCallback2 = new OnItemClickWrapper(this,2);
        // Each wrapper carries the id that onItemClick switches on: 1 for the activity's
        // changeVehicle, 2 for getConfigDetail. executeBindings attaches them to tvOrderNo and
        // tvAddress.
        mCallback1 = new OnItemClickWrapper(this,1);
        // Called last so the first rebind sees every view and listener already assigned.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the 0x8 bit. Because 0x8 belongs to each mask in
            // executeBindings (0xa, 0xc, 0x8), one full invalidate redraws texts, visibility and
            // listeners without the variable bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The editable value is unboxed for setEditable, so it must not
        // be null.
        if (BR.activity == variableId) {
            setActivity((com.jy.eval.bds.order.view.OrderInfoActivity) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((com.jy.eval.bds.table.model.OrderInfo) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside an OrderInfo do not refresh the views;
        // setOrderInfo must be called again.
        return false;
    }


    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // activity
                com.jy.eval.bds.order.view.OrderInfoActivity activity = orderActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Reads the activity once into a local; before setActivity, or after it is set to
                // null, the tap does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.changeVehicle();
                }
                break;
            }
            case 2: {
                com.jy.eval.bds.order.view.OrderInfoActivity activity2 = orderActivity;
                // activity != null
                boolean activityJavaLangObjectNull2 = false;



                activityJavaLangObjectNull2 = (activity2) != (null);
                if (activityJavaLangObjectNull2) {


                    activity2.getConfigDetail();
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(@Nullable com.jy.eval.bds.order.view.OrderInfoActivity Activity) {

        this.orderActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings. The activity is read only when a
            // click arrives, so this rebind leaves the views unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.jy.eval.bds.table.model.OrderInfo OrderInfo) {

        this.orderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {

        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // orderInfo.modelInfo.vehiclePrice
        double orderInfoModelInfoVehiclePrice = 0.0;
        // localize variables for thread safety
        // orderInfo
        com.jy.eval.bds.table.model.OrderInfo orderInfo = this.orderInfo;
        // editable
        boolean editable = this.editable;
        // orderInfo.modelInfo.SupBrandName
        java.lang.String orderInfoModelInfoSupBrandName = null;
        // orderInfo.modelInfo
        com.jy.eval.bds.table.model.VehicleInfo orderInfoModelInfo = null;
        // orderInfo.modelInfo.carLevelName
        java.lang.String orderInfoModelInfoCarLevelName = null;
        // orderInfo.vinNo
        java.lang.String orderInfoVinNo = null;
        // (orderInfo.modelInfo.vehiclePrice)
        java.lang.String orderInfoModelInfoVehiclePriceToString = null;
        // orderInfo.modelInfo.modelYear
        java.lang.String orderInfoModelInfoModelYear = null;
        // orderInfo.registNo
        java.lang.String orderInfoRegistNo = null;
        // editable ? View.GONE : View.VISIBLE
        int editableViewGONEViewVISIBLE = 0;
        // orderInfo.licenseNo
        java.lang.String orderInfoLicenseNo = null;
        // orderInfo.modelInfo.supModelName
        java.lang.String orderInfoModelInfoSupModelName = null;
        // orderInfo.defLossNo
        java.lang.String orderInfoDefLossNo = null;
        // orderInfo.modelInfo.supSeriesName
        java.lang.String orderInfoModelInfoSupSeriesName = null;

        // Mask 0xa is the orderInfo bit 0x2 plus the full-invalidate bit 0x8. A null orderInfo or
        // null modelInfo leaves the texts null and the price at 0.0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (orderInfo != null) {
                    orderInfoVinNo = orderInfo.getVinNo();
                    orderInfoRegistNo = orderInfo.getRegistNo();
                    orderInfoDefLossNo = orderInfo.getDefLossNo();
                    orderInfoModelInfo = orderInfo.getModelInfo();
                    orderInfoLicenseNo = orderInfo.getLicenseNo();
                }
                if (orderInfoModelInfo != null) {
                    orderInfoModelInfoCarLevelName = orderInfoModelInfo.getCarLevelName();
                    orderInfoModelInfoModelYear = orderInfoModelInfo.getModelYear();
                    orderInfoModelInfoVehiclePrice = orderInfoModelInfo.getVehiclePrice();
                    orderInfoModelInfoSupBrandName = orderInfoModelInfo.getSupBrandName();
                    orderInfoModelInfoSupSeriesName = orderInfoModelInfo.getSupSeriesName();
                    orderInfoModelInfoSupModelName = orderInfoModelInfo.getSupModelName();
                }
                // Concatenation turns the double into text, so with no model info the price view
                // shows 0.0 rather than staying blank.
                orderInfoModelInfoVehiclePriceToString = "" + orderInfoModelInfoVehiclePrice;
        }
        // Mask 0xc is the editable bit 0x4 plus 0x8. Example: after setEditable(true) only 0x4 is
        // pending, so the text block is skipped and tvOrderNo becomes GONE; with false it becomes
        // VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if (editable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read editable ? View.GONE : View.VISIBLE
                    editableViewGONEViewVISIBLE = ((Boolean) editable ? (Boolean) editable : false) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.tvOrderNo.setVisibility(editableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomer, orderInfoDefLossNo);
            TextViewBindingAdapter.setText(this.tvPhone, orderInfoModelInfoSupBrandName);
            TextViewBindingAdapter.setText(this.tvTime, orderInfoModelInfoCarLevelName);
            TextViewBindingAdapter.setText(this.tvStatus, orderInfoModelInfoModelYear);
            TextViewBindingAdapter.setText(this.tvRemark, orderInfoModelInfoSupModelName);
            TextViewBindingAdapter.setText(this.tvAmount, orderInfoLicenseNo);
            TextViewBindingAdapter.setText(this.tvDiscount, orderInfoModelInfoVehiclePriceToString);
            TextViewBindingAdapter.setText(this.tvTotal, orderInfoModelInfoSupSeriesName);
            TextViewBindingAdapter.setText(this.tvPay, orderInfoRegistNo);
            TextViewBindingAdapter.setText(this.tvFooter, orderInfoVinNo);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once,
        // so later variable changes never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvOrderNo.setOnClickListener(mCallback1);
            this.tvAddress.setOnClickListener(mCallback2);
        }
    }
}
