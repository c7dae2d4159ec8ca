package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.ImageLayout;

import q1.k0;
import q1.l0;

public class PartListBinding5 extends ImageListBinding {
    @l0
    private static final ViewDataBinding.j sIncludes = null;
    @l0
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @k0
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so T() reports pending work until a flag is cleared.
     */
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    static {
        // Indexes are slots in the bindings array, and slot 0 is the root layout. The count 4
        // passed below must be at least the highest index plus one, since slot 3 is read.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.iv_part, 2);
        sViewsWithIds.put(R.id.part_list_recycle_view, 3);
    }

    public PartListBinding5(@l0 k4.k bindingComponent, @k0 View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean T() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void V() {
        synchronized (this) {
            // Leaves only bit 0 set before n0 runs.
            this.dirtyFlags = 0x1L;
        }
        n0();
    }

    @Override
    public void n() {
        synchronized (this) {
            // Clears every flag, so T() returns false afterwards.
            this.dirtyFlags = 0x0L;
        }
    }

    private PartListBinding5(k4.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageLayout) bindings[2], (RecyclerView) bindings[3]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        z0(root);
        V();
    }

    @Override
    public boolean S0(int index, @l0 Object obj) {
        // Returns true for every index and ignores obj.
        return true;
    }

    @Override
    public boolean a0(int fieldId, Object obj, int index) {
        // Always returns false.
        return false;
    }
}
