/*
 * Binds one brand list row: a LinearLayout root holding a single TextView that shows the brand
 * name and forwards clicks. setBrandBean and setListener store their value, set a dirty bit and
 * request a rebind. executeBindings later copies the name into the TextView and, on a full
 * refresh, attaches the click listener. A click goes through OnItemClickWrapper to onItemClick,
 * which reads the brand and listener fields at click time, so the callback gets their current
 * values rather than those seen at bind time.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jy.eval.bds.vehicle.bean.BrandBean;

public class BrandItemBinding extends BrandBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by ID; the root and the TextView come from slots 0 and 1
     * of mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameTv;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public BrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[1];
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings treats it as a request both to
                // attach the click listener and to reset the name text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its setter and returns false for any other id, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.brandBean == variableId) {
            setBrandBean((com.jy.eval.bds.vehicle.bean.BrandBean) variable);
        }
        else if (BR.position == variableId) {
            // The Integer is unboxed into the int parameter of setPosition.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BrandFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // brand
        com.jy.eval.bds.vehicle.bean.BrandBean brand = this.brand;
        // category
        BrandFragment category = this.category;
        // category != null
        boolean categoryJavaLangObjectNull = false;



        // With no listener set, the click is dropped. A null brand is still passed to selectBrand
        // when a listener exists.
        categoryJavaLangObjectNull = (category) != (null);
        if (categoryJavaLangObjectNull) {



            category.selectBrand(brand);
        }
    }

    public void setPosition(int position) {
        // Stores the position without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads it.
        this.position = position;
    }

    public void setBrandBean(@Nullable BrandBean brandBean) {
        this.brand = brandBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandBean);
        super.requestRebind();
    }

    public void setListener(@Nullable BrandFragment listener) {
        this.category = listener;
        synchronized(this) {
            // executeBindings tests only masks 0x8 and 0x9, so this bit changes no view. The
            // listener takes effect because onItemClick reads it at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock, then work on the copy outside it. A
            // setter that runs meanwhile sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // brand
        com.jy.eval.bds.vehicle.bean.BrandBean brand = this.brand;
        // brand != null
        boolean brandJavaLangObjectNull = false;
        // brand.getName()
        java.lang.String brandGetName = null;



        brandJavaLangObjectNull = (brand) != (null);
        // 0x9 combines the brand bit 0x1 and the full-refresh bit 0x8. After setBrandBean alone
        // the flags are 0x1: 0x1 & 0x9 is nonzero, so the text updates, while 0x1 & 0x8 is zero,
        // so the listener is not attached again. A null brand leaves the text null.
        if ((dirtyFlags & 0x9L) != 0 && brandJavaLangObjectNull) {




            brandGetName = brand.getName();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.nameTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, brandGetName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
