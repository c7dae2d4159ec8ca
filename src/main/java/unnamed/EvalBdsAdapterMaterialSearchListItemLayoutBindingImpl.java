/*
 * Concrete binding for a material search row. The row shows the material's getSupMaterialName
 * text, and whether getIsAdded equals "1" chooses both the eval_added or eval_add icon and the
 * eval_bds_color_3A62FF or eval_bds_text_color_121314 text color. A tap on the icon asks the
 * presenter to toggle the material. Setters record a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes icon and text only for
 * the material or full-invalidate bits. The material is observed in field slot 0, so whole-object
 * change notifications also trigger a refresh.
 */
package unnamed;

import com.jy.eval.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.MaterialInfo;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl extends EvalBdsAdapterMaterialSearchListItemLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // With no id map, no view is looked up by id; the three slots are the root, the name text
        // and the icon.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback66;

    /**
     * Bits: 0x1 for the material, 0x2 for the presenter and 0x8 for a full invalidate; starting at
     * -1 means a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used by setMaterialInfo; slot 2 is the icon and slot 1 the
        // name, the reverse of the constructor's parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new OnItemClickWrapper(this, 1);
        // Schedules the first pass with bit 8, which also attaches mCallback66 to the icon.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setSelectListener((MaterialSearchFragment) variable);
        } else if (BR.materialInfo == variableId) {
            setMaterialInfo((MaterialInfo) variable);
        } else if (BR.position == variableId) {
            // Casting an Object to int unboxes an Integer: a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Only bit 8 is set; the masks 0x8 and 0x9 in executeBindings both match it, so a full
            // invalidate refreshes the listener, icon, name and color.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMaterialInfoChanged((MaterialInfo) object, fieldId);
        }
        return false;
    }

    private boolean onMaterialInfoChanged(MaterialInfo materialInfo, int fieldId) {
        // Only BR._all counts; a notification for one property returns false and marks nothing, so
        // the row refreshes only when the whole object is reported changed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setMaterialInfo(@Nullable MaterialInfo materialInfo) {
        // Watches the new info as local field 0, so its BR._all notifications reach onFieldChange.
        updateRegistration(0, materialInfo);
        this.mMaterial = materialInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.materialInfo);
        super.requestRebind();
    }

    public void setSelectListener(@Nullable MaterialSearchFragment selectListener) {
        this.mPresenter = selectListener;
        synchronized (this) {
            // Bit 0x2 is in no executeBindings mask; the presenter is read only when the icon is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String materialInfoSupMaterialName = null;
        java.lang.Object materialInfoIsAdded = null;
        int nameTextAndroidColorBdsTextColor121314 = 0;
        boolean materialInfoIsAddedEqualsOne = false;
        Drawable addImageDrawable = null;

        synchronized (this) {
            // Takes the bits and zeroes them together under the lock, so a setter racing with this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialInfo materialInfo = this.mMaterial;

        // Example: isAdded "1" gives eval_added and eval_bds_color_3A62FF, while "0", null or a
        // null material gives eval_add and eval_bds_text_color_121314. A null material also leaves
        // the name null. Calling equals on the literal keeps a null isAdded from throwing.
        if ((dirtyFlags & 0x9L) != 0) {
            if (materialInfo != null) {
                // read materialInfo.supMaterialName
                materialInfoSupMaterialName = materialInfo.getSupMaterialName();
                // read materialInfo.isAdded
                materialInfoIsAdded = materialInfo.getIsAdded();
            }

            // read ("1").equals(materialInfo.isAdded)
            materialInfoIsAddedEqualsOne = ("1").equals(materialInfoIsAdded);
            if ((dirtyFlags & 0x9L) != 0) {
                if (materialInfoIsAddedEqualsOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // read ("1").equals(materialInfo.isAdded) ? @drawable/eval_added : @drawable/eval_add
            addImageDrawable = ViewDataBinding.getDrawableFromResource(iconView, materialInfoIsAddedEqualsOne ? R.drawable.eval_added : R.drawable.eval_add);
            // read ("1").equals(materialInfo.isAdded) ? @color/eval_bds_color_3A62FF : @color/eval_bds_text_color_121314
            nameTextAndroidColorBdsTextColor121314 = materialInfoIsAddedEqualsOne ? ViewDataBinding.getColorFromResource(nameText, R.color.eval_bds_color_3A62FF) : ViewDataBinding.getColorFromResource(nameText, R.color.eval_bds_text_color_121314);
        }
        // Listener attachment runs only for bit 8; after setMaterialInfo alone the flags are 0x1
        // and 0x1 & 0x8 is 0.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(mCallback66);
        }
        // Writes the values computed above; they are only meaningful when the same 0x9 mask
        // matched there, which this check repeats.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, addImageDrawable);
            TextViewBindingAdapter.setText(this.nameText, materialInfoSupMaterialName);
            this.nameText.setTextColor(nameTextAndroidColorBdsTextColor121314);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Every source id is handled the same way: the material is passed even if null, and
        // without a presenter the tap is ignored.
        MaterialInfo materialInfo = this.mMaterial;
        MaterialSearchFragment presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.toggleMaterial(materialInfo);
        }
    }
}
