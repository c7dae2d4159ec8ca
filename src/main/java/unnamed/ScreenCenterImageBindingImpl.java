/*
 * Binds an image item layout whose root and five id-tagged child views mapBindings finds once and
 * hands to the base class. No variables are stored, onFieldChange reports no change and
 * executeBindings only clears the dirty flag, so the class gives typed access to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

public class ScreenCenterImageBindingImpl extends PartDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings
        // is given 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image, 1);
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image_delete, 2);
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image_state, 3);
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image_mask, 4);
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image_assigned, 5);
    }

    /**
     * Starts non-zero so a new binding reports pending bindings until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ScreenCenterImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScreenCenterImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not index order: 1, 5, 0, 2, 4, 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the root's tag, then tags the root with this binding so the binding can be found
        // from its view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
