package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import q1.k0;
import q1.l0;

/**
 * Description: databinding生成的xml属性辅助类
 */
public class CarSvgBinding extends CarViewBinding5 {

    @l0
    private static final ViewDataBinding.j sIncludes = null;
    @l0
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 go to super, and slot 0 is the root layout. The 3 passed below is one past
        // the highest slot.
        sViewsWithIds.put(R.id.car_pic, 1);
        sViewsWithIds.put(R.id.car_view, 2);
    }

    @k0
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public CarSvgBinding(@l0 k4.k bindingComponent, @k0 View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarSvgBinding(k4.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]
                , (com.jy.eval.bds.integration.carsvg.CarView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        z0(root);
        V();
    }

    @Override
    public void V() {
        synchronized (this) {
            // This is the only bit, since the layout has no bound variables; it just marks a
            // rebind as pending.
            dirtyFlags = 0x1L;
        }
        n0();
    }

    @Override
    public boolean T() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public void n() {
        // There are no bound expressions, so a rebind only clears the flags, after which T()
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
