/*
 * Binds the out-of-repair view to a RepairOrderOutRepairFragment. It shows the fragment's
 * assLowCarbonAmount counter in totalView, gives recordList a linear layout manager and routes
 * clicks on countView to the fragment's lowcarbonProgress. Each bind re-reads the fragment's
 * current ObservableInt and registers it under local id 0, so a swapped fragment or counter is
 * observed from then on. Bits 0x1 (counter changed), 0x2 (fragment set) and 0x4 (full refresh)
 * accumulate in dirtyFlags until executeBindings takes and clears them.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class RepairOrderOutRepairBindingImpl extends RepairOrderOutRepairBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public RepairOrderOutRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RepairOrderOutRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field ids; id 0 holds the fragment's
        // ObservableInt.
        super(bindingComponent, root, 1, (LinearLayout) bindings[10], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[2], (View) bindings[4], (View) bindings[6],
                (LinearLayout) bindings[7], (SlideRecyclerView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[8]);
        this.countView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordList.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // The only wrapper has id 1, and onItemClick ignores the id.
        clickListener = new OnItemClickWrapper(this, 1);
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
            // Assignment drops pending bits; 0x4 lies inside the 0x7 mask, so a full refresh also
            // updates the total.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((RepairOrderOutRepairFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RepairOrderOutRepairFragment Fragment) {
        // Bit 0x2 is inside the 0x7 mask, so setting a fragment refreshes the total and
        // re-registers the new fragment's counter.
        this.repairOrderFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAssLowCarbonChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onAssLowCarbonChanged(ObservableInt AssLowCarbon, int fieldId) {
        // Only whole-object notifications mark the counter dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set during the bind for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepairOrderOutRepairFragment Fragment = repairOrderFragment;
        ObservableInt AssLowCarbon = null;
        int total = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Fragment != null) {
                AssLowCarbon = Fragment.assLowCarbonAmount;
            }

            // Passing null stops observing the previous counter; a non-null counter is observed
            // under id 0, which onFieldChange handles.
            updateRegistration(0, AssLowCarbon);

            if (AssLowCarbon != null) {
                // total stays 0 when the fragment or its counter is null, so totalView shows "0";
                // a counter holding 3 shows "3".
                total = AssLowCarbon.get();
            }
        }

        // The click listener and layout manager depend on no variable, so they are set only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.countView.setOnClickListener(clickListener);
            ViewBindingAdter.setLayoutManager(this.recordList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.totalView, String.valueOf(total));
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The fragment is read at click time, so a null fragment makes the click do nothing.
        RepairOrderOutRepairFragment repairOrderFragment = this.repairOrderFragment;

        boolean passIn = repairOrderFragment != null;

        if (passIn) {
            repairOrderFragment.lowcarbonProgress();
        }
    }

    static {
        // No included layouts; slots 4 to 10 are filled by looking up these view ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.man_hour_line, 4);
        sViewsWithIds.put(R.id.loss_name_tv, 5);
        sViewsWithIds.put(R.id.man_hour_line2, 6);
        sViewsWithIds.put(R.id.out_repair_sum_layout, 7);
        sViewsWithIds.put(R.id.sum_tv, 8);
        sViewsWithIds.put(R.id.loss_total_price_tv, 9);
        sViewsWithIds.put(R.id.have_data_layout, 10);
    }
}
