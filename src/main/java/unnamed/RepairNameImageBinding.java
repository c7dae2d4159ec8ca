/*
 * Binds one tile of a grid layout: it finds the root, image and name views by binding slot and
 * holds the part item, presenter and position in fields. Each setter stores its value, marks a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under a lock, then
 * writes the item's name into the text view. On a full rebind it also attaches a root click
 * listener that passes the tapped view, item and position to the presenter's showRepairPopup.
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
import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;

/**
 * Tile of the repair picture grid: the part name under its picture; a tap opens the repair popup of the part.
 */
public class RepairNameImageBinding extends PartRepairSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from these ids. Slot 0 is the root, found by its tag, which makes the
        // 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_speed, 2);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Bits are 0x1 item, 0x2 presenter, 0x4 position and 0x8 full rebind. The starting -1 keeps
     * everything pending until the constructor's invalidateAll replaces it with 0xf.
     */
    private long mDirtyFlags = -1;

    public RepairNameImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RepairNameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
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
            // 0xf holds all four bits, so the next pass rewrites the text and attaches the
            // listener.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ResponsePartRepairSpeedList) variable);
        } else if (BR.itemPresenter == variableId) {
            setItemPresenter((RepairImageFragment) variable);
        } else if (BR.position == variableId) {
            // The cast unboxes, so a null position throws NullPointerException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ResponsePartRepairSpeedList speedInfo) {
        this.speedInfo = speedInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setItemPresenter(@Nullable RepairImageFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    public void setPosition(int index) {
        this.index = index;
        synchronized (this) {
            // Like the presenter bit, this bit is tested by no mask in executeBindings, so it
            // changes no view.
            mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item sets null, which clears the text.
            TextViewBindingAdapter.setText(this.tvSpeed, speedInfo != null ? speedInfo.getDisPartName() : null);
        }
        // Only a full rebind attaches the listener. The lambda reads presenter, speedInfo and
        // index when tapped, so later setters need no new listener, and a null presenter makes the
        // tap do nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.showRepairPopup(v, speedInfo, index);
                }
            });
        }
    }
}
