/*
 * Data binding implementation for one risk rule row: a LinearLayout item whose TextView shows the
 * bean's rule name and whose clicks go to the activity's riskItemClickBack. The bean and activity
 * setters set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, sets the text when the bean changed or a full pass is pending, and attaches
 * the listener only on a full pass. The click handler reads the bean and activity current at the
 * time of the click.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RiskItemBinding extends RiskItemBindingBase implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills slot 0 with the root item layout and slot 1 with the
     * rule name TextView from their tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 activity, 0x2 riskBean, 0x4 full invalidate; starts at -1 so every bit is pending
     * before the first pass.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final TextView ruleNameView;
    @Nullable
    private final View.OnClickListener itemClickListener;

    public RiskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RiskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.ruleNameView = (TextView) bindings[1];
        this.ruleNameView.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnItemClickWrapper(this, 1);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Unknown ids return false and change nothing; a value of the wrong type throws
            // ClassCastException at the cast.
            if (BR.activity == variableId) {
                setActivity((RiskAssessmentActivity) variable);
            }
            else if (BR.riskBean == variableId) {
                setRiskBean((RiskCommonBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRiskBean(@Nullable RiskCommonBean riskBean) {
        this.riskBean = riskBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.riskBean);
        super.requestRebind();
    }
    /**
     * Sets 0x1, though executeBindings updates no view for it; the activity is read only when a
     * click is handled.
     */
    public void setActivity(@Nullable RiskAssessmentActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        String riskBeanGetRuleName = null;
        RiskCommonBean riskBean = this.riskBean;
        // 0x6 means riskBean changed or a full pass is pending. setActivity alone leaves 0x1, so
        // neither the text nor the listener is touched. setRiskBean alone gives 0x2, so only the
        // text is rewritten.
        long riskBeanDirtyFlags = dirtyFlags & 0x6L;
        // A null bean leaves the name null, and that null is bound as the text.
        if (riskBeanDirtyFlags != 0 && riskBean != null) {
            // read riskBean.getRuleName()
            riskBeanGetRuleName = riskBean.getRuleName();
        }
        if (riskBeanDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.ruleNameView, riskBeanGetRuleName);
        }
        // The listener object never changes, so it is set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(itemClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        RiskCommonBean riskBean = this.riskBean;
        boolean activityJavaLangObjectNull = false;
        RiskAssessmentActivity activity = this.activity;
    
        // With no activity set the click does nothing; riskBean may still be null when passed on.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.riskItemClickBack(riskBean);
        }
    }
}
