package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraBaseActivity;

import q1.k0;
import q1.l0;

public class CameraBinding extends CameraViewBinding  {

    @l0
    private static final ViewDataBinding.j sIncludes;
    @l0
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Four slots: 0 rootFrame, 1 camera view, 2 splash view, 3 content
        // frame.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Id.mCameraView, 1);
        sViewsWithIds.put(R.Id.mSplashView, 2);
        sViewsWithIds.put(R.Id.mContentView, 3);
    }
    @k0
    private final FrameLayout rootFrame;
    /**
     * Holds -1 until the constructor's V() sets it to 2; n() clears it to 0.
     */
    private long mDirtyFlags = -1;
    public CameraBinding(@l0 k4.k bindingComponent, @k0 View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraBinding(k4.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jy.eval.bds.image.view.JyCameraView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        z0(root);
        V();
    }
    @Override
    public boolean T() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void V() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        n0();
    }
    @Override
    public boolean a0(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.activity == variableId) {
            setActivity(((CameraBaseActivity) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setActivity(@l0 CameraBaseActivity Activity) {
        // No dirty bit is set, because n() binds nothing from the activity.
        this.activity = Activity;
    }
    @Override
    public void n() {
        // Nothing is bound to views here; clearing the flags is all T() needs to report no pending
        // changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
