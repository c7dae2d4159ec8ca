/*
 * Binds the car-drawing layout. mapBindings fills eight slots: the seven views found by id go to
 * the parent binding, and the root relative layout in slot 0 has its tag cleared. The layout has
 * no variables and no observable fields, so invalidateAll sets the dirty mask to 1 and
 * executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class CarDrawBindingImpl extends CarDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.select_layout, 1);
        viewsWithIds.put(R.id.front, 2);
        viewsWithIds.put(R.id.down, 3);
        viewsWithIds.put(R.id.graph_car, 4);
        viewsWithIds.put(R.id.carImgBack, 5);
        viewsWithIds.put(R.id.carImgFront, 6);
        viewsWithIds.put(R.id.customeDrawLayout, 7);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public CarDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids listed above at 1–7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            // Checked under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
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

    private CarDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slots 5, 6, 7, 3,
        // 2, 4, 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.jy.eval.fasteval.customeview.CarDrawLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 1 and requests the first rebind once all views are assigned.
        invalidateAll();
    }
}
