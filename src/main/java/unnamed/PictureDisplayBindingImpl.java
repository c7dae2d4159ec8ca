/*
 * Binds the picture display layout to its views. The view-id table gives each named view a slot in
 * the array that mapBindings fills. The private constructor casts those slots into the typed
 * fields of the superclass. The only variable is the activity: setting it marks bit 0x1 dirty and
 * requests a rebind. executeBindings later takes and clears the dirty flags under the object's
 * lock without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.image.view.DragImageView;
import com.jy.eval.bds.image.view.PictureDisplayActivity;

/**
 * Picture display screen; the activity drives the views.
 */
public class PictureDisplayBindingImpl extends PictureDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 of the bindings array holds the root view, which
     * gives the 8 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_first, 1);
        sViewsWithIds.put(R.id.image_second, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.drag_image_view, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.layout_container, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set, so a new binding reports pending work even before invalidateAll
     * narrows the flags to 0x3.
     */
    private long mDirtyFlags = -1;

    public PictureDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PictureDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (DragImageView) bindings[4]
                , (Button) bindings[5]
                , (RelativeLayout) bindings[6]
                , (ViewPager) bindings[7]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout. A value that is not a PictureDisplayActivity throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((PictureDisplayActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PictureDisplayActivity mActivity) {
        // The field is assigned outside the lock; only the dirty-bit update is synchronized.
        this.mActivity = mActivity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step makes hasPendingBindings turn false. A
        // setActivity call that runs afterwards sets a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
