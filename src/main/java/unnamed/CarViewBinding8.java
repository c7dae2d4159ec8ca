package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.integration.carsvg.CarView;

import q1.k0;
import q1.l0;

/**
 * Binding for the car view screen. It has no variables or expressions, so a refresh only clears
 * the flags.
 */
public class CarViewBinding8 extends CarViewBindingBase {
    @l0
    private static final ViewDataBinding.j sIncludes = null;
    @l0
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @k0
    private final RelativeLayout mRootLayout;

    public CarViewBinding8(@l0 k4.k bindingComponent, @k0 View view) {
        // 3 slots: 0 is the root layout, 1 the car image and 2 the car view.
        this(bindingComponent, view, Y(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CarViewBinding8(k4.k bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that slot, otherwise construction fails with a
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (CarView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        z0(view);
        V();
    }

    @Override
    public boolean T() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void V() {
        synchronized (this) {
            // Unlike the other bindings, the single flag here is bit 1.
            this.mDirtyFlags = 1L;
        }
        n0();
    }

    @Override
    public boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        return true;
    }

    @Override
    public void n() {
        // No view depends on a variable, so clearing the flags is the whole update.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_pic, 1);
        sViewsWithIds.put(R.id.car_view, 2);
    }
}
