package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderImageFullScreenActivity;

import q1.k0;
import q1.l0;

/**
 * Binding for the full-screen repair order image. It holds no expressions, so a refresh only
 * clears the flags.
 */
public class RepairOrderImageFullScreenActivityBinding extends RepairOrderImageFullScreenBinding {
    @l0
    private static final ViewDataBinding.j sIncludes = null;
    @l0
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @k0
    private final LinearLayout mRootLayout;

    public RepairOrderImageFullScreenActivityBinding(@l0 k4.k bindingComponent, @k0 View view) {
        // 2 slots: 0 is the root layout and 1 is the image view.
        this(bindingComponent, view, Y(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private RepairOrderImageFullScreenActivityBinding(k4.k bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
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
        // Bit 2 is the only flag this binding ever sets. n() clears it without touching any view.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        n0();
    }

    @Override
    public boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (DataBindingIds.activity == variableId) {
            setActivity((RepairOrderImageFullScreenActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@l0 RepairOrderImageFullScreenActivity activity) {
        // Only stores the activity. No dirty bit is set and no property change is sent, because no
        // view depends on it.
        this.activity = activity;
    }

    @Override
    public void n() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the image view passed to the superclass.
        sViewsWithIds.put(R.id.act_repair_order_image_full_screen_show, 1);
    }
}
