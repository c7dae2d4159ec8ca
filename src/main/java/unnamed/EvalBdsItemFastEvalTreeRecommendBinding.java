/*
 * Binds one row layout: the private constructor casts the mapped views into the superclass fields,
 * five setters store the row's variables, and a bit mask records which of them changed since the
 * last pass of executeBindings. Each setter writes its field, sets its bit under the instance
 * lock, notifies and requests a rebind. invalidateAll sets all six bits, and 0x20, which nothing
 * else sets, makes the pass attach the layout manager and both click listeners. Only the part and
 * list bits change what is shown, and the listeners read the activity, list and part fields when a
 * click arrives, not when they are attached.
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
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

/**
 * Recommended part row of the fast evaluation tree: the part name; the adapter adds the operations. A row of
 * several parts has a more/less view that expands or collapses them; its adjacent-part view opens the adjacent parts.
 */
public class EvalBdsItemFastEvalTreeRecommendBinding extends PartRepairListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes cast in the private constructor; slot 0 is the root,
        // which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.part_recycler, 2);
        sViewsWithIds.put(R.id.repair_recycler, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
    }

    @NonNull
    private final View mboundView0;

    /**
     * One bit per setter (0x1 list, 0x2 part, 0x4 position, 0x8 activity, 0x10 edit flag) plus
     * 0x20, which only invalidateAll sets; -1 counts as pending until the constructor replaces it.
     */
    private long mDirtyFlags = -1;

    public EvalBdsItemFastEvalTreeRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemFastEvalTreeRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[4]
                , (FlowLayout) bindings[5]
                , (LinearLayout) bindings[6]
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
            // 0x3f is all six bits, so the next pass refreshes the title and visibilities and
            // reattaches the listeners.
            mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException, and null for position or canEdit
        // throws NullPointerException when unboxed; an unknown id returns false.
        if (BR.standardList == variableId) {
            setStandardList((ResponsePartAndRepairByStandardList) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.assessment == variableId) {
            setAssessment((FastEvalTreeActivity) variable);
        } else if (BR.canEdit == variableId) {
            setCanEdit((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStandardList(@Nullable ResponsePartAndRepairByStandardList mResponseData) {
        this.mResponseData = mResponseData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standardList);
        super.requestRebind();
    }

    public void setPartInfo(@Nullable PartInfo mPartInfo) {
        this.mPartInfo = mPartInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setAssessment(@Nullable FastEvalTreeActivity mActivity) {
        this.mActivity = mActivity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    public void setCanEdit(boolean mSelected) {
        this.mSelected = mSelected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.canEdit);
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
            // Taking the mask and clearing it under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mPartInfo != null ? mPartInfo.getSupPartName() : null);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: a list of three parts shows bottomLayout and hides flowLayout; one part, an
            // empty list or no list does the reverse.
            boolean several = mResponseData != null && mResponseData.getPartList() != null && mResponseData.getPartList().size() > 1;
            this.bottomLayout.setVisibility(several ? View.VISIBLE : View.GONE);
            this.flowLayout.setVisibility(several ? View.GONE : View.VISIBLE);
            // The repair list shows only when the list object reports show-more, whatever the part
            // count.
            this.repairRecycler.setVisibility(mResponseData != null && mResponseData.isShowMore() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdter.setLayoutManager(this.repairRecycler, LayoutManagers.linear());
            this.bottomLayout.setOnClickListener(v -> {
                // With no activity set yet the click does nothing; the activity is looked up at
                // click time, so a later setAssessment takes effect without rebinding the
                // listener.
                if (mActivity != null) {
                    mActivity.toggleShowMore(mResponseData);
                }
            });
            this.footerLayout.setOnClickListener(v -> {
                if (mActivity != null) {
                    mActivity.openAdjacentPart(mPartInfo);
                }
            });
        }
    }
}
