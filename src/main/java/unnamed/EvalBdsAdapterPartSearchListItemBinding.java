/*
 * Binds one row of the part search list: the label shows the part's supplier part name, a row tap
 * calls addOrRemovePart with the position and part, and an icon tap calls onPartItemClick with the
 * part. The presenter is held in this class, while the part, position and checked values go into
 * the base binding's fields. Every setter ORs in a dirty bit and requests a rebind.
 * executeBindings acts on bit 1 (item) and bit 16 (full rebind, set only by invalidateAll).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.VehicleInfo;

/**
 * Part row of the part search list: its name; a tap adds or removes the part, its icon opens its details.
 */
public class EvalBdsAdapterPartSearchListItemBinding extends EvalBdsAdapterPartSearchListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and label ids take slots 1 and 2 and the root takes slot 0, which gives the
        // three slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    @NonNull
    private final View mboundView0;

    @Nullable
    private PartSearchFragment presenter;

    /**
     * The initial -1 means pending work exists before the first pass.
     */
    private long mDirtyFlags = -1;

    public EvalBdsAdapterPartSearchListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterPartSearchListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with all bits set, including the one that installs the click
        // listeners.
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
            // Bits are 1 item, 2 position, 4 priceSwitchOn, 8 presenter and 16 full rebind.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null position or priceSwitchOn throws NullPointerException when unboxed.
        if (BR.item == variableId) {
            setItem((PartInfo) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.priceSwitchOn == variableId) {
            setPriceSwitchOn((Boolean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((PartSearchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PartInfo partInfo) {
        this.partInfo = partInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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

    /**
     * Stores into the base field checked; executeBindings reads it for no view.
     */
    public void setPriceSwitchOn(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceSwitchOn);
        super.requestRebind();
    }

    public void setPresenter(@Nullable PartSearchFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // Taking and clearing the flags in one locked step keeps setter calls made during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An item with a supplier part name shows that name; a null item leaves the label text
        // null.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.label, partInfo != null ? partInfo.getSupPartName() : null);
        }
        // Installed once per invalidateAll. The handlers read presenter, position and partInfo at
        // click time and skip the call while presenter is null.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.addOrRemovePart(position, partInfo);
                }
            });
            this.icon.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.onPartItemClick(partInfo);
                }
            });
        }
    }
}
