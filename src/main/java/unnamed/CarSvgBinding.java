/*
 * Binds a layout whose root RelativeLayout holds an ImageView and a CarView, which go to the
 * superclass from slots 1 and 2 of the array that mapBindings fills. No variables or expressions
 * are bound: setVariable accepts any id and onFieldChange reports no change. The only state is
 * dirtyFlags. invalidateAll sets it to 1 and executeBindings clears it to 0, both under the
 * instance lock. hasPendingBindings is therefore true from construction until the first
 * executeBindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: databinding生成的xml属性辅助类
 */
public class CarSvgBinding extends EvalBdsFragmentCarLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the two view ids to binding-array slots. Slot 0 holds the root layout, so
        // mapBindings is asked for 3 slots in all.
        sViewsWithIds.put(R.id.car_pic, 1);
        sViewsWithIds.put(R.id.car_view, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public CarSvgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarSvgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]
                , (com.jy.eval.bds.integration.carsvg.CarView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // setRootTag records this binding on the root view. invalidateAll then marks it dirty and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored, so a caller setting any
        // variable here never sees a rejection.
        return true;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so a rebind only clears the flags, after which hasPendingBindings()
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
