package unnamed;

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

import q1.k0;
import q1.l0;

/**
 * Binding for the adjacent-part screen. Four views forward clicks to the bound activity. Dirty bit
 * 1 means the activity changed, and bit 2 means the click listeners still need attaching.
 */
public class FastEvalTreeAdjacentPartActivityBinding extends PartAdjacentActivityBinding implements ClickListener.ClickCallback {
    @l0
    private static final ViewDataBinding.j sIncludes = null;
    @l0
    private static final SparseIntArray sViewsWithIds;
    @l0
    private final View.OnClickListener mCallback2;
    @l0
    private final View.OnClickListener mCallback3;
    @l0
    private final View.OnClickListener mCallback1;
    @l0
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags;
    @k0
    private final RelativeLayout mRootLayout;

    public FastEvalTreeAdjacentPartActivityBinding(@l0 k4.k bindingComponent, @k0 View view) {
        // 12 is the size of the bindings array. The highest slot read below is 11, so this count
        // must stay at least one above the largest index used.
        this(bindingComponent, view, Y(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private FastEvalTreeAdjacentPartActivityBinding(k4.k bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type stored at that slot, otherwise construction fails
        // with a ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[11], (ImageView) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[4], (View) bindings[5], (LinearLayout) bindings[3], (ImageView) bindings[8], (ConstraintLayout) bindings[2], (TextView) bindings[10], (ImageLayout) bindings[6], (ImageView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.partNameText.setTag(null);
        this.codeLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        z0(view);
        // The ids 1 to 4 given here are the sourceId values that onItemClick switches on, so the
        // two places must stay in step.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 4);
        V();
    }

    @Override
    public boolean T() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void V() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        n0();
    }

    @Override
    public boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (DataBindingIds.activity == variableId) {
            setActivity((FastEvalTreeAdjacentPartActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                FastEvalTreeAdjacentPartActivity activity = this.activity;
                // The activity is read at click time. A click before setActivity, or after it is
                // set to null, is ignored.
                if (activity != null ? true : false) {
                    activity.onBackButtonClick();
                    return;
                }
                return;
            case 2:
                FastEvalTreeAdjacentPartActivity activity2 = this.activity;
                if (activity2 != null ? true : false) {
                    activity2.onDetailLayoutClick();
                    return;
                }
                return;
            case 3:
                FastEvalTreeAdjacentPartActivity activity3 = this.activity;
                if (activity3 != null ? true : false) {
                    activity3.onCodeLayoutClick();
                    return;
                }
                return;
            case 4:
                FastEvalTreeAdjacentPartActivity activity4 = this.activity;
                if (activity4 != null ? true : false) {
                    activity4.onPartNameTextClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setActivity(@l0 FastEvalTreeAdjacentPartActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingIds.activity);
        super.n0();
    }

    @Override
    public void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners are attached only on a full refresh, not when just the activity changes.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.partNameText.setOnClickListener(this.mCallback4);
            this.codeLayout.setOnClickListener(this.mCallback3);
            this.detailLayout.setOnClickListener(this.mCallback2);
        }
    }

    static {
        // Slots 5 to 11 are views found by id. Slots 0 to 4 are filled without this table, because
        // the views have no expression of their own.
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
