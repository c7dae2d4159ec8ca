package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.FlowLayout;

import q1.k0;
import q1.l0;

/**
 * Binding for a flow layout with a list. Slot 0, the root, is handed to the superclass instead of
 * being kept here.
 */
public class FlowLayoutBinding extends FlowRecyclerBinding {
    @l0
    private static final ViewDataBinding.j sIncludes = null;
    @l0
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public FlowLayoutBinding(@l0 k4.k bindingComponent, @k0 View view) {
        // 4 slots: 0 root, 1 empty layout, 2 flow layout, 3 list.
        this(bindingComponent, view, Y(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FlowLayoutBinding(k4.k bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[1], (FlowLayout) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.tagContainer.setTag(null);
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
        // Only the model id is accepted. The value is cast to PartStructureFragment, so any other
        // type fails with a ClassCastException.
        if (DataBindingIds.model == variableId) {
            setModel((PartStructureFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@l0 PartStructureFragment model) {
        // Only stores the model. No dirty bit is set, because no view reads it.
        this.model = model;
    }

    @Override
    public void n() {
        synchronized (this) {
            // No expressions are bound, so an update only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
}
