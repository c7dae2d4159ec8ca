/*
 * Binds a remark input layout: a root LinearLayout and five child views, handed to
 * PartInputItemBinding in its constructor. No variables are bound, so setVariable accepts any id
 * without storing anything. executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jy.eval.R;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.DataBindingComponent;

public class RemarkMicBinding extends PartInputItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set so the first hasPendingBindings check reports work; invalidateAll
     * sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public RemarkMicBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: index 0 is the root, and 1 to 5 are the views listed in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int propertyId, Object obj, int dirtyFlag) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private RemarkMicBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots are passed in the order the parent constructor takes them, not in index order.
        super(component, view, 0, (TextView) objArr[3], (EvalBdsMicWithIfly) objArr[2], (ImageView) objArr[5], (EditText) objArr[1], (TextView) objArr[4]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.remark_et, 1);
        viewIdMap.put(R.id.info_voice, 2);
        viewIdMap.put(R.id.info_num, 3);
        viewIdMap.put(R.id.remark_sure_btn, 4);
        viewIdMap.put(R.id.remark_cancel, 5);
    }
}
