/*
 * Binds the adjacent-part screen layout to a FastEvalTreeAdjacentPartActivity so that four of its
 * views send their clicks to the activity's onClick. The constructor resolves the layout's views
 * into a 12-slot array and hands them to the parent binding. It also creates one
 * OnItemClickWrapper for each clickable view, with ids 1 to 4. executeBindings installs those
 * wrappers as click listeners once a full invalidation is pending, and onItemClick forwards each
 * click to whichever activity is set at that moment. mDirtyFlags, read and written while
 * synchronized on this object, records what still needs binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.fast.view.ImageLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FastEvalTreeAdjacentPartActivityBinding extends PartAdjacentActivityBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit value 1 marks a changed activity and bit value 2 a full invalidation; zero means nothing
     * is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootLayout;

    public FastEvalTreeAdjacentPartActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 12-entry array in which slot 0 is the root RelativeLayout and slots
        // 5 to 11 are found through the id table in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private FastEvalTreeAdjacentPartActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[11], (ImageView) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[4], (View) bindings[5], (LinearLayout) bindings[3], (ImageView) bindings[8], (ConstraintLayout) bindings[2], (TextView) bindings[10], (ImageLayout) bindings[6], (ImageView) bindings[9]);
        // The -1 start value is overwritten by invalidateAll at the end of this constructor, which
        // leaves exactly bit 2 set.
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.partNameText.setTag(null);
        this.codeLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        // Each number given to a wrapper is the sourceId that onItemClick later switches on: 1 is
        // the back button, 2 the detail layout, 3 the code layout and 4 the part name text,
        // matching the listener assignments in executeBindings.
        this.mCallback2 = new OnItemClickWrapper(this, 2);
        this.mCallback3 = new OnItemClickWrapper(this, 3);
        this.mCallback1 = new OnItemClickWrapper(this, 1);
        this.mCallback4 = new OnItemClickWrapper(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings copies and clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending activity bit is replaced, but
            // executeBindings never tests that bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so this
        // never reports a change that needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast with a ClassCastException.
        if (BR.activity == variableId) {
            setActivity((FastEvalTreeAdjacentPartActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The activity is read when the click happens, so a newly set activity takes effect
        // without reinstalling listeners, and a click while no activity is set is ignored. All
        // four ids call the same onClick, which gets the clicked view as its argument.
        switch (sourceId) {
            case 1:
                FastEvalTreeAdjacentPartActivity activity = this.activity;
                if (activity != null ? true : false) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                FastEvalTreeAdjacentPartActivity activity2 = this.activity;
                if (activity2 != null ? true : false) {
                    activity2.onClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                FastEvalTreeAdjacentPartActivity activity3 = this.activity;
                if (activity3 != null ? true : false) {
                    activity3.onClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                FastEvalTreeAdjacentPartActivity activity4 = this.activity;
                if (activity4 != null ? true : false) {
                    activity4.onClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setActivity(@Nullable FastEvalTreeAdjacentPartActivity activity) {
        // This sets bit 1 and requests a rebind, but executeBindings acts only on bit 2, so the
        // listeners are not reassigned; later clicks reach the new activity through onItemClick.
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are set only after a full invalidation. For example, dirtyFlags of 2 or 3
        // passes this test, but 1 alone, left by setActivity, does not.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.partNameText.setOnClickListener(this.mCallback4);
            this.codeLayout.setOnClickListener(this.mCallback3);
            this.detailLayout.setOnClickListener(this.mCallback2);
        }
    }

    static {
        // Maps the layout's view ids to the slots of the bindings array that the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.act_adjacent_part_rv, 7);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear, 8);
        sViewsWithIds.put(R.id.shopping_list_image, 9);
        sViewsWithIds.put(R.id.eval_loss_count_tv, 10);
        sViewsWithIds.put(R.id.act_adjacent_part_bottom_layout, 11);
    }
}
