/*
 * Data binding for a dialog layout with a code EditText and cancel and submit TextViews, built on
 * EditTextBinding. The public constructor maps the layout's views into a four-slot array, and the
 * private one casts those slots to the view types the superclass expects, then invalidates so a
 * rebind is requested. The only bindable variable is the search model presenter. executeBindings
 * pushes nothing to the views; it only clears the dirty flags.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrCodeDialogBinding extends EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is read as the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cancel_btn, 2);
        viewIdMap.put(R.id.or_code_edit, 1);
        viewIdMap.put(R.id.submit_btn, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so a binding already counts as pending before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a searchModel value that is not an EditPresenter fails the
        // cast with ClassCastException.
        if (BR.searchModel == variableId) {
            setSearchModel((EditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setSearchModel(@Nullable EditPresenter SearchModel) {

        this.presenter = SearchModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public OrCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private OrCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
