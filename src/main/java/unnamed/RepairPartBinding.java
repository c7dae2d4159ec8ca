/*
 * Concrete RepairOrderPartBinding that shows a fragment's assPartAmount value in tvThird and
 * installs LayoutManagers.linear() on recyclerView through ViewBindingAdter. Setters and
 * observable changes set bits in mDirtyFlags (0x1 assPartAmount changed, 0x2 fragment set, 0x4
 * full invalidate) and request a rebind. executeBindings then takes and clears the bits, re-reads
 * fragment.assPartAmount, re-registers its observer and writes the text, installing the layout
 * manager only when 0x4 is set.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairPartBinding extends RepairOrderPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots 3 to 8 in the nine-slot array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loss_name_tv, 3);
        sViewsWithIds.put(R.id.man_hour_line2, 4);
        sViewsWithIds.put(R.id.part_sum_layout, 5);
        sViewsWithIds.put(R.id.sum_tv, 6);
        sViewsWithIds.put(R.id.loss_total_price_tv, 7);
        sViewsWithIds.put(R.id.have_data_layout, 8);
    }

    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRoot;

    public RepairPartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up reserves one observed-field slot, id 0, used for assPartAmount; each cast
     * must match the view type found at that slot or construction throws ClassCastException.
     */
    private RepairPartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (SlideRecyclerView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the layout manager and a text of "0" are applied
        // even if no fragment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just 0x4, which also falls inside the 0x7 text
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAssPartAmountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onAssPartAmountChanged(ObservableInt AssPartAmount, int fieldId) {
        switch (fieldId) {
            // ObservableInt.set notifies with BR._all, so a change marks 0x1; returning true makes
            // the base schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id but BR.fragment, so callers can tell this layout has no such
        // variable.
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((RepairOrderPartFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RepairOrderPartFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentAssPartAmountAndroidDatabindingObservableObservableFieldsGetJavaLangString = null;
        com.jy.eval.bds.order.view.RepairOrderPartFragment fragment = this.fragment;
        ObservableInt fragmentAssPartAmount = null;
        int fragmentAssPartAmountAndroidDatabindingObservableObservableFieldsGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (fragment != null) {
                // read fragment.assPartAmount
                fragmentAssPartAmount = fragment.assPartAmount;
            }
        // Points observer slot 0 at the current ObservableInt, dropping any earlier one; with no
        // fragment it stops observing.
        updateRegistration(0, fragmentAssPartAmount);


            // With no fragment the int stays 0 and tvThird shows "0"; if get() returns 12 it shows
            // "12".
            if (fragmentAssPartAmount != null) {
                // read fragment.assPartAmount.get()
                fragmentAssPartAmountAndroidDatabindingObservableObservableFieldsGet = fragmentAssPartAmount.get();
            }


                // read String.valueOf(fragment.assPartAmount.get())
                fragmentAssPartAmountAndroidDatabindingObservableObservableFieldsGetJavaLangString = java.lang.String.valueOf(fragmentAssPartAmountAndroidDatabindingObservableObservableFieldsGet);
        }
        // Only after invalidateAll, so value changes do not recreate the layout manager.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvThird, fragmentAssPartAmountAndroidDatabindingObservableObservableFieldsGetJavaLangString);
        }
    }
}
