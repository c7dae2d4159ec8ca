/*
 * Binds a layout rooted at a RelativeLayout, finding four child views by id and handing them to
 * the PagerBinding superclass. The static table gives each id a slot in the array that mapBindings
 * fills; the public constructor builds that array and the private one unpacks it by slot. No
 * variables or observable fields are bound, so mDirtyFlags, guarded by the instance lock, is the
 * only state: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraPreviewBinding extends PagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RelativeLayout mRoot;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.act_camera_pre_vp, 1);
        sViewsWithIds.put(R.id.act_camera_pre_del_btn, 2);
        sViewsWithIds.put(R.id.act_camera_pre_again_btn, 3);
        sViewsWithIds.put(R.id.act_camera_pre_empty_iv, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public CameraPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 covers the root at slot 0 plus the four ids in the static block; adding an id
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in this order, so slots 3 and 2 come before 4 and 1; a
        // wrong slot fails on the cast or passes the wrong view.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 marks the binding dirty. hasPendingBindings() then reports pending work until n()
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No binding expressions exist, so executing only clears the dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
