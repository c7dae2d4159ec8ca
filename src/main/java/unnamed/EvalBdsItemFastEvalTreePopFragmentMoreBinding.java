/*
 * Binds one expanded part row. Each setter stores its value in a base-class field, sets one bit
 * and requests a rebind. executeBindings then uses only two bits: the partInfo bit sets the title,
 * and the 0x10 bit, which only invalidateAll sets, attaches the content click listener. The
 * constructor maps five slots, passes slots 1 to 4 to the base class, and then invalidates
 * everything so that both steps run on the first pass.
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
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

/**
 * Expanded part row of the fast tree pop fragment: the part name; the adapter adds the operations; its
 * adjacent-part view opens the adjacent parts.
 */
public class EvalBdsItemFastEvalTreePopFragmentMoreBinding extends PartPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot that the constructor casts and passes to the base class in this
        // order. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_list, 1);
        sViewsWithIds.put(R.id.tag_layout, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1;

    public EvalBdsItemFastEvalTreePopFragmentMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemFastEvalTreePopFragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (FlowLayout) bindings[2]
                , (TextView) bindings[3]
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
            // 0x1f covers the four setter bits plus 0x10. That is one bit fewer than the sibling
            // bindings because this row has four variables.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.position == variableId) {
            // A null value fails here with a NullPointerException when it is unboxed; the showFlag
            // branch does the same with a Boolean.
            setPosition((Integer) variable);
        } else if (BR.assessment == variableId) {
            setAssessment((FastEvalTreePartPopFragment) variable);
        } else if (BR.showFlag == variableId) {
            setShowFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPartInfo(@Nullable PartInfo partInfo) {
        this.partInfo = partInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    /**
     * The value goes into pageIndex but is announced as BR.position. Nothing in executeBindings
     * reads it, so the rebind this requests changes no view.
     */
    public void setPosition(int pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setAssessment(@Nullable FastEvalTreePartPopFragment partCategory) {
        this.partCategory = partCategory;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    public void setShowFlag(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showFlag);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: setPartInfo alone leaves the flags at 0x1, so only the title changes. A
            // null partInfo clears it.
            TextViewBindingAdapter.setText(this.titleView, partInfo != null ? partInfo.getSupPartName() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener reads partCategory and partInfo at click time, so a newer part is used
            // without reattaching. With no partCategory set, a click does nothing.
            this.contentLayout.setOnClickListener(v -> {
                if (partCategory != null) {
                    partCategory.openAdjacentPart(partInfo);
                }
            });
        }
    }
}
