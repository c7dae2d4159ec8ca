/*
 * Data binding implementation for the custom-item layout: a RelativeLayout root holding a
 * RadioGroup with four RadioButtons and a FrameLayout container for child fragments. It declares
 * no variables, so it only locates the views once and tracks a dirty flag, and executeBindings
 * writes nothing to the views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FastEvalTreeCustomBinding extends FastEvalTreeCustomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for mapBindings; slot 0 is the root RelativeLayout, so 7 slots are
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_btn_part, 2);
        sViewsWithIds.put(R.id.radio_btn_repair, 3);
        sViewsWithIds.put(R.id.radio_btn_material, 4);
        sViewsWithIds.put(R.id.radio_btn_outRepair, 5);
        sViewsWithIds.put(R.id.frag_fast_eval_tree_custom_container, 6);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FastEvalTreeCustomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FastEvalTreeCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 6, 4, 5, 2, 3, 1, which the id table maps to the
        // container, then the material, outRepair, part and repair buttons, then the radio group;
        // reordering them mismatches the base fields.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // 0x1 is the only bit this binding uses; it marks a full pass, and executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id yet stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
