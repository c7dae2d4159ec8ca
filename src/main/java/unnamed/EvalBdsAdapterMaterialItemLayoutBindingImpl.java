/*
 * Concrete binding for a material row: it shows the MaterialInfo's getSupMaterialName value in
 * nameTv and routes taps on the two images to the bound MaterialsFragment. Each setter stores a
 * variable, sets its dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, then updates only the views whose bits are set. The material is registered
 * as observable field 0, so a whole-object change notification also marks it dirty. Clicks reach
 * onItemClick carrying the id given to each OnItemClickWrapper.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.MaterialInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EvalBdsAdapterMaterialItemLayoutBindingImpl extends EvalBdsAdapterMaterialItemLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps R.id.num to slot 4 of the five-slot array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // dirty flags
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Click listener for iconImg, created with id 2, which onItemClick maps to addMaterial.
     */
    @Nullable
    private final View.OnClickListener callback2;

    /**
     * Listener for statusImg with id 1, which onItemClick maps to reduceMaterial.
     */
    @Nullable
    private final View.OnClickListener callback1;

    static {
        viewsWithIds.put(R.id.num, 4);
    }

    public EvalBdsAdapterMaterialItemLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private EvalBdsAdapterMaterialItemLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Passes 1 as the observed field count, matching the single registration slot used by
        // setMaterial; slot 4, the view found by R.id.num, is handed in as priceTv.
        super(dataBindingComponent, view, 1
                , (ImageView) objects[3] // iconImg
                , (ImageView) objects[2] // statusImg
                , (TextView) objects[1] // nameTv
                , (TextView) objects[4] // num
        );
        this.iconImg.setTag(null);
        this.statusImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nameTv.setTag(null);

        setRootTag(view);
        // Listeners are built once here and attached in executeBindings only on a full invalidate.
        this.callback2 = new OnItemClickWrapper(this, 2);
        this.callback1 = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a setter running during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MaterialInfo materialInfo = this.materialInfo;
        String supMaterialNameMaterial = null;

        // Mask 9 is bit 1 (material) plus bit 8 (full invalidate). After setMaterial the flags are
        // 0x1 and 0x1 & 9 = 1, so the name is read. After invalidateAll they are 8 and 8 & 9 = 8,
        // so it is read as well. A null material leaves the text null.
        if ((dirtyFlags & 9L) != 0L) {
            if (materialInfo != null) {
                supMaterialNameMaterial = materialInfo.getSupMaterialName();
            }
        }
        // Only the full-invalidate bit attaches listeners; after a material change alone 0x1 & 8 =
        // 0, so they are not reattached.
        if ((dirtyFlags & 8L) != 0L) {
            this.iconImg.setOnClickListener(this.callback2);
            this.statusImg.setOnClickListener(this.callback1);
        }
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.nameTv, supMaterialNameMaterial);
        }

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
            // Sets only bit 8, which both masks in executeBindings (8 and 9) match, so everything
            // is refreshed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMaterial((MaterialInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Only the BR._all id marks the material dirty; a notification for a single property returns
     * false, reporting no change.
     */
    private boolean onChangeMaterial(MaterialInfo Material, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each BR id goes to its typed setter; an unmatched id returns false so the caller knows
        // this binding does not hold that variable. A null value for BR.number throws on unboxing.
        if (BR.viewModel == variableId) {
            setViewModel((MaterialsFragment) variable);
        } else if (BR.material == variableId) {
            setMaterial((MaterialInfo) variable);
        } else if (BR.number == variableId) {
            setNumber((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNumber(int Number) {
        this.quantity=Number;
    }

    public void setViewModel(@Nullable MaterialsFragment ViewModel) {
        // The fragment is read at click time in onItemClick, so bit 2 only marks pending work
        // here.
        this.handler = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setMaterial(@Nullable MaterialInfo Material) {
        // Moves observation from the previous material to the new one in field slot 0, so later
        // notifications arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Material);
        this.materialInfo = Material;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 (statusImg) reduces and source 2 (iconImg) adds. The material is passed even if
        // null, and with no fragment bound the tap does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                MaterialInfo Material = this.materialInfo;
                MaterialsFragment ViewModel = this.handler;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = ViewModel != null;
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.reduceMaterial(Material);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MaterialInfo Material = this.materialInfo;
                MaterialsFragment ViewModel = this.handler;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = ViewModel != null;
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.addMaterial(Material);
                }
                break;
            }
        }
    }
}
