/*
 * Binds a brand list item: a root LinearLayout with a name TextView that shows the brand's
 * standard name and forwards clicks to the activity. setBrandInfo and setActivity store their
 * value, set bit 0x2 or 0x4 and request a rebind, and invalidateAll sets 0x8. executeBindings
 * takes and clears the bits under the lock. It attaches the click listener on 0x8 and sets the
 * text on 0x2 or 0x8. A click reads brandInfo and the activity at the moment it happens.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class VehicleCustomBinding extends EvalBdsAdapterCustomBrandItemLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout linearLayout;

    @Nullable
    private final View.OnClickListener clickListener;


    public VehicleCustomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The value is cast to Integer and unboxed for setPosition, so a null value throws
        // NullPointerException.
        if (BR.position == variableId) {
            setPosition((Integer) value);
        } else if (BR.brandInfo == variableId) {
            setBrandInfo((BrandInfo) value);
        } else if (BR.assessment == variableId) {
            setActivity((VehicleCustomActivity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both arguments are ignored; if no activity is set the click does nothing, and a null
     * brandInfo is passed on as it is.
     */
    @Override
    public final void onItemClick(int position, View clickedView){
        BrandInfo brandInfo = this.brandInfo;
        VehicleCustomActivity activity = this.activity;

        boolean flag0 = activity != null;
        if (flag0) {
            activity.onBrandSelected(brandInfo);
        }
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings does not read it.
     */
    public void setPosition(int Position) {
        this.position = Position;
    }
    public void setBrandInfo(@Nullable BrandInfo BrandInfo) {
        this.brandInfo = BrandInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandInfo);
        super.requestRebind();
    }
    public void setActivity(@Nullable VehicleCustomActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandInfoStdBrandName = null;
        com.jy.eval.bds.vehicle.bean.BrandInfo brandInfo = this.brandInfo;

        // 0xa covers 0x2 and 0x8. After only setBrandInfo, dirty is 0x2 and 0x2 & 0xa is 2, so the
        // text updates but the listener is not reattached. After only setActivity, dirty is 0x4
        // and nothing runs, because the click handler reads the activity when clicked.
        boolean flag2 = (dirtyFlags & 0xaL) != 0;
        if (flag2) {
            brandInfoStdBrandName = brandInfo == null ? null : brandInfo.getStdBrandName();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.nameTv.setOnClickListener(clickListener);
        }
        if (flag2) {
            TextViewBindingAdapter.setText(this.nameTv, brandInfoStdBrandName);
        }
    }

    private VehicleCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.nameTv.setTag(null);
        this.linearLayout = (android.widget.LinearLayout)bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener is non-null when the first executeBindings
        // attaches it to nameTv.
        clickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }
}
