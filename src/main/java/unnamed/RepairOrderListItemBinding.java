/*
 * Data binding for one repair order row that holds an activity and an OrderInfo and gives the
 * remark text a click listener. A click goes through an OnItemClickWrapper to onItemClick, which
 * calls the activity's onEvalHistorySuggest. executeBindings clears mDirtyFlags under a lock on
 * this and acts only on the full-invalidation bit.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class RepairOrderListItemBinding extends RepairOrderBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.remark_tv, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView remarkText;

    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Bit 1 marks a new activity and bit 4 marks a full invalidation; all bits stay set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RepairOrderListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setActivity((RepairOrderListActivity) variable);
        } else if (BR.orderInfo == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else {
            // Ids other than activity and orderInfo are reported as not handled.
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        RepairOrderListActivity variable = activity;
        if ((variable != null)) {
            // The activity is read at click time, so setting it later needs no rebind; with no
            // activity set, the click is ignored.
            variable.onEvalHistorySuggest();
        }
    }

    @Override
    public void setActivity(@Nullable RepairOrderListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        // Stores the order without touching the dirty flags or asking for a rebind, since
        // executeBindings never reads it.
        this.orderInfo = orderInfo;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation, with flags containing 4, attaches the listener; a setActivity
        // call alone leaves flags at 1 and changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.remarkText.setOnClickListener(mCallback);
        }
    }

    private RepairOrderListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkText = (TextView) bindings[1];
        this.remarkText.setTag(null);
        setRootTag(root);
        mCallback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
