package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCount;

import q1.k0;
import q1.l0;

public class RiskCountBinding2 extends RiskCountBinding {

    @l0
    private static final ViewDataBinding.j sIncludes;
    @l0
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Seven slots: 0 root, 1 to 3 the count texts, 4 riskList, 5 title, 6
        // submit.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Id.risk_title, 5);
        sViewsWithIds.put(R.Id.risk_submit, 6);
    }
    @k0
    private final FrameLayout rootFrame;
    @k0
    private final TextView tvPrompt;
    @k0
    private final TextView tvForce;
    @k0
    private final TextView tvTool;
    /**
     * Bit 0x1 marks a new riskCount and bit 0x2 a full rebind; -1 sets both until the first n().
     */
    private long mDirtyFlags = -1;
    public RiskCountBinding2(@l0 k4.k bindingComponent, @k0 View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RiskCountBinding2(k4.k bindingComponent, View root, Object[] bindings) {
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
        z0(root);
        V();
    }
    @Override
    public boolean T() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included layouts, only this binding's own flags decide.
        return false;
    }
    @Override
    public void V() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        n0();
    }
    @Override
    public boolean a0(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.riskCount == variableId) {
            setRiskCount(((RiskCount) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setRiskCount(@l0 RiskCount RiskCount) {
        // Marks only bit 0x1, so the next n() refreshes the texts but not the layout manager.
        this.riskCount = RiskCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.riskCount);
        super.n0();
    }
    @Override
    public void n() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during binding marks the
        // binding dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riskCountPrompCount = null;
        com.jy.eval.bds.order.bean.RiskCount riskCount = this.riskCount;
        java.lang.String riskCountForceCount = null;
        java.lang.String riskCountToolCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null riskCount leaves all three strings null, and they are still passed to the
            // views.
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
            l4.f0.A(this.tvPrompt, riskCountPrompCount);
            l4.f0.A(this.tvForce, riskCountForceCount);
            l4.f0.A(this.tvTool, riskCountToolCount);
        }
        // Runs only on the first bind or after V(). For example, setRiskCount leaves flags at 0x1,
        // and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.riskList, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
}
