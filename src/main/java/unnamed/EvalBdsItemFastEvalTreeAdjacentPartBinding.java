/*
 * Binds one adjacent-part row. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes the collected bits under the lock and updates only the name
 * text and the row's click listener. The constructor maps the layout into five slots, passes slots
 * 1 to 3 to the base class, and then invalidates everything so that the first pass binds both.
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
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

/**
 * Adjacent part row: the part's name; the adapter adds the operation views; a tap on the row marks it
 * (and draws its area).
 */
public class EvalBdsItemFastEvalTreeAdjacentPartBinding extends FastEvalAdjacentPartBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id, not by binding tag. Each id maps to the slot of the
        // bindings array that mapBindings fills, and the constructor casts those slots in the same
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView4;

    /**
     * The -1 start value is replaced in the constructor, when invalidateAll narrows the flags to
     * the six bits 0x1 to 0x20.
     */
    private long mDirtyFlags = -1;

    public EvalBdsItemFastEvalTreeAdjacentPartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemFastEvalTreeAdjacentPartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (FlowLayout) bindings[2]
                , (LinearLayout) bindings[3]
        );
        // Slot 0 is the root and slot 4 is the name view. Neither is in sViewsWithIds, so this
        // class keeps them itself.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            // 0x3f sets all six bits. 0x20 is set only here, so a full invalidate is the only
            // thing that attaches the click listener.
            mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adjoinInfo == variableId) {
            setAdjoinInfo((ResponseAdjoinPartInfo) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.position == variableId) {
            // A null value fails here with a NullPointerException when the Integer is unboxed; the
            // editable branch unboxes a Boolean the same way.
            setPosition((Integer) variable);
        } else if (BR.assessment == variableId) {
            setAssessment((FastEvalTreeAdjacentPartActivity) variable);
        } else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdjoinInfo(@Nullable ResponseAdjoinPartInfo adjoinInfo) {
        this.adjoinInfo = adjoinInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adjoinInfo);
        super.requestRebind();
    }

    public void setPartInfo(@Nullable PartInfo partInfo) {
        this.partInfo = partInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setAssessment(@Nullable FastEvalTreeAdjacentPartActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    public void setEditable(boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPartInfo alone the flags are 0x2, so only the name is refreshed. A
        // null partInfo clears the text.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, partInfo != null ? partInfo.getSupPartName() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The lambda reads activity and position at tap time, so later setAssessment or
            // setPosition calls take effect without reattaching. With no activity set, a tap does
            // nothing.
            this.layoutContainer.setOnClickListener(v -> {
                if (activity != null) {
                    activity.togglePicture(position);
                }
            });
        }
    }
}
