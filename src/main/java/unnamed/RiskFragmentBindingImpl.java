/*
 * Generated data binding for the risk summary layout: it writes the prompt, force and tool counts
 * of a RiskCount into three TextViews and routes clicks on riskTitle to the bound
 * OrderRiskFragment's onRiskDetails. Setters record what changed as bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and updates
 * only the affected views. The constructor calls invalidateAll, which sets bit 2, so the first
 * pass sets both the texts and the click listener.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCount;
import com.jy.eval.bds.order.view.OrderRiskFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RiskFragmentBindingImpl extends OrderRiskBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.risk_none, 5);
        sViewsWithIds.put(R.id.risk_level, 6);
    }
    // views
    @NonNull
    private final LinearLayout riskContainer;
    @NonNull
    private final TextView promptCountView;
    @NonNull
    private final TextView forceCountView;
    @NonNull
    private final TextView toolCountView;
    @Nullable
    private final android.view.View.OnClickListener detailsClickListener;

    public RiskFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds
        ));
    }
    private RiskFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5 and 1 go to the base class; slot 1 is the riskTitle view whose tag is cleared
        // below.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
        );
        this.riskContainer =  (LinearLayout) bindings[0];
        this.riskContainer.setTag(null);
        this.promptCountView =  (TextView) bindings[2];
        this.promptCountView.setTag(null);
        this.forceCountView =  (TextView) bindings[3];
        this.forceCountView.setTag(null);
        this.toolCountView =  (TextView) bindings[4];
        this.toolCountView.setTag(null);
        this.riskTitle.setTag(null);
        setRootTag(root);
        // listeners
        detailsClickListener = new OnItemClickWrapper(this, 1);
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
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.riskCount == variableId) {
            bindRiskCount((RiskCount) variable);
        }
        else if (BR.riskFragment == variableId) {
            bindRiskFragment((OrderRiskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the click happens, so binding a different fragment later takes
        // effect without reattaching the listener; with no fragment bound the click does nothing.
        OrderRiskFragment orderRiskFragment = riskFragment;
        boolean orderRiskFragmentJavaLangObjectNull = false;
        // orderRiskFragment != null
        orderRiskFragmentJavaLangObjectNull = (orderRiskFragment) != (null);
        if (orderRiskFragmentJavaLangObjectNull) {
            orderRiskFragment.onRiskDetails();
        }
    }
    @Override
    public void bindRiskCount(@Nullable RiskCount RiskCount) {
        this.riskCount = RiskCount;
        synchronized(this) {
            // Bit 0 makes the next executeBindings rewrite the three count texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.riskCount);
        super.requestRebind();
    }
    @Override
    public void bindRiskFragment(@Nullable OrderRiskFragment RiskFragment) {
        this.riskFragment = RiskFragment;
        synchronized(this) {
            // executeBindings tests only bits 0 and 2; the fragment needs no view update because
            // the listener reads the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.riskFragment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during the
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String riskCountPrompCount = null;
        String riskCountForceCount = null;
        String riskCountToolCount = null;
        com.jy.eval.bds.order.bean.RiskCount riskCount = this.riskCount;

        // 0x5 covers a new RiskCount or a full invalidate; with a null RiskCount all three texts
        // are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (riskCount != null) {
                    // read riskCount.prompCount
                    riskCountPrompCount = riskCount.getPrompCount();
                    // read riskCount.forceCount
                    riskCountForceCount = riskCount.getForceCount();
                    // read riskCount.toolCount
                    riskCountToolCount = riskCount.getToolCount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.promptCountView, riskCountPrompCount);
            TextViewBindingAdapter.setText(this.forceCountView, riskCountForceCount);
            TextViewBindingAdapter.setText(this.toolCountView, riskCountToolCount);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.riskTitle.setOnClickListener(this.detailsClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riskCount
        flag 1 (0x2L): riskFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
