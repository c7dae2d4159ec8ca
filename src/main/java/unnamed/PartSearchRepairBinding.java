/*
 * Binds one repair-operation item in the part-search list to five views and forwards taps to a
 * FastSearchActivity. Setters store values in inherited fields, set bits in mDirtyFlags and
 * request a rebind. The exception is setPosition, which only stores its value. executeBindings
 * takes the flags under the lock and redraws from the OperateRepair only when the repair bit or
 * the full-invalidate bit is set. A tap on checkedLayout reaches onItemClick, which passes the
 * current response, part info and repair to the activity without any position.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class PartSearchRepairBinding extends BasePartBinding implements OnItemClickWrapper.OnItemClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings returns only the five tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 repair, 0x2 activity, 0x4 partInfo, 0x8 part response and 0x20 full invalidate.
     * The constructor's invalidateAll replaces the -1 start value with 32. Only 0x1 and 0x20 lead
     * to view updates.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final RelativeLayout checkedLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView flagImage;
    /**
     * Created once with this binding as callback and id 1, and attached only on a full-invalidate
     * pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    public PartSearchRepairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 of the five-view array stay in this class, and slot 4 goes to the
        // superclass as imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartSearchRepairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]);
        this.imageView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.checkedLayout = (RelativeLayout) bindings[1];
        this.checkedLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.flagImage = (ImageView) bindings[3];
        this.flagImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnItemClickWrapper(this, 1);
        // Must follow the listener assignment so the first pass attaches clickListener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.repair == variableId) {
            setRepair((OperateRepair) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((FastSearchActivity) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        }
        else if (BR.response == variableId) {
            setPartList((ResponsePartAndRepairByStandardList) variable);
        }
        else if (BR.index == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0)
 ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only 0x20, which by itself redraws every view and attaches the listener.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets setters that run during the pass
            // mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adacentOperateRepairOperateNameOperateName = null;
        boolean adacentOperateRepairChecked = false;
        com.jy.eval.bds.table.model.OperateRepair adacentOperateRepair = operateRepair;
        int viewVisibilityView8AdacentOperateRepairShowViewGONEView0 = 0;
        int javaLangStringVisible = 0;
        boolean adacentOperateRepairShow = false;
        boolean adacentOperateRepairChecked2 = false;
        int androidxDatabindingViewDataBindingGetColorCheckedLayoutAndroidColorVisible0Visible = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingGetDrawableCheckedLayoutAdacentOperateRepairCheckedIui32422brDrawableVisible0Visible = null;
        int viewVisibilityCheckedLayoutAdacentOperateRepairCheckedView8CheckedLayoutGONEView0 = 0;

        // Activity, partInfo or response bits alone skip this block, since the views read only the
        // repair.
        if ((dirtyFlags & 0x21L) != 0) {


                // A null repair keeps the defaults, so the container, flagImage and imageView are
                // GONE and nameText gets the unchecked colour with no text.
                if (adacentOperateRepair != null) {
                    // read adacentOperateRepair.operateName
                    adacentOperateRepairOperateNameOperateName = adacentOperateRepair.getOperateName();
                    // read adacentOperateRepair.show
                    adacentOperateRepairShow = adacentOperateRepair.isShow();
                    // read adacentOperateRepair.checked
                    adacentOperateRepairChecked2 = adacentOperateRepair.isChecked();
                    // read adacentOperateRepair.checked
                    adacentOperateRepairChecked = adacentOperateRepair.isChecked();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(adacentOperateRepairShow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(adacentOperateRepairChecked2) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(adacentOperateRepairChecked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read adacentOperateRepair.operateName.equals("钣金")
                boolean equalsOperateNameMean = "\u94a3\u91d1".equals(adacentOperateRepairOperateNameOperateName);
                // read adacentOperateRepair.show ? View.VISIBLE : View.GONE
                viewVisibilityView8AdacentOperateRepairShowViewGONEView0 = (adacentOperateRepairShow) ? View.VISIBLE : View.GONE;
                // read adacentOperateRepair.checked ? @color/eval_bds_color_3A62FF : @color/eval_bds_color_121314
                androidxDatabindingViewDataBindingGetColorCheckedLayoutAndroidColorVisible0Visible= ViewDataBinding.getColorFromResource(nameText, adacentOperateRepairChecked2 ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_color_121314);
                // read adacentOperateRepair.checked ? @drawable/eval_bds_stroke_part_operate_repair_checked_layer_list : @drawable/eval_bds_stroke_part_operate_repair_shape
                androidxDatabindingViewDataBindingGetDrawableCheckedLayoutAdacentOperateRepairCheckedIui32422brDrawableVisible0Visible = adacentOperateRepairChecked2 ? ViewDataBinding.getDrawableFromResource(checkedLayout, R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list)
                        :ViewDataBinding.getDrawableFromResource(checkedLayout, R.drawable.eval_bds_stroke_part_operate_repair_shape);
                // read adacentOperateRepair.checked ? View.VISIBLE : View.GONE
                viewVisibilityCheckedLayoutAdacentOperateRepairCheckedView8CheckedLayoutGONEView0 = (adacentOperateRepairChecked) ? View.VISIBLE : View.GONE;

                if((dirtyFlags & 0x21L) != 0) {
                    if(equalsOperateNameMean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read adacentOperateRepair.operateName.equals("钣金") ? View.VISIBLE : View.GONE
                    javaLangStringVisible = (equalsOperateNameMean) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: show false and checked false hide the container, apply the unchecked
            // drawable and colour, and set imageView GONE.
            this.containerLayout.setVisibility(viewVisibilityView8AdacentOperateRepairShowViewGONEView0);
            ViewBindingAdapter.setBackground(this.checkedLayout, androidxDatabindingViewDataBindingGetDrawableCheckedLayoutAdacentOperateRepairCheckedIui32422brDrawableVisible0Visible);
            TextViewBindingAdapter.setText(this.nameText, adacentOperateRepairOperateNameOperateName);
            this.nameText.setTextColor(androidxDatabindingViewDataBindingGetColorCheckedLayoutAndroidColorVisible0Visible);
            this.flagImage.setVisibility(javaLangStringVisible);
            this.imageView.setVisibility(viewVisibilityCheckedLayoutAdacentOperateRepairCheckedView8CheckedLayoutGONEView0);
        }
        // Attached once, because the listener object never changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.checkedLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // adacentOperateRepair
        com.jy.eval.bds.table.model.OperateRepair adacentOperateRepair = operateRepair;
        // activity
        com.jy.eval.bds.materials.view.FastSearchActivity activity = this.activity;
        // part response
        com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList partInfo = this.partResponse;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo1 = this.partInfo;


        // With a null activity the tap is dropped. Otherwise the field values at tap time are
        // passed on.
        if (activity != null) {
            activity.onOperateClick(partInfo, partInfo1, adacentOperateRepair);
        }
    }
    /**
     * Only stores the value. No dirty bit, no property notification and no rebind follow, and
     * onItemClick does not read it.
     */
    public void setPosition(int position) {
        this.position=position;
    }


    /**
     * Stored as partResponse, which onItemClick passes first to onOperateClick.
     */
    public void setPartList(@Nullable com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList partList) {
        this.partResponse = partList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.jy.eval.bds.materials.view.FastSearchActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Only this bit, 0x1, makes executeBindings redraw the views.
     */
    public void setRepair(@Nullable com.jy.eval.bds.table.model.OperateRepair repair) {
        this.operateRepair = repair;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repair);
        super.requestRebind();
    }
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo partInfo) {
        this.partInfo = partInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
}
