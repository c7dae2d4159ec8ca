/*
 * Binds a picture item layout whose three views (root frame, check background, image) are handed
 * to the base class; the binding holds no variables, so a rebind only clears the dirty state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class PictureItemBinding extends ImageOverlayBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array from mapBindings: slot 0 is the root, and these ids fill
        // slots 1 and 2, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_picture_display_check_bg, 1);
        sViewsWithIds.put(R.id.item_picture_display_image, 2);
    }

    
    /**
     * Starts nonzero so hasPendingBindings reports work before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public PictureItemBinding(
            @Nullable DataBindingComponent  component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private PictureItemBinding(DataBindingComponent  component, View view, Object[] objArr) {
        super(component, view, 0, (FrameLayout) objArr[1], (RelativeLayout) objArr[0], (ImageView) objArr[2]);
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single full-rebind bit; executeBindings resets it to 0 and updates no
            // view.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
