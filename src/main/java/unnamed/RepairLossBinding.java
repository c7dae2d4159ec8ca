/*
 * Data-binding implementation for a repair-order loss layout. The public constructor looks up ten
 * views (the root plus nine children), hands the nine children to the base binding and schedules
 * the first bind. setVariable accepts only the fragment and stores it without a rebind.
 * executeBindings takes and clears the dirty flags under the lock, then gives the recycler view a
 * linear layout manager when bit 0x2 is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderRepairFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairLossBinding extends RepairOrderRepairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots 2 to 9. Slot 0 is the root layout. Slot 1, the recycler view, has
        // no id entry, so mapBindings fills it from that view's binding tag, which is cleared
        // after construction.
        sViewsWithIds.put(R.id.man_hour_line, 2);
        sViewsWithIds.put(R.id.loss_name_tv, 3);
        sViewsWithIds.put(R.id.man_hour_line2, 4);
        sViewsWithIds.put(R.id.selected_loss_num_tv, 5);
        sViewsWithIds.put(R.id.repair_sum_layout, 6);
        sViewsWithIds.put(R.id.sum_tv, 7);
        sViewsWithIds.put(R.id.loss_total_price_tv, 8);
        sViewsWithIds.put(R.id.have_data_layout, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1;
    public RepairLossBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RepairLossBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in the order 9, 3, 8, 2, 4, 1, 6, 5, 7, which is the
        // order its parameters take.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.jy.eval.bds.order.view.SlideRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the root and the recycler view, then setRootTag stores this
        // binding on the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // Any id other than BR.fragment is refused with false.
        if (BR.fragment == variableId) {
            setFragment(((RepairOrderRepairFragment) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setFragment(@Nullable RepairOrderRepairFragment Fragment) {
        // Sets no dirty bit and requests no rebind, because executeBindings uses nothing from the
        // fragment.
        this.fragment = Fragment;
    }
    @Override
    public void executeBindings() {
        // Flags are copied and zeroed together under the lock. An invalidateAll that runs at the
        // same time is therefore either handled in this pass or left intact for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is checked. It is set by the initial -1 and by invalidateAll(), so the layout manager
        // is applied on the first bind and after each invalidateAll(), never by setFragment.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.recyclerView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
}
