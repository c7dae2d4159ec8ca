/*
 * Holds the views of the part camera screen and a PartCameraActivity reference, without pushing
 * any values into the views. The public constructor maps six slots: the root frame at 0 and,
 * through their ids, the camera view, left layout, back button, picture list and control view at 1
 * to 5. The private constructor hands those five to the parent. setVariable accepts only the
 * activity variable and stores it. invalidateAll sets the flags and requests a rebind, and
 * executeBindings only clears them, so hasPendingBindings turns false after each pass.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.PartCameraActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class PartCameraBindingImpl extends PartCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.act_camera_custom_view, 1);
        viewsWithIds.put(R.id.act_camera_left_layout, 2);
        viewsWithIds.put(R.id.act_camera_back_btn, 3);
        viewsWithIds.put(R.id.at_camera_pic_tree_rv, 4);
        viewsWithIds.put(R.id.act_camera_control, 5);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public PartCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering the root at 0 and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            // A value that is not a PartCameraActivity fails the cast with ClassCastException; any
            // other id returns false.
            setActivity((PartCameraActivity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable PartCameraActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view in this layout reads the
            // activity.
            mDirtyFlags = 0;
        }
    }

    private PartCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (com.jy.eval.bds.image.view.ControlCameraView) bindings[5]
                , (com.jy.eval.bds.image.view.JyCameraView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
}
