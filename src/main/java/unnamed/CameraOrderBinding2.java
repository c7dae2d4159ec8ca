package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraOrderActivity;

import q1.k0;
import q1.l0;

public class CameraOrderBinding2 extends CameraOrderBinding  {

    @l0
    private static final ViewDataBinding.j sIncludes;
    @l0
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 container, 1 contentFrame, 2 a frame passed to the superclass, 3
        // the included preview view, 4 to 6 the views keyed below.
        sIncludes = new ViewDataBinding.j(7);
        sIncludes.a(2, new String[] {"eval_bds_photo_preview_order_view"}, new int[] {3}, new int[] {R.layout.eval_bds_photo_preview_order_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Id.mCameraView, 4);
        sViewsWithIds.put(R.Id.mSurfaceView, 5);
        sViewsWithIds.put(R.Id.act_camera_back_btn, 6);
    }
    @k0
    private final FrameLayout container;
    @k0
    private final FrameLayout contentFrame;
    @l0
    private final ImageScaleBinding orderView;
    /**
     * Starts with every bit set; the constructor's V() then sets it to 2.
     */
    private long mDirtyFlags = -1;
    public CameraOrderBinding2(@l0 k4.k bindingComponent, @k0 View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraOrderBinding2(k4.k bindingComponent, View root, Object[] bindings) {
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
        x0(this.orderView);
        this.G.setTag(null);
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
        // Pending changes inside the included view also count as pending for this binding.
        if (orderView.T()) {
            return true;
        }
        return false;
    }
    @Override
    public void V() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        orderView.V();
        n0();
    }
    @Override
    public void y0(@l0 x4.n lifecycleOwner) {
        super.y0(lifecycleOwner);
        // The included view gets the same lifecycle owner as this binding.
        orderView.y0(lifecycleOwner);
    }
    @Override
    public boolean a0(int localFieldId, Object variable, int variableId) {
        // No observed fields (local field count is 0), so nothing here can change.
        return false;
    }
    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false.
        if (DataBindingIds.activity == variableId) {
            setActivity(((CameraOrderActivity) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setActivity(@l0 CameraOrderActivity Activity) {
        // No dirty bit is set, since n() reads nothing from the activity.
        this.activity = Activity;
    }
    @Override
    public void n() {
        // Flags are cleared before the included view is handled.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.p(orderView);
    }
}
