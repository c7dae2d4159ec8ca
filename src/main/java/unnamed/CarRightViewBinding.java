/*
 * Binds the right-side car fragment layout across three slots. The picture view and the car view,
 * found by id, go to the parent binding, and the root relative layout is kept with its tag
 * cleared. With no variables or observable fields, invalidateAll only sets the pending mask to 1
 * and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.integration.carsvg.CarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class CarRightViewBinding extends EvalBdsFragmentCarRightBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_pic, 1);
        sViewsWithIds.put(R.id.car_view, 2);
    }

    
    @NonNull
    private final RelativeLayout mContainer;
    private long mDirtyFlags = -1;

    public CarRightViewBinding(
            @Nullable DataBindingComponent  component, @NonNull View view) {
        // Three slots: the root at 0, car_pic at 1 and car_view at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private CarRightViewBinding(DataBindingComponent  component, View view, Object[] objArr) {
        super(component, view, 0, (ImageView) objArr[1], (CarView) objArr[2]);
        this.mContainer = (RelativeLayout) objArr[0];
        this.mContainer.setTag(null);
        setRootTag(view);
        // Called after the container is assigned, so the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under this object's lock, the same one invalidateAll and executeBindings
            // use.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
