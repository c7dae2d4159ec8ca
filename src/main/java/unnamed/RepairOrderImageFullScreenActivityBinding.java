/*
 * Binds the full-screen repair order image layout, a LinearLayout root holding one ImageView, to a
 * RepairOrderImageFullScreenActivity. The constructor resolves two views, the root at slot 0 and
 * the image at slot 1 from the id table, and passes the image to the parent binding. The activity
 * variable is only stored, and no view property or listener depends on it, so executeBindings just
 * clears the pending flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderImageFullScreenActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairOrderImageFullScreenActivityBinding extends RepairOrderImageFullScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootLayout;

    public RepairOrderImageFullScreenActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private RepairOrderImageFullScreenActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the -1 set in the constructor with 2, so hasPendingBindings stays
            // true until the next binding pass.
            this.mDirtyFlags = 2L;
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
        // Any other variable id returns false, and a value of the wrong type fails the cast.
        if (BR.activity == variableId) {
            setActivity((RepairOrderImageFullScreenActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable RepairOrderImageFullScreenActivity activity) {
        // The activity is stored without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.activity = activity;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_repair_order_image_full_screen_show, 1);
    }
}
