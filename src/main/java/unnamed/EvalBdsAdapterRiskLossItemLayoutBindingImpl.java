/*
 * Binds one risk category row: a RiskCommonBean's first-level classify name and score sum fill two
 * text views, and the nested RecyclerView gets a linear layout manager once. setBean marks dirty
 * bit 2 and requests a rebind. executeBindings reads and clears the flags under the lock and
 * refreshes the texts when bit 2 or the full-rebind bit 4 is set.
 */
package unnamed;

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

import androidx.databinding.DataBindingComponent;

public class EvalBdsAdapterRiskLossItemLayoutBindingImpl extends EvalBdsAdapterRiskLossItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id table, mapBindings fills only the four tagged slots, 0 to 3.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 2 marks a new bean and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public EvalBdsAdapterRiskLossItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any id other than these two returns false, and a value of the wrong type throws on the
        // cast.
        if (BR.riskActivity == variableId) {
            setActivity((RiskAssessmentActivity) value);
        } else if (BR.riskBean == variableId) {
            setBean((RiskCommonBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBean(@Nullable RiskCommonBean RiskBean) {
        this.riskBean = RiskBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.riskBean);
        super.requestRebind();
    }
    /**
     * This stores the activity without touching mDirtyFlags or requesting a rebind, and
     * executeBindings does not read it.
     */
    public void setActivity(@Nullable RiskAssessmentActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riskBeanRuleClassify1Name = null;
        java.lang.String riskBeanScoreSum = null;
        com.jy.eval.bds.order.bean.RiskCommonBean riskBean = this.riskBean;

        // Mask 0x6 covers bit 2 (new bean) and bit 4 (full rebind). With a null bean, both texts
        // are cleared.
        boolean flag0 = (dirtyFlags & 0x6L) != 0;
        if (flag0) {
            riskBeanRuleClassify1Name = riskBean == null ? null : riskBean.getRuleClassify1Name();
            riskBeanScoreSum = riskBean == null ? null : riskBean.getScoreSum();
        }
        if (flag0) {
            TextViewBindingAdapter.setText(this.titleText, riskBeanRuleClassify1Name);
            TextViewBindingAdapter.setText(this.textView, riskBeanScoreSum);
        }
        // The layout manager depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.recyclerView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }

    private EvalBdsAdapterRiskLossItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes recyclerView and bindings[2] becomes textView, while slots 0 and 1
        // are the root and the title that this class keeps itself.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
