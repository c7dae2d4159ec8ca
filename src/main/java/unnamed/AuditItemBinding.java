/*
 * Data-binding class for a layout with seven ID-tagged child views and no bound variables. The
 * constructor collects the views through mapBindings, hands them to the superclass, then calls
 * invalidateAll, which requests a rebind. Apart from the inherited view fields, its only state is
 * the dirtyFlags bit set. hasPendingBindings reads dirtyFlags, invalidateAll sets it, and
 * executeBindings clears it without touching any view.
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

public class AuditItemBinding extends EvalBdsPopupWindowAuditItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each view ID is mapped to its slot in the array mapBindings fills; slot 0 is left for
        // the root, so the slots run from 1 to 7.
        VIEWS_WITH_IDS.put(R.id.audit_iv_cur, 1);
        VIEWS_WITH_IDS.put(R.id.audit_iv_his, 2);
        VIEWS_WITH_IDS.put(R.id.position_line, 3);
        VIEWS_WITH_IDS.put(R.id.audit_name, 4);
        VIEWS_WITH_IDS.put(R.id.audit_time, 5);
        VIEWS_WITH_IDS.put(R.id.audit_content, 6);
        VIEWS_WITH_IDS.put(R.id.audit_mark, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears the flags.
     */
    private long dirtyFlags = -1L;

    public AuditItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 sizes the bindings array to hold the root plus the seven slots mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private AuditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in VIEWS_WITH_IDS: for example, slot 6
        // (audit_content) becomes the first view argument and slot 3 (position_line) the last.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[1]
            , (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[4]
            , (TextView) bindings[5], (View) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is read, so any ID is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }
}
