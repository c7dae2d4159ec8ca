/*
 * Binds one repair-item row: a LinearLayout root with a TextView in slot 1 and an ImageView in
 * slot 2. Three variables, a RepairPopFragment presenter, a RepairInfo and an int position, each
 * set their own dirty bit (0x1, 0x2, 0x4) and request a rebind, while invalidateAll sets the
 * full-refresh bit 0x8. executeBindings recomputes the image and the text colour when repairInfo
 * changed or on a full refresh, choosing the added drawable and highlight colour when isAdded
 * equals "1". A click on the image reaches onItemClick through a wrapper, and onItemClick hands
 * position and repairInfo to the presenter's addRepairItem.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairItemBinding extends RepairInfoItemBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so the row reports pending bindings before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener addClickListener;

    public RepairItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RepairItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is separate from the variable bits 0x1, 0x2 and 0x4, so a full refresh is
                // told apart from a single variable change.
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
        if (BR.repairPresenter == variableId) {
            setPresenter((RepairPopFragment) variable);
        }
        else if (BR.repairInfo == variableId) {
            setRepairInfo((com.jy.eval.bds.table.model.RepairInfo) variable);
        }
        else if (BR.quantity == variableId) {
            // BR.quantity is routed to setPosition; the Integer is unboxed to int, so passing null
            // for this id throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 is outside the mask tested in executeBindings; the position is read only at
            // click time, so this rebind leaves the views as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }

    public void setRepairInfo(@Nullable com.jy.eval.bds.table.model.RepairInfo RepairInfo) {
        this.repairInfo = RepairInfo;
        synchronized(this) {
            // Bit 0x2 is part of the mask 0xa, so a new RepairInfo recomputes the image and the
            // colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.repairInfo);
        super.requestRebind();
    }

    public void setPresenter(@Nullable RepairPopFragment Presenter) {
        this.handler = Presenter;
        synchronized(this) {
            // The presenter is stored in the handler field and read only when the image is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairPresenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean computeIsAddedRepairInfoEqIs1;
        java.lang.String repairInfoIsAdded = null;
        com.jy.eval.bds.table.model.RepairInfo repairInfo1 = this.repairInfo;
        android.graphics.drawable.Drawable materialLayoutTvRightJavaLangObjectDrawableAnroidJavaLangObjectDrawableMaterialLayoutTvRightAndroidDrawableEvalAddedMaterialLayoutTvRightAndroidDrawableEvalAdd = null;
        int materialLayoutTvRightAndroidColorEvalBdsColor3A62FFMaterialLayoutTvRightAndroidColorEvalBdsTextColor121314 = 0;

        // 0xa is 0x2 | 0x8, meaning a repairInfo change or a full refresh. Example: after only
        // setPosition the flags are 0x4, 0x4 & 0xa is 0, so nothing is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null repairInfo, isAdded stays null and "1".equals(null) is false, so the
                // not-added drawable and the default colour are used.
                if (repairInfo1 != null) {
                    // read repairInfo.isAdded
                    repairInfoIsAdded = repairInfo1.getIsAdded();
                }


                // read (repairInfo.isAdded) eq ('1')
                computeIsAddedRepairInfoEqIs1 = "1".equals(repairInfoIsAdded);
            if((dirtyFlags & 0xaL) != 0) {
                if(computeIsAddedRepairInfoEqIs1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ((repairInfo.isAdded) eq ('1')) ? (@drawable/eval_added) : (@drawable/eval_add)
                materialLayoutTvRightJavaLangObjectDrawableAnroidJavaLangObjectDrawableMaterialLayoutTvRightAndroidDrawableEvalAddedMaterialLayoutTvRightAndroidDrawableEvalAdd = getDrawableFromResource(this.imageView, computeIsAddedRepairInfoEqIs1 ? R.drawable.eval_added : R.drawable.eval_add);
                // The same flag picks the colour: the highlight colour when isAdded is "1",
                // otherwise the default text colour.
                materialLayoutTvRightAndroidColorEvalBdsColor3A62FFMaterialLayoutTvRightAndroidColorEvalBdsTextColor121314 = getColorFromResource(this.textView, computeIsAddedRepairInfoEqIs1 ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_text_color_121314);
        }
        // The listener never changes, so it is attached only on the full refresh that the
        // constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(addClickListener);
        }
        // This uses the same mask as the computation above, so the drawable and colour applied
        // here are always the values just computed.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, materialLayoutTvRightJavaLangObjectDrawableAnroidJavaLangObjectDrawableMaterialLayoutTvRightAndroidDrawableEvalAddedMaterialLayoutTvRightAndroidDrawableEvalAdd);
            this.textView.setTextColor(materialLayoutTvRightAndroidColorEvalBdsColor3A62FFMaterialLayoutTvRightAndroidColorEvalBdsTextColor121314);
        }

}

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the latest position and info are passed even if no
        // rebind has run since they were set.
        com.jy.eval.bds.table.model.RepairInfo repairInfo = this.repairInfo;
        int position = this.position;
        RepairPopFragment presenter = this.handler;

        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A click before a presenter is set does nothing.
        if(presenterJavaLangObjectNull ) {
            presenter.addRepairItem(position, repairInfo);
        }
}
}
