/*
 * Binds one part row of the pop fragment. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings takes the bits under the lock and maps them to view work: the
 * item bit drives the count and which layouts are visible, the partInfo bit drives the name, and
 * the 0x20 bit sets the list layout manager and both click listeners. Only invalidateAll sets
 * 0x20, and the constructor calls it after mapping eight slots, so the first pass does all of this
 * work.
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
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

/**
 * Part row of the fast tree pop fragment: the part's name; a row of several parts shows their count in its
 * more/less view, which expands or collapses them; its adjacent-part view opens the adjacent parts.
 */
public class EvalBdsItemFastEvalTreePopFragmentBinding extends FastEvalTreePopFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the bindings slot that the constructor casts and passes to the base
        // class in this order. Slot 0 is the root and slot 7 is the tagged name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_view, 1);
        sViewsWithIds.put(R.id.part_list_view, 2);
        sViewsWithIds.put(R.id.more_list_view, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(R.id.left_layout, 5);
        sViewsWithIds.put(R.id.right_layout, 6);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView7;

    private long mDirtyFlags = -1;

    public EvalBdsItemFastEvalTreePopFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemFastEvalTreePopFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (FlowLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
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
            // 0x3f covers the five setter bits plus 0x20, which no setter sets. The first pass
            // therefore sets the count, the name, the layout manager and the listeners together.
            mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ResponsePartAndRepairByStandardList) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.position == variableId) {
            // A null value fails here with a NullPointerException when it is unboxed; the showMore
            // branch unboxes a Boolean the same way.
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FastEvalTreePartPopFragment) variable);
        } else if (BR.showMore == variableId) {
            setShowMore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ResponsePartAndRepairByStandardList repairList) {
        this.repairList = repairList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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

    public void setViewModel(@Nullable FastEvalTreePartPopFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showMore);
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
            // The flags are taken and cleared under the lock, so a setter called during this pass
            // marks the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item or a null part list counts as zero parts. Example: with 3 parts the
            // count reads "3", rightLayout shows and flowLayout is gone. With 0 or 1 part,
            // rightLayout is gone and flowLayout shows, so exactly one of the two is visible.
            int parts = repairList != null && repairList.getPartList() != null ? repairList.getPartList().size() : 0;
            TextViewBindingAdapter.setText(this.countView, String.valueOf(parts));
            this.rightLayout.setVisibility(parts > 1 ? View.VISIBLE : View.GONE);
            this.flowLayout.setVisibility(parts > 1 ? View.GONE : View.VISIBLE);
            // This visibility follows repairList.isShowMore(), not the showMore variable. It is
            // recomputed only under the item bit, so after toggleShowMore it changes only when
            // setItem runs again or everything is invalidated.
            this.moreListView.setVisibility(repairList != null && repairList.isShowMore() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, partInfo != null ? partInfo.getSupPartName() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This block runs only on a full invalidate. The listeners read viewModel, repairList
            // and partInfo at click time, so later setter calls need no reattach, and a click with
            // no viewModel set does nothing.
            ViewBindingAdter.setLayoutManager(this.moreListView, LayoutManagers.linear());
            this.rightLayout.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.toggleShowMore(repairList);
                }
            });
            this.leftLayout.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.openAdjacentPart(partInfo);
                }
            });
        }
    }
}
