/*
 * Data-binding class for a detail popup layout that keeps two boolean variables, editable and
 * selected, and uses them to drive a single view: the left container's visibility. Each setter
 * stores its value, sets its bit in dirtyFlags under the object lock, notifies listeners and asks
 * for a rebind. executeBindings later takes and clears those bits in one locked step and then
 * applies the result. The constructor maps ten views from the inflated tree, clears the tags on
 * two of them and marks everything dirty, so the first pass sets the visibility.
 */
package unnamed;

import com.jy.eval.BR;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopDetailBinding extends PartSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sIdViewMap;
    /**
     * Bit 1 is editable, bit 2 is selected and bit 4 is invalidate-all; the mask 7 in
     * executeBindings tests these three.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Maps view ids to slots of the array that mapBindings fills; slots 0 and 1 are not listed
        // here, and the count of 10 passed below covers slots 0 through 9.
        sIdViewMap = new SparseIntArray();
        sIdViewMap.put(R.id.pop_detail_name, 2);
        sIdViewMap.put(R.id.pop_detail_oe, 3);
        sIdViewMap.put(R.id.pop_detail_part, 4);
        sIdViewMap.put(R.id.pop_detail_num, 5);
        sIdViewMap.put(R.id.pop_detail_dosage, 6);
        sIdViewMap.put(R.id.pop_detail_price, 7);
        sIdViewMap.put(R.id.pop_detail_remark, 8);
        sIdViewMap.put(R.id.detail_cancel, 9);
    }

    public PopDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, sIdViewMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object object) {
        if (BR.editable == fieldId) {
            this.setEditable((Boolean) object);
        } else {
            // Any id other than editable or selected returns false, meaning the variable was not
            // consumed; a null value for either one fails when it is unboxed.
            if (BR.selected != fieldId) return false;
            this.setSelected((Boolean) object);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setSelected(boolean value) {
        this.selected = value;
        synchronized (this) {
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean value) {
        this.editable = value;
        synchronized (this) {
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean editableValue = this.editable;
        boolean selectedValue = this.selected;
        long changed = flags & 7L;
        if (changed != 0L && changed != 0L) {
            flags |= editableValue ? 16L : 8L;
        }
        // Worked case: editable true with selected false gives 8 (GONE); both true gives 0
        // (VISIBLE); editable false always gives GONE.
        int visibility = 0;
        long changedAfter = flags & 7L;
        if (changedAfter != 0L) {
            // the left container is shown only when the item is both editable and selected
            if (!editableValue) {
                selectedValue = false;
            }
            if (changedAfter != 0L) {
                flags |= selectedValue ? 64L : 32L;
            }
            if (!selectedValue) {
                visibility = 8;
            }
        }
        // The view is touched only when one of the three bits was dirty, so an idle rebind leaves
        // it alone.
        if ((flags & 7L) != 0L) {
            this.leftContainer.setVisibility(visibility);
        }
    }

    private PopDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0, (ImageView) objectArray[9], (LinearLayout) objectArray[1],
                (TextView) objectArray[6], (TextView) objectArray[2], (LinearLayout) objectArray[5],
                (TextView) objectArray[3], (TextView) objectArray[4], (TextView) objectArray[7],
                (TextView) objectArray[8]);
        // Starts all-dirty; invalidateAll below narrows this to bit 4, which still counts as
        // pending and still triggers a full pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.leftContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
