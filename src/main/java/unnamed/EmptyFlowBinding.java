/*
 * Data binding implementation for a layout whose root LinearLayout holds an empty-state view, a
 * FlowLayout and a RecyclerView, with one variable, assessment. mapBindings locates the views once
 * and hands them to EmptyFlowBindingBase. No view reads a variable, so executeBindings only clears
 * the dirty state.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyFlowBinding extends EmptyFlowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, so mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true before the first pass; invalidateAll then
     * sets 0x2 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public EmptyFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root LinearLayout and slots 1 to 3 follow the id table; the casts throw
     * ClassCastException if the layout's view types change.
     */
    private EmptyFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FlowLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any id other than assessment returns false, and a value of the wrong type throws
            // ClassCastException at the cast.
            if (BR.assessment == variableId) {
                setAssessment((PartFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, since no view in this
     * layout reads assessment.
     */
    @Override
    public void setAssessment(@Nullable PartFragment assessment) {
        this.assessment = assessment;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
