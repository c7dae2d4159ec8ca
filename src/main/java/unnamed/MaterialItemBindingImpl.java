/*
 * Binds one material row: an icon and a name whose drawable, text and colour come from a
 * MaterialInfo, with the icon's click forwarded to a MaterialFragment. Dirty bits record what
 * changed: 0x1 the material, 0x2 the presenter, 0x8 a full invalidation. executeBindings copies
 * and clears them under the lock, redraws content for 0x1 or 0x8, and attaches the click listener
 * for 0x8. The material is registered as observed slot 0, so a whole-object change notice also
 * sets 0x1, while the click reads presenter and material at click time.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialItemBindingImpl extends MaterialItemBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: the row has no included layouts and no views found by id, so mapBindings
        // places all three views, indices 0 to 2, by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener addClickListener;

    public MaterialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MaterialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setMaterialInfo registers as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        addClickListener = new OnItemClickWrapper(this, 1);
        // Sets 0x8, which both executeBindings branches test, so the first pass attaches the
        // listener and draws the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds bits; 0x8 alone still matches the 0x9 content mask
                // (0x8 & 0x9 = 0x8).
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; each value is cast to its declared type, so a mismatched type
        // throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((MaterialFragment) variable);
        }
        else if (BR.materialInfo == variableId) {
            setMaterialInfo((com.jy.eval.bds.table.model.MaterialInfo) variable);
        }
        else if (BR.quantity == variableId) {
            // The Integer is unboxed for setQuantity(int), so a null quantity throws
            // NullPointerException.
            setQuantity((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuantity(int Quantity) {
        // Only stores the number in position; no dirty bit or rebind follows.
        position = Quantity;
    }

    public void setMaterialInfo(@Nullable com.jy.eval.bds.table.model.MaterialInfo MaterialInfo) {
        // Registers materialInfo as observed field 0 before storing it, so a later change notice
        // sets bit 0x1.
        updateRegistration(0, MaterialInfo);
        this.material = MaterialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.materialInfo);
        super.requestRebind();
    }

    public void setPresenter(@Nullable MaterialFragment Presenter) {
        handler = Presenter;
        synchronized(this) {
            // 0x2 lies outside the 0x9 content mask (0x2 & 0x9 = 0), so a presenter change reruns
            // the pass without redrawing; onItemClick reads handler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialInfo((com.jy.eval.bds.table.model.MaterialInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialInfo(com.jy.eval.bds.table.model.MaterialInfo materialInfo, int fieldId) {
        // A change notice for the whole item rebinds its name, colour and icon.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps bits set during the view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean computeIsAddedMaterialInfoEqIs1;
        android.graphics.drawable.Drawable materialLayoutTvRightJavaLangObjectDrawableAnroidJavaLangObjectDrawableMaterialLayoutTvRightAndroidDrawableEvalAddedMaterialLayoutTvRightAndroidDrawableEvalAdd = null;
        java.lang.String materialInfoSupMaterialName = null;
        int materialLayoutTvRightAndroidColorEvalBdsColor3A62FFMaterialLayoutTvRightAndroidColorEvalBdsTextColor121314 = 0;
        java.lang.String materialInfoIsAdded = null;
        com.jy.eval.bds.table.model.MaterialInfo materialInfo1 = this.material;

        // Mask 0x9 covers a new material (0x1) and a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null material, name and isAdded stay null, so the text is set to null and
                // the not-added drawable and colour are chosen.
                if (materialInfo1 != null) {
                    // read materialInfo.supMaterialName
                    materialInfoSupMaterialName = materialInfo1.getSupMaterialName();


                    // read materialInfo.isAdded
                    materialInfoIsAdded = materialInfo1.getIsAdded();
                }


                // read (materialInfo.isAdded) eq ('1')
                computeIsAddedMaterialInfoEqIs1 = "1".equals(materialInfoIsAdded);
            if((dirtyFlags & 0x9L) != 0) {
                if(computeIsAddedMaterialInfoEqIs1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ((materialInfo.isAdded) eq ('1')) ? (@drawable/eval_added) : (@drawable/eval_add)
                materialLayoutTvRightJavaLangObjectDrawableAnroidJavaLangObjectDrawableMaterialLayoutTvRightAndroidDrawableEvalAddedMaterialLayoutTvRightAndroidDrawableEvalAdd = getDrawableFromResource(this.imageView, computeIsAddedMaterialInfoEqIs1 ? R.drawable.eval_added : R.drawable.eval_add);
                materialLayoutTvRightAndroidColorEvalBdsColor3A62FFMaterialLayoutTvRightAndroidColorEvalBdsTextColor121314 = getColorFromResource(this.textView, computeIsAddedMaterialInfoEqIs1 ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_text_color_121314);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; the same listener object is reused across
            // passes.
            this.imageView.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, materialLayoutTvRightJavaLangObjectDrawableAnroidJavaLangObjectDrawableMaterialLayoutTvRightAndroidDrawableEvalAddedMaterialLayoutTvRightAndroidDrawableEvalAdd);
            TextViewBindingAdapter.setText(this.textView, materialInfoSupMaterialName);
            this.textView.setTextColor(materialLayoutTvRightAndroidColorEvalBdsColor3A62FFMaterialLayoutTvRightAndroidColorEvalBdsTextColor121314);
        }

}

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, as the row creates only one wrapper (id 1); the current
        // material, possibly null, is passed through.
        com.jy.eval.bds.table.model.MaterialInfo materialInfo = this.material;
        MaterialFragment presenter = this.handler;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the click is dropped.
        if (presenterJavaLangObjectNull) {
            presenter.toggleMaterial(materialInfo);
        }
    }
}
