/*
 * Binds a risk-count panel: three text views show the prompt, force and tool counts of a
 * RiskCount, and a full refresh gives the list a linear layout manager. setRiskCount sets bit 0x1
 * and invalidateAll sets 0x2, each under the object lock and followed by a rebind request.
 * executeBindings reads and clears the bits together and refreshes the texts when either bit is
 * set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RiskCountBindingImpl extends RiskCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.risk_title, 5);
        sViewsWithIds.put(R.id.risk_submit, 6);
    }
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView tvPrompt;
    @NonNull
    private final TextView tvForce;
    @NonNull
    private final TextView tvTool;
    private long mDirtyFlags = -1;
    public RiskCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root FrameLayout, 1 to 3 the count texts, 4 the list, and 5 and 6
        // the views mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RiskCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvPrompt = (android.widget.TextView) bindings[1];
        this.tvPrompt.setTag(null);
        this.tvForce = (android.widget.TextView) bindings[2];
        this.tvForce.setTag(null);
        this.tvTool = (android.widget.TextView) bindings[3];
        this.tvTool.setTag(null);
        this.riskList.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x2, so the first pass sets both the texts and the layout
        // manager.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.riskCount is taken; any other id returns false and changes nothing.
        if (BR.riskCount == variableId) {
            setRiskCount(((RiskCount) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setRiskCount(@Nullable RiskCount RiskCount) {
        // The reference is stored before the bit is set, so the pass this rebind schedules reads
        // the new value.
        this.mRiskCount = RiskCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.riskCount);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a setter that runs during the pass from
            // having its bit wiped; that setter requests a fresh rebind instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riskCountPrompCount = null;
        com.jy.eval.bds.order.bean.RiskCount riskCount = this.mRiskCount;
        java.lang.String riskCountForceCount = null;
        java.lang.String riskCountToolCount = null;

        // The test is 0x3, so both a new RiskCount (0x1) and a full refresh (0x2) read the counts.
        // With a null RiskCount all three texts are given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (riskCount != null) {
                // read riskCount.prompCount
                riskCountPrompCount = riskCount.getPrompCount();
                // read riskCount.forceCount
                riskCountForceCount = riskCount.getForceCount();
                // read riskCount.toolCount
                riskCountToolCount = riskCount.getToolCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 test as above, so the views change only on a pass that read fresh
            // values.
            TextViewBindingAdapter.setText(this.tvPrompt, riskCountPrompCount);
            TextViewBindingAdapter.setText(this.tvForce, riskCountForceCount);
            TextViewBindingAdapter.setText(this.tvTool, riskCountToolCount);
        }
        // Runs only on the first bind or after invalidateAll(). For example, setRiskCount leaves flags at 0x1,
        // and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.riskList, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
}
