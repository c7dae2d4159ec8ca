/*
 * Binds one row of the part pop list: the name view shows the part's supplier part name, a row tap
 * calls togglePart with this row's position and part, and an icon tap calls showPartDetail.
 * Setters write partInfo, presenter and showFlag into inherited fields and position into this
 * class, then set a dirty bit and request a rebind; executeBindings consumes the bits. Bits are 1
 * part, 2 presenter, 4 show flag, 8 position and 16 full rebind.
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

/**
 * Part row of the part pop list: its name; a tap adds or removes the part, its icon opens its details.
 */
public class EvalBdsAdapterPartListItemBinding extends PartBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the icon, name and price ids to binding slots 1, 2 and 3; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    @NonNull
    private final View mboundView0;

    private int position;

    /**
     * -1 marks all bits dirty, so the first pass after construction refreshes everything.
     */
    private long mDirtyFlags = -1;

    public EvalBdsAdapterPartListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterPartListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 16 set, so the click listeners are attached.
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
            // Bit 16 is set only here; none of the four setters touches it.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null showStatus or position is unboxed to a primitive and throws NullPointerException;
        // an unmatched id returns false.
        if (BR.partItem == variableId) {
            setPartItem((PartInfo) variable);
        } else if (BR.itemPresenter == variableId) {
            setItemPresenter((PartPopFragment) variable);
        } else if (BR.showStatus == variableId) {
            setShowStatus((Boolean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPartItem(@Nullable PartInfo partInfo) {
        this.partInfo = partInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partItem);
        super.requestRebind();
    }

    public void setItemPresenter(@Nullable PartPopFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    /**
     * executeBindings tests only bits 1 and 16, so bits 4 and 8 from this setter and setPosition
     * mark pending work but change no view.
     */
    public void setShowStatus(boolean showFlag) {
        this.showFlag = showFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStatus);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed under the lock, so a setter running during this pass marks
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null part sets null as the name text.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, partInfo != null ? partInfo.getSupPartName() : null);
        }
        // The lambdas read presenter, position and partInfo when clicked, so later setter calls
        // apply without reinstalling. With no presenter, a click does nothing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.togglePart(position, partInfo);
                }
            });
            this.ivIcon.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.showPartDetail(partInfo);
                }
            });
        }
    }
}
