/*
 * Binds a car layout whose root is a RelativeLayout holding a picture ImageView and a CarView,
 * with no data variables and no observed fields. The public constructor maps the inflated tree
 * into a three-slot array. The private constructor hands slots 1 and 2 to the base class and keeps
 * slot 0 as the root. The dirty flag only records whether the single, empty binding pass has run
 * yet.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.integration.carsvg.CarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarTopViewBinding extends CarViewBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 by the constructor so every bit reads as pending; invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootLayout;

    public CarTopViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CarTopViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (CarView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind, whose executeBindings pass only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to binding slots: car_pic fills slot 1 and car_view fills slot 2, which
        // the private constructor casts to ImageView and CarView.
        sViewsWithIds.put(R.id.car_pic, 1);
        sViewsWithIds.put(R.id.car_view, 2);
    }
}
