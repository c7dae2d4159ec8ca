/*
 * Binds a search part row: four setters store the part, position, activity and edit flag, each
 * marking a bit under the instance lock and requesting a rebind, and executeBindings clears the
 * mask and applies it. Only the part bit changes a view, by writing the part name into the title;
 * the other three values are kept in the superclass fields, and no listeners are attached here.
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
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

/**
 * Part row of the fast-search recommendations: the part name; the adapter adds the operation views.
 */
public class EvalBdsItemSearchRecommendMoreBinding extends PartSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must agree with the casts in the private constructor; the root takes
        // slot 0 without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Bits: 0x1 part, 0x2 position, 0x4 activity, 0x8 edit flag, 0x10 set only by invalidateAll;
     * -1 reads as pending until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public EvalBdsItemSearchRecommendMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemSearchRecommendMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // All five bits are set, but executeBindings tests only 0x1, so this amounts to
            // rewriting the title.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Null for position or enableEdit fails with NullPointerException when unboxed, a wrong
        // type with ClassCastException; unknown ids return false.
        if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.assessment == variableId) {
            setAssessment((FastSearchActivity) variable);
        } else if (BR.enableEdit == variableId) {
            setEnableEdit((Boolean) variable);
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

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setAssessment(@Nullable FastSearchActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    public void setEnableEdit(boolean showOperate) {
        this.showOperate = showOperate;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enableEdit);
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
            // The mask is copied and zeroed in one locked step, so a setter called meanwhile is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null part sets the title to null instead of keeping an earlier name.
            TextViewBindingAdapter.setText(this.titleView, partInfo != null ? partInfo.getSupPartName() : null);
        }
    }
}
