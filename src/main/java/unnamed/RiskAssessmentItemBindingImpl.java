/*
 * Binds a loss item row: the name TextView shows the item's name, and a click on the root
 * LinearLayout is forwarded to the activity. Each setter stores its variable, sets its bit in
 * pendingFlags under synchronized(this), notifies the property change and requests a rebind.
 * executeBindings later takes and clears the flags in one locked step and updates only the views
 * whose bits are set. Bit 0x1 is lossItem, 0x2 is activity and 0x4 is the full refresh set by
 * invalidateAll.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RiskAssessmentItemBindingImpl extends EvalBdsAdapterRiskLossItem2LayoutBinding implements OnItemClickWrapper.OnItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @NonNull
    private final android.widget.TextView nameText;

    public RiskAssessmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 2, includes, viewsWithIds));
    }
    /**
     * mapBindings fills two slots: slot 0 is the root LinearLayout handed to the superclass, and
     * slot 1 is the name TextView.
     */
    private RiskAssessmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the 0x4 bit, so the first
                // executeBindings sets both the text and the listener.
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLossItem(@Nullable com.jy.eval.bds.order.bean.LossItemBean LossItem) {
        this.lossItem = LossItem;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lossItem);
        super.requestRebind();
    }
    /**
     * Only the 0x2 bit is set, and no view update tests it; the new activity is read when a click
     * arrives.
     */
    public void setActivity(@Nullable com.jy.eval.bds.order.view.RiskAssessmentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        com.jy.eval.bds.order.bean.LossItemBean lossItem = this.lossItem;
        java.lang.String lossItemName = null;

        // 0x5 covers a lossItem change or a full refresh. After setLossItem alone the flags are
        // 0x1, so the text is updated but the listener is not reattached, and a null lossItem
        // leaves the name null.
        if ((pendingFlags & 0x5L) != 0) {



                if (lossItem != null) {
                    // read lossItem.name
                    lossItemName = lossItem.getName();
                }
        }
        if ((pendingFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, lossItemName);
        }
        if ((pendingFlags & 0x4L) != 0) {

            // The listener was built once in the constructor with source id 1, so reattaching it
            // on a full refresh is enough.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than lossItem and activity, and leaves both fields
        // unchanged.
        boolean variableSet = true;
        if (BR.lossItem == variableId) {
            setLossItem((com.jy.eval.bds.order.bean.LossItemBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.jy.eval.bds.order.view.RiskAssessmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both fields are read once into locals. The click is ignored when no activity is set;
     * otherwise the item, possibly null, is passed to riskItem2ClickBack.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jy.eval.bds.order.bean.LossItemBean lossItem = this.lossItem;
        com.jy.eval.bds.order.view.RiskAssessmentActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.riskItem2ClickBack(lossItem);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lossItem
        flag 1 (0x2L): activity
    flag mapping end*/
}
