/*
 * Data binding for a custom material form that puts input filters, a click listener and a view
 * model onto views held by the TextBinding superclass. The public constructor maps the layout's 12
 * views into an array, and the private one hands them to the superclass, creates the click wrapper
 * and calls invalidateAll. executeBindings reads and clears mDirtyFlags under a lock on this, and
 * works only when the full-invalidation bit is set.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class MaterialInfoBinding extends TextBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frag_material_custom_one, 5);
        sViewsWithIds.put(R.id.frag_material_custom_two, 6);
        sViewsWithIds.put(R.id.frag_material_custom_three, 7);
        sViewsWithIds.put(R.id.repair_tv_info, 8);
        sViewsWithIds.put(R.id.material_Remark_et, 9);
        sViewsWithIds.put(R.id.material_info_voice, 10);
        sViewsWithIds.put(R.id.material_info_num, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Bit 1 marks a new view model and bit 2 marks a full invalidation. All bits start set until
     * the constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public MaterialInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean var = true;
        // Only the viewModel id is accepted; any other id returns false to show that the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CustomMaterialFragment) variable);
        } else {
            var = false;
        }
        return var;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Reached through the OnItemClickWrapper created with id 1, and the id is not checked. The
     * view model is read at click time, so a click with no view model does nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        CustomMaterialFragment variable = viewModel;
        if ((variable != null)) {
            variable.submitCustomMaterial();
        }
    }

    @Override
    public void setViewModel(@Nullable CustomMaterialFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 1, which executeBindings does not act on; the view model is only used when
            // a click arrives.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, flags 2 after invalidateAll give 2 & 2 = 2, so the filters and listener are
        // applied, while flags 1 from setViewModel give 0 and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.plateEdit.setFilters(InputLimitUtil.inputFilters());
            this.vinView.setOnClickListener(mCallback);
            this.searchEdit.setFilters(InputLimitUtil.inputFiltersEmojAndSpecial());
            this.codeEdit.setFilters(InputLimitUtil.inputFilters());
        }
    }

    private MaterialInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[11], (EvalBdsMicWithIfly) bindings[10], (EditTextWithIfly) bindings[1], (EditText) bindings[9], (EditText) bindings[2], (TextView) bindings[8]);
        this.plateEdit.setTag(null);
        this.vinView.setTag(null);
        this.searchEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings attaches a non-null
        // listener to vinView.
        mCallback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
