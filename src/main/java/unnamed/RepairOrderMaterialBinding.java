/*
 * Binding for a repair-material list fragment layout that shows the fragment's assMaterialAmount,
 * an ObservableDouble, as text in totalTv and gives the SlideRecyclerView a linear layout manager.
 * Three dirty bits drive it: setFragment sets 0x2, a change in the observed amount sets 0x1
 * through onFieldChange, and invalidateAll sets 0x4. executeBindings clears the flags, moves
 * observation on local field 0 to the current fragment's amount, and rewrites the text whenever
 * any bit is set. It sets the layout manager only for 0x4.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairOrderMaterialBinding extends EvalBdsFragmentRepairMaterialListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.man_hour_line, 3);
        sViewsWithIds.put(R.id.loss_name_tv, 4);
        sViewsWithIds.put(R.id.man_hour_line2, 5);
        sViewsWithIds.put(R.id.material_sum_layout, 6);
        sViewsWithIds.put(R.id.sum_tv, 7);
        sViewsWithIds.put(R.id.loss_total_price_tv, 8);
        sViewsWithIds.put(R.id.have_data_layout, 9);
    }

    public RepairOrderMaterialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RepairOrderMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable local field count, matching the single slot 0 used for
        // assMaterialAmount.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (com.jy.eval.bds.order.view.SlideRecyclerView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        this.recyclerView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.totalTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set) until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jy.eval.bds.order.view.RepairOrderMaterialFragment) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the amount registered in executeBindings; no other id is
                // tracked.
                return onChangeAssMaterialAmount((ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssMaterialAmount(ObservableDouble assMaterialAmount, int fieldId) {
        // ObservableDouble.set notifies with BR._all, so only that id marks the amount dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.jy.eval.bds.order.view.RepairOrderMaterialFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so a missing fragment or amount shows as "0.0".
        double stringPojoValue = 0;
        com.jy.eval.bds.order.view.RepairOrderMaterialFragment Fragment = this.fragment;
        ObservableDouble assMaterialAmount = null;

        java.lang.String totalTvJavaLangStringValue = null;
        if ((dirtyFlags & 0x7L) != 0) {



                if (Fragment != null) {
                    assMaterialAmount = Fragment.assMaterialAmount;
                }
                // Registering slot 0 with the current amount moves observation to the new
                // fragment's field, or stops it when that is null, so the old fragment's changes
                // no longer reach this view.
                updateRegistration(0, assMaterialAmount);


            if (assMaterialAmount != null) {
                stringPojoValue = assMaterialAmount.get();
            }


            // String.valueOf uses Java's default double form, e.g. 12.5 gives "12.5" and 100 gives
            // "100.0".
            totalTvJavaLangStringValue = String.valueOf(stringPojoValue);
        }
        // 0x4 comes only from invalidateAll, so the layout manager is set once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {


                ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Mask 0x7 covers all three bits, so a new fragment, an amount change or a full rebind
        // each rewrite the total.
        if ((dirtyFlags & 0x7L) != 0) {


                TextViewBindingAdapter.setText(this.totalTv, totalTvJavaLangStringValue);
        }
    }
}
