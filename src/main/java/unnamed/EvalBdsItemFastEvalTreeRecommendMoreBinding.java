/*
 * Binds an expanded part row: the private constructor casts four mapped views into the superclass
 * fields, four setters store the row's variables and mark a bit each, and executeBindings clears
 * the mask and applies it. Only the part bit has an effect, writing the part name into the title;
 * the position, activity and expand flag are stored in the superclass fields but change no view
 * here, and no listeners are attached.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

/**
 * Expanded recommended part row of the fast evaluation tree: the part name; the adapter adds the operations.
 */
public class EvalBdsItemFastEvalTreeRecommendMoreBinding extends FastEvalTreeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Bits: 0x1 part, 0x2 position, 0x4 activity, 0x8 expand flag, 0x10 set only by invalidateAll;
     * -1 counts as pending until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public EvalBdsItemFastEvalTreeRecommendMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemFastEvalTreeRecommendMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (FlowLayout) bindings[3]
                , (LinearLayout) bindings[4]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f sets all five bits; only 0x1 is read, so a full invalidation just rewrites the
            // title.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Null for pos or showRepairLevel throws NullPointerException on unboxing; a wrong type
        // throws ClassCastException; an unknown id returns false.
        if (BR.data == variableId) {
            setData((PartInfo) variable);
        } else if (BR.pos == variableId) {
            setPos((Integer) variable);
        } else if (BR.partPresenter == variableId) {
            setPartPresenter((FastEvalTreeActivity) variable);
        } else if (BR.showRepairLevel == variableId) {
            setShowRepairLevel((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PartInfo mPartInfo) {
        this.mPartInfo = mPartInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setPos(int mItemPosition) {
        this.mItemPosition = mItemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }

    public void setPartPresenter(@Nullable FastEvalTreeActivity mActivity) {
        this.mActivity = mActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partPresenter);
        super.requestRebind();
    }

    public void setShowRepairLevel(boolean mExpanded) {
        this.mExpanded = mExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showRepairLevel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter racing this pass marks its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null part sets the title to null rather than leaving the previous row's name.
            TextViewBindingAdapter.setText(this.titleText, mPartInfo != null ? mPartInfo.getSupPartName() : null);
        }
    }
}
