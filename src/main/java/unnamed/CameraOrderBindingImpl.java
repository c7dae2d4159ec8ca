/*
 * Binds the camera-order layout. The constructor maps the root view's tree into an array, passes
 * four of those views to the parent binding, keeps the two outer frames and the included
 * order-view binding, and marks everything dirty. The dirty mask, guarded by this object's lock,
 * is the only pending state here. executeBindings clears it and then runs the included binding's
 * pending work, so pending work on either side keeps the whole binding pending. The activity
 * variable is stored, but no view reads it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraOrderActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraOrderBindingImpl extends CameraOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0–2 are tagged layout views, 3 is the included order-view binding placed
        // inside slot 2, and 4–6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"eval_bds_photo_preview_order_view"}, new int[] {3}, new int[] {R.layout.eval_bds_photo_preview_order_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCameraView, 4);
        sViewsWithIds.put(R.id.mSurfaceView, 5);
        sViewsWithIds.put(R.id.act_camera_back_btn, 6);
    }
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final FrameLayout contentFrame;
    @Nullable
    private final ImageScaleBinding orderView;
    /**
     * Starts with every bit set; the constructor's invalidateAll() then sets it to 2.
     */
    private long mDirtyFlags = -1;
    public CameraOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a seven-entry array at the indices set up
        // in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observable fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.SurfaceView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.orderView = (ImageScaleBinding) bindings[3];
        // Links the included binding as a child of this one.
        setContainedBinding(this.orderView);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // invalidateAll also touches orderView, so it has to run after orderView is assigned
        // above.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this mask is
        // clear.
        if (orderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        orderView.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        orderView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false.
        if (BR.activity == variableId) {
            setActivity(((CameraOrderActivity) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setActivity(@Nullable CameraOrderActivity Activity) {
        // Storing the activity sets no dirty bit and requests no rebind, since no view here reads
        // it.
        this.activity = Activity;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this mask before running the included binding's pending bindings.
        ViewDataBinding.executeBindingsOn(orderView);
    }
}
