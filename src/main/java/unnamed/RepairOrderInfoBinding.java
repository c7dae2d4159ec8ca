/*
 * Binds one order row: it shows the license number and the model's supModelName, and routes taps
 * on the row layout to the activity's viewOrderDetail. The setters store their value, set a dirty
 * bit (0x1 for activity, 0x2 for orderInfo), notify and request a rebind, while invalidateAll sets
 * 0x4. executeBindings reads and clears the bits and updates only the views those bits cover. Taps
 * go through one OnItemClickWrapper with callback id 1 into onItemClick, which reads mActivity at
 * click time.
 */
package unnamed;

import com.jy.eval.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairOrderInfoBinding extends RepairOrderListBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout orderLayout;
    @NonNull
    private final android.widget.TextView licenseNoText;
    @NonNull
    private final android.widget.TextView modelText;
    /**
     * Created once in the constructor and reused; it is attached to orderLayout only during a pass
     * that includes bit 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public RepairOrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RepairOrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.orderLayout = (android.widget.LinearLayout) bindings[0];
        this.orderLayout.setTag(null);
        this.licenseNoText = (android.widget.TextView) bindings[1];
        this.licenseNoText.setTag(null);
        this.modelText = (android.widget.TextView) bindings[2];
        this.modelText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((RepairOrderListActivity) variable);
        } else if (BR.orderInfo == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable RepairOrderListActivity activity) {
        // Bit 0x1 is not tested in executeBindings; the activity is only read inside onItemClick,
        // so a new activity takes effect on the next tap without any view update.
        this.mActivity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        this.mOrderInfo = orderInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderInfoModelInfoSupModelName = null;
        com.jy.eval.bds.table.model.OrderInfo orderInfo = this.mOrderInfo;
        com.jy.eval.bds.table.model.VehicleInfo orderInfoModelInfo = null;
        java.lang.String orderInfoLicenseNo = null;

        // Mask 0x6 means orderInfo changed or everything was invalidated. After only setOrderInfo
        // the flags are 0x2, so the texts update but the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null orderInfo or null modelInfo leaves the matching string null, and that
                // null is passed to the text views.
                if (orderInfo != null) {
                    // read orderInfo.modelInfo
                    orderInfoModelInfo = orderInfo.getModelInfo();
                    // read orderInfo.licenseNo
                    orderInfoLicenseNo = orderInfo.getLicenseNo();
                }


                if (orderInfoModelInfo != null) {
                    // read orderInfo.modelInfo.supModelName
                    orderInfoModelInfoSupModelName = orderInfoModelInfo.getSupModelName();
                }
        }
        // The click listener is attached only on a full invalidation, for example the first pass
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.orderLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.licenseNoText, orderInfoLicenseNo);
            TextViewBindingAdapter.setText(this.modelText, orderInfoModelInfoSupModelName);
        }
    }

    @Override
    public final void onItemClick(int callbackId,android.view.View callbackArg  ) {
        // localize variables for thread safety
        com.jy.eval.bds.order.view.RepairOrderListActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Uses the local copy of mActivity, so a null activity makes the tap do nothing;
        // callbackId is not consulted.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.viewOrderDetail();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
