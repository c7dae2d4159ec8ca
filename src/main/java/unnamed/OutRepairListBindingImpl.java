/*
 * Binds the out-repair list layout to a RepairFragment view model and sends three taps to it. The
 * constructor maps twelve slots and keeps the root, a back icon, a repair button and a custom icon
 * locally. It also builds three OnItemClickWrapper listeners with ids 1 to 3. invalidateAll sets
 * bit 0x2, the bit on which executeBindings attaches those listeners and gives firstList a linear
 * layout manager; setViewModel sets bit 0x1, which executeBindings does not test. For each of the
 * three ids, onItemClick passes the tapped view to the current view model's onClick, so the
 * fragment tells the taps apart by the view.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OutRepairListBindingImpl extends OutRepairListBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final ImageView backIcon2;

    @NonNull
    private final TextView repairButton;

    @NonNull
    private final ImageView customIcon;

    /**
     * Starting at -1 leaves every bit set, so the binding counts as pending until its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    @Nullable
    private final View.OnClickListener thirdClickListener;

    static {
        // Inflate views ids
        sViewsWithIds.put(R.id.search_bar, 5);
        // Slots 5 to 11 come from these ids; slots 0 to 4 are the root, the three clickable views
        // and a RecyclerView read in the constructor.
        sViewsWithIds.put(R.id.eval_bds_repair_radio_group, 6);
        sViewsWithIds.put(R.id.frag_repair_left_invisible_layout, 7);
        sViewsWithIds.put(R.id.repair_layout, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.repair_list, 10);
        sViewsWithIds.put(R.id.custom_layout, 11);
    }

    public OutRepairListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OutRepairListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[11]
                , (RadioGroup) bindings[6]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[8]
                , (RecyclerView) bindings[10]
                , (RelativeLayout) bindings[5]
        );
        // initialize components
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        backIcon2 = (ImageView) bindings[1];
        backIcon2.setTag(null);
        repairButton = (TextView) bindings[2];
        repairButton.setTag(null);
        customIcon = (ImageView) bindings[3];
        customIcon.setTag(null);
        // firstList gets its layout manager in executeBindings, and its tag is cleared like those
        // of the other bound views.
        firstList.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnItemClickWrapper(this, 1);
        secondClickListener = new OnItemClickWrapper(this, 2);
        thirdClickListener = new OnItemClickWrapper(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read inside the same monitor that the writers use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 alone, so a pending 0x1 from setViewModel is dropped,
            // which changes nothing because only 0x2 is tested.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a RepairFragment fails the cast with ClassCastException.
            setViewModel((RepairFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        RepairFragment viewModel = this.viewModel;



        // Example: tapping repairButton runs the wrapper with id 2, so case 2 calls
        // viewModel.onClick with repairButton; with no view model set, the tap is ignored.
        switch(callbackArg_0) {
            case 1: {


                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_1);
                }
                break;
            }
            case 2: {


                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_1);
                }
                break;
            }
            case 3: {


                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable RepairFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only records the change; no bound view depends on the view model, because
            // the listeners look it up when a click happens.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during the pass
            // marks a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This is static wiring, so it runs on the full-invalidation bit that the constructor's
        // invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIcon2.setOnClickListener(firstClickListener);
            this.repairButton.setOnClickListener(secondClickListener);
            this.customIcon.setOnClickListener(thirdClickListener);
            ViewBindingAdter.setLayoutManager(this.firstList, LayoutManagers.linear());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given zero local observables, so no field change reaches this method.
        return false;
    }
}
