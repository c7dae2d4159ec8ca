/*
 * Binds the album selection layout, which has no data variables, so its only work is locating
 * views and tracking one dirty bit. The public constructor asks mapBindings for four slots: slot 0
 * is the LinearLayout root, and slots 1 to 3 are the views listed in sViewsWithIds, which go to
 * the superclass. executeBindings has nothing to apply and only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jy.eval.R;

/**
 * Album selection layout with no binding variables. It only maps views for EvalBdsActivitySelectSystemAlbumPicLayoutBinding.
 */
public class AlbumSelectBinding extends EvalBdsActivitySelectSystemAlbumPicLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view IDs to slot indexes in the bindings array. The indexes decide which cast and
        // which superclass parameter each view gets, so they must stay in step with the private
        // constructor.
        sViewsWithIds.put(R.id.act_select_sys_album_rv, 1);
        sViewsWithIds.put(R.id.act_select_sys_album_preview_tv, 2);
        sViewsWithIds.put(R.id.act_select_sys_album_perform_tv, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AlbumSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlbumSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the EvalBdsActivitySelectSystemAlbumPicLayoutBinding constructor expects: 3, 2, then
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is the root. Its tag is cleared after lookup, and setRootTag links the root view
        // back to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this point, so invalidateAll replaces the all-ones start
        // value with 0x1. hasPendingBindings then reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
