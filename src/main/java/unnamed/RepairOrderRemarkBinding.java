/*
 * Data-binding class for an order-list remark layout. mapBindings collects three views: the root
 * LinearLayout at index 0, the suggestion TextView at index 1 and remark_tv at index 2, which goes
 * to the superclass. Only a full rebind (flag 0x4) does work. That rebind attaches a click
 * listener that routes through OnItemClickWrapper to onItemClick and from there to the activity's
 * onEvalHistorySuggest.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairOrderRemarkBinding extends OrderListBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remark_tv, 2);
    }

    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final android.view.View.OnClickListener suggestClickListener;
    @NonNull
    private final android.widget.TextView suggestView;
    /**
     * Bit 0x1 marks a new activity and 0x4 a full rebind; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RepairOrderRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RepairOrderRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.suggestView = (android.widget.TextView) bindings[1];
        this.suggestView.setTag(null);
        setRootTag(root);
        // listeners
        this.suggestClickListener = new OnItemClickWrapper(this, 1);
        // Sets flag 0x4 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((RepairOrderListActivity) variable);
        } else if (BR.orderInfo == variableId) {
            setOrder((OrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        synchronized (this) {
            // Assigns the full-rebind bit, replacing any bits already set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.jy.eval.bds.order.view.RepairOrderListActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The activity is read at click time, so one set after binding is still used; with none
        // set the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onEvalHistorySuggest();
        }
    }

    @Override
    public void setActivity(@Nullable RepairOrderListActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Sets 0x1 and requests a rebind, though executeBindings acts only on 0x4; the click
            // path reads the activity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable OrderInfo order) {
        // Only stores the order; no dirty bit is set and no rebind is requested.
        this.mOrder = order;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change made during binding is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is set only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

            this.suggestView.setOnClickListener(suggestClickListener);
        }
    }
}
