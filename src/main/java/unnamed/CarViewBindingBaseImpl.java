/*
 * Builds the same binding as the top-view one: a RelativeLayout root, a picture ImageView in slot
 * 1 and a CarView in slot 2, found by id and passed to the base class. It has zero observed fields
 * and no expressions, so onFieldChange returns false and executeBindings only zeroes the dirty
 * flag. As a result, hasPendingBindings is true only between construction or invalidateAll and the
 * next pass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.jy.eval.R;

public class CarViewBindingBaseImpl extends CarViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.car_pic, 1);
        sViewsWithIds.put(R.id.car_view, 2);
    }

    /**
     * Starting at -1 sets every bit, so a fresh binding reports pending work before its first
     * pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout root;

    public CarViewBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: slot 0 for the root, and slots 1 and 2 from the id map in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
            mDirtyFlags = 0x1L;
        }
        // The rebind request schedules a pass whose only effect is clearing the flag set just
        // above.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private CarViewBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (com.jy.eval.bds.integration.carsvg.CarView) bindings[2]
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the initial pass.
        setRootTag(root);
        invalidateAll();
    }

}
