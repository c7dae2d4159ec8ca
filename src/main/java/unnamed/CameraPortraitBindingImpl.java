/*
 * Binds the portrait camera layout. mapBindings fills five slots: the three found by id (camera
 * frame, surface view, back button) go to the parent binding, and the two untagged outer frames
 * are kept here with their tags cleared. No view depends on a variable, so the dirty mask only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraPortraitActivity;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraPortraitBindingImpl extends CameraPortraitBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsIndex;

    static {

        viewsIndex = new SparseIntArray();
        viewsIndex.put(R.id.mCameraView, 2);
        viewsIndex.put(R.id.mSurfaceView, 3);
        viewsIndex.put(R.id.act_camera_back_btn, 4);

    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout cameraContainer;

    @NonNull
    private final FrameLayout surfaceContainer;


    public CameraPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the two frames at 0 and 1, then the id-mapped views at 2–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsIndex));
    }

    @Override
    public void setActivity(@Nullable CameraPortraitActivity activity) {
        // The activity is only stored; no dirty bit is set and no rebind is requested.
        this.activity = activity;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CameraPortraitActivity) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private CameraPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.SurfaceView) bindings[3]
        );
        this.cameraContainer = (android.widget.FrameLayout) bindings[0];
        this.cameraContainer.setTag(null);
        this.surfaceContainer = (android.widget.FrameLayout) bindings[1];
        this.surfaceContainer.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }
}
