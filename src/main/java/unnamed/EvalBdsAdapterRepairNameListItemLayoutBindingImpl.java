/*
 * Binds one RepairInfo row of a repair name list. It shows the group name and repair name texts,
 * plus an icon and a text color that switch on whether the repair is marked added. Clicking the
 * icon passes the row's position and RepairInfo to a RepairSearchFragment. Setters record bits in
 * dirtyFlags and request a rebind. executeBindings reads the RepairInfo fields only when that bit
 * or the full-invalidation bit is set, while the click path reads position and listener when the
 * click happens.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EvalBdsAdapterRepairNameListItemLayoutBindingImpl
        extends EvalBdsAdapterRepairNameListItemLayoutBinding
        implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the level_name_tv id to slot 4 of the five-slot bindings array, so mapBindings finds
     * that view by its id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_name_tv, 4);
    }
    /**
     * Bits: 1 RepairInfo, 2 position, 4 listener, 8 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener callback;

    public EvalBdsAdapterRepairNameListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterRepairNameListItemLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots go to the base constructor in the parameter order it declares, not in slot order.
        // Reordering either side would bind the wrong views.
        super(
                bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.detailLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A null Integer for position fails
        // when unboxed.
        boolean variableSet = true;
        if (BR.repairInfo == variableId) {
            setRepairInfo((com.jy.eval.bds.table.model.RepairInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemPresenter == variableId) {
            // The listener arrives under the item presenter variable id, as RepairNameAdapter
            // sets it; setListener notifies BR.fragment.
            setListener((RepairSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(final int viewId, View view) {
        // Only a present listener receives the click. It gets the position as last set and the
        // RepairInfo, which may be null.
        final RepairSearchFragment listenerNonNull = productInfo;
        final RepairInfo repairInfoNonNull = repairInfo;
        final int positionNonNull = position;
        boolean javaLangObjectRepairSearchFragmentListenerNonNull = false;
        javaLangObjectRepairSearchFragmentListenerNonNull = (listenerNonNull != null);
        if (javaLangObjectRepairSearchFragmentListenerNonNull) {
            listenerNonNull.addRepairItem( positionNonNull,repairInfoNonNull);
        }
    }

    public void setPosition(int pos) {
        // The position feeds only the click callback, which reads the field directly, so
        // executeBindings never tests its bit.
        this.position = pos;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setRepairInfo(@Nullable com.jy.eval.bds.table.model.RepairInfo repairInfo) {

        this.repairInfo = repairInfo;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.repairInfo);
        super.requestRebind();
    }

    public void setListener(@Nullable RepairSearchFragment listener) {

        // The listener is read only at click time, so its bit drives no view update.
        this.productInfo = listener;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String repairInfoIsAdded = null;
        int countViewAndroidColorTransparentRepairInfoIsAddedCountViewAndroidColorTextColor121314RepairInfoIsAddedCountViewAndroidColorColorPrimaryRepairInfoIsAddedAndroidColorColorAccentAndroidColorTransparent = 0;
        android.graphics.drawable.Drawable iconViewAndroidDrawableEvalBdsMinusIconIconViewAndroidDrawableBluePlusRepairInfoIsAdded = null;
        java.lang.String repairInfoRepairGroupName = null;
        java.lang.String repairInfoRepairName = null;
        com.jy.eval.bds.table.model.RepairInfo repairInfo = this.repairInfo;
        boolean flagRepairInfoIsAdded1 = false;
        boolean repairInfoIsAdded1 = false;

        // Mask 9 means RepairInfo or full invalidation. A change to position or listener alone
        // skips all view work here.
        flagRepairInfoIsAdded1 = (dirtyFlags & 9) != 0;
        if ((dirtyFlags & 9) != 0) {

                if (flagRepairInfoIsAdded1) {

                        if (repairInfo != null) {
                            // read repairInfo.isAdded
                            repairInfoIsAdded = repairInfo.getIsAdded();
                            // read repairInfo.repairName
                            repairInfoRepairName = repairInfo.getRepairName();
                            // read repairInfo.repairGroupName
                            repairInfoRepairGroupName = repairInfo.getRepairGroupName();
                        }


                        // Comparing from the literal side makes a null RepairInfo or a null
                        // isAdded count as not added. Example: isAdded "1" gives the minus icon
                        // and the eval_bds_color_3A62FF color; "0" or null gives the add icon and
                        // the text color resource.
                        repairInfoIsAdded1 = "1".equals(repairInfoIsAdded);
                        if((dirtyFlags & 9) != 0) {
                            if(repairInfoIsAdded1) {
                                    dirtyFlags |= 32;
                                    dirtyFlags |= 128;
                            }
                            else {
                                    dirtyFlags |= 16;
                                    dirtyFlags |= 64;
                            }
                        }


                        iconViewAndroidDrawableEvalBdsMinusIconIconViewAndroidDrawableBluePlusRepairInfoIsAdded = ViewDataBinding.getDrawableFromResource(iconView, repairInfoIsAdded1 ? R.drawable.eval_bds_minus_icon : R.drawable.eval_bds_add_icon);
                        countViewAndroidColorTransparentRepairInfoIsAddedCountViewAndroidColorTextColor121314RepairInfoIsAddedCountViewAndroidColorColorPrimaryRepairInfoIsAddedAndroidColorColorAccentAndroidColorTransparent = repairInfoIsAdded1 ? ViewDataBinding.getColorFromResource(countView, R.color.eval_bds_color_3A62FF) : ViewDataBinding.getColorFromResource(countView, R.color.eval_bds_text_color_121314);
                }
        }
        if ((dirtyFlags & 8) != 0) {

            // Set only on full invalidation, because the same callback object serves every later
            // rebind.
            this.iconView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 9) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableEvalBdsMinusIconIconViewAndroidDrawableBluePlusRepairInfoIsAdded);
            // The title view shows the group name and the count view shows the repair name,
            // colored by the added state.
            TextViewBindingAdapter.setText(this.titleView, repairInfoRepairGroupName);
            TextViewBindingAdapter.setText(this.countView, repairInfoRepairName);
            this.countView.setTextColor(countViewAndroidColorTransparentRepairInfoIsAddedCountViewAndroidColorTextColor121314RepairInfoIsAddedCountViewAndroidColorColorPrimaryRepairInfoIsAddedAndroidColorColorAccentAndroidColorTransparent);
        }
    }
}
