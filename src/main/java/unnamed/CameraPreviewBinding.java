package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;

import q1.k0;
import q1.l0;

/**
 * Binding for the camera preview layout. It declares no variables, so a rebind only clears its
 * dirty flag.
 */
public class CameraPreviewBinding extends PagerBinding  {

    @l0
    private static final ViewDataBinding.j sIncludes = null;
    @l0
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @k0
    private final RelativeLayout mRoot;

    private long mDirtyFlags = -1L;

    static {
        // These indices must match the bindings[] casts in the constructor. Index 0 is the root.
        sViewsWithIds.put(R.id.act_camera_pre_vp, 1);
        sViewsWithIds.put(R.id.act_camera_pre_del_btn, 2);
        sViewsWithIds.put(R.id.act_camera_pre_again_btn, 3);
        sViewsWithIds.put(R.id.act_camera_pre_empty_iv, 4);
    }

    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        // Every variable is ignored and reported as handled.
        return true;
    }

    public CameraPreviewBinding(@l0 k4.k bindingComponent, @k0 View root) {
        // The count 5 is the root plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CameraPreviewBinding(k4.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);

        z0(root);
        V();
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void V() {
        synchronized (this) {
            // Setting bit 0 marks the binding dirty. T() then reports pending work until n()
            // clears it.
            mDirtyFlags = 0x1L;
        }
        n0();
    }

    @Override
    public boolean T() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a0(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
