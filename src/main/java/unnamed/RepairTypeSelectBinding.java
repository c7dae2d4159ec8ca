/*
 * Concrete binding for the repair type popup layout: a self row and an out row, each a layout,
 * text and image, plus the eval_bds_pop_affirm_cancle and eval_bds_pop_affirm_sure texts. The
 * static id table gives each view a slot in the array that mapBindings fills from the root, and
 * the constructor hands those views to EvalBdsPopAffirmRepairTypeBinding. No variables are bound,
 * so a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class RepairTypeSelectBinding extends EvalBdsPopAffirmRepairTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout, so ids start at 1; each number must match the index read in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_type_self_layout, 1);
        sViewsWithIds.put(R.id.repair_type_self_tv, 2);
        sViewsWithIds.put(R.id.repair_type_self_iv, 3);
        sViewsWithIds.put(R.id.repair_type_out_layout, 4);
        sViewsWithIds.put(R.id.repair_type_out_tv, 5);
        sViewsWithIds.put(R.id.repair_type_out_iv, 6);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_cancle, 7);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_sure, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public RepairTypeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                9, sIncludes, RepairTypeSelectBinding.sViewsWithIds));
    }

    private RepairTypeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example, slots
        // 7 and 8 come first.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[6]
                , (LinearLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[3]
                , (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, still reporting it as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks dirty before calling requestRebind(), so hasPendingBindings() then reports true.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }
}
