/*
 * Binds a part title row to a PartInfo, whose stdPartPosit becomes the title text. The constructor
 * maps three views and calls invalidateAll, and setPartInfo marks a rebind; executeBindings then
 * refreshes the title whenever either has happened. The presenter and selected index are stored
 * but trigger no rebind and feed no view here.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;

public class PartRecyclerBinding extends PartInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id; slot 0 (root) and slot 1 (title) are found through their
        // binding tags.
        sViewsWithIds.put(R.id.recycle_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts three variables; a value of the wrong type throws on the cast, and an unknown id
        // returns false.
        if (BR.presenter == variableId) {
            setPresenter((RepairImageFragment) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        }
        else if (BR.selectedIndex == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the invalidate bit, distinct from the partInfo bit 0x2; both fall inside
                // the 0xa mask executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public PartRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSelectedIndex(int SelectedIndex) {
        this.position = SelectedIndex;
    }

    public void setPresenter(@Nullable RepairImageFragment Presenter) {
        this.partStatus = Presenter;
    }

    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        this.partInfo = PartInfo;
        synchronized(this) {
            // Bit 0x2 is what makes the next executeBindings reread the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String partInfoStdPartPosit = null;
        PartInfo partInfo = this.partInfo;

        // 0xa is 0x8 | 0x2, so the title is refreshed after invalidateAll or setPartInfo. Example:
        // setPartInfo alone leaves 0x2, and 0x2 & 0xa = 0x2, so the branch runs.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null partInfo leaves the text null, and null is what the title is then given.
                if (partInfo != null) {
                    // read partInfo.stdPartPosit
                    partInfoStdPartPosit = partInfo.getStdPartPosit();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, partInfoStdPartPosit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
