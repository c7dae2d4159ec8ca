/*
 * Data-binding class for a layout with a LinearLayout root and a single RecyclerView, which is
 * passed to the parent binding as its only mapped view. It declares no variables and binds no
 * expressions: setVariable accepts any id without storing anything, and executeBindings only
 * clears the dirty bits set by invalidateAll.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecycleViewBinding extends PartListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sIdViewMap;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIdViewMap = new SparseIntArray();
        // Slot 1 holds the RecyclerView and slot 0 the root, which is why mapBindings is asked for
        // two slots.
        sIdViewMap.put(R.id.recycle_view, 1);
    }

    public RecycleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, sIdViewMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object object) {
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private RecycleViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0, (RecyclerView) objectArray[1]);
        // Stays dirty until invalidateAll sets bit 1, so hasPendingBindings reports true until the
        // first executeBindings clears it.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
