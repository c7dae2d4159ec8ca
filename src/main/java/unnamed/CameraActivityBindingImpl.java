/*
 * Binds the camera screen layout to view fields, with no expression bindings. The static id table
 * places five views at slots 1 to 5 of a six-slot array that mapBindings fills from the root, and
 * slot 0 is the root FrameLayout. The private constructor then passes the slots to the superclass
 * in its parameter order. pendingFlags is read and written only under synchronized(this);
 * executeBindings just clears it, and setCameraActivity stores the activity without scheduling a
 * rebind.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

public class CameraActivityBindingImpl extends CameraActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each value is a slot index in the bindings array, so changing one means changing the
        // matching cast in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.act_camera_custom_view, 1);
        viewsWithIds.put(R.id.act_camera_left_layout, 2);
        viewsWithIds.put(R.id.act_camera_back_btn, 3);
        viewsWithIds.put(R.id.at_camera_pic_tree_rv, 4);
        viewsWithIds.put(R.id.act_camera_control, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CameraActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CameraActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false; each cast
        // must match the slot number put in viewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.jy.eval.bds.image.view.ControlCameraView) bindings[5]
            , (com.jy.eval.bds.image.view.JyCameraView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit this class sets, and it marks everything dirty; it
                // replaces the all-ones start value.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCameraActivity(@Nullable com.jy.eval.bds.image.view.CameraActivity CameraActivity) {
        this.mCameraActivity = CameraActivity;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cameraActivity == variableId) {
            setCameraActivity((com.jy.eval.bds.image.view.CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
