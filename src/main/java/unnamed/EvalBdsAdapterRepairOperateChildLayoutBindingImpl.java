/*
 * Binds one OperateRepair option inside a part's repair list. The root layout shows a selected or
 * unselected background, the text shows the short operate name in a matching color, and the whole
 * row is hidden for one specific operate name. Clicking the row asks a RepairImageFragment
 * presenter to toggle that repair for the bound PartInfo. Only the repair bit and the
 * full-invalidation bit drive view updates; the presenter and part info are read when the click
 * happens.
 */
package unnamed;

import com.jy.eval.BR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class EvalBdsAdapterRepairOperateChildLayoutBindingImpl extends EvalBdsAdapterRepairOperateChildLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 repair, 0x2 presenter, 0x4 part info, 0x10 full invalidation. Higher bits are set
     * only on the local copy during binding. The constructor's invalidateAll replaces the initial
     * -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final TextView nameText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalBdsAdapterRepairOperateChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the name TextView at 1. The private
        // constructor at the end of the class reads them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A null Integer for index fails when unboxed.
        if (BR.repair == variableId) {
            setRepair((OperateRepair) variable);
        } else if (BR.repairPresenter == variableId) {
            setPresenter((RepairImageFragment) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Locals pin the three fields for this click. partInfo and repair may be null and are
        // passed on unchanged; with no presenter, nothing happens.
        com.jy.eval.bds.table.model.OperateRepair repair = this.mOperateRepair;
        RepairImageFragment presenter = this.mPresenter;
        com.jy.eval.bds.table.model.PartInfo partInfo = this.mPartInfo;

        // presenter != null
        boolean presenterNullCheck1 = (presenter) != (null);
        if (presenterNullCheck1) {
            presenter.toggleRepair(partInfo, repair);
        }
    }

    /**
     * The index is stored without setting a dirty bit or requesting a rebind, because no binding
     * expression here reads it.
     */
    public void setIndex(int Index) {
        this.mPosition = Index;
    }

    public void setPresenter(@Nullable RepairImageFragment presenter) {


        // The presenter matters only on click, so bit 0x2 leads to a rebind that changes no view.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.repairPresenter);
        super.requestRebind();
    }

    public void setRepair(@Nullable OperateRepair operateRepair) {


        this.mOperateRepair = operateRepair;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repair);
        super.requestRebind();
    }

    public void setPartInfo(@Nullable PartInfo partInfo) {


        this.mPartInfo = partInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String operateRepairOperateNameFrist = null;
        com.jy.eval.bds.table.model.OperateRepair repair = this.mOperateRepair;
        java.lang.String operateRepairOperateName = null;
        boolean repairIsChecked = false;

        android.graphics.drawable.Drawable getDrawableRepairChildSelectShapeRepairChildNotSelectShape = null;

        int layoutVISIBLEGONE = 0;
        boolean operateRepairCheckedEqual2 = false;
        int getColorColor3A62FFColorEvalWhite = 0;
        // Mask 0x11 means repair or full invalidation. A null repair leaves the name and flag at
        // their defaults: the row stays visible, with the unselected background, the eval_white
        // color and null text.
        if ((dirtyFlags & 0x11L) != 0) {
            if (repair != null) {
                // read repair.getOperateName()
                operateRepairOperateName = repair.getOperateName();
                // read repair.getOperateNameFrist()
                operateRepairOperateNameFrist = repair.getOperateNameFrist();
                // read repair.isChecked()
                repairIsChecked = repair.isChecked();
            }
            // Comparing from the literal side handles a null operate name, which never matches.
            operateRepairCheckedEqual2 = "\u4f4e\u78b3".equals(operateRepairOperateName);


            if ((dirtyFlags & 0x11L) != 0) {
                // read repair.isChecked() ? @drawable/eval_bds_repair_child_select_shape : @drawable/eval_bds_repair_child_not_select_shape
                dirtyFlags |= repairIsChecked ? 0x100L : 0x80L;
                // read repair.isChecked() ? @color/eval_bds_color_3A62FF : @color/eval_white
                dirtyFlags |= repairIsChecked ? 0x400L : 0x200L;
            }
            // read repair.isChecked() ? @drawable/eval_bds_repair_child_select_shape : @drawable/eval_bds_repair_child_not_select_shape
            getDrawableRepairChildSelectShapeRepairChildNotSelectShape = ViewDataBinding.getDrawableFromResource(layout, repairIsChecked ? R.drawable.eval_bds_repair_child_select_shape : R.drawable.eval_bds_repair_child_not_select_shape);
            // Checked picks the select shape and the eval_bds_color_3A62FF color; unchecked picks
            // the not-select shape and eval_white.
            getColorColor3A62FFColorEvalWhite = ViewDataBinding.getColorFromResource(nameText, repairIsChecked ? R.color.eval_bds_color_3A62FF : R.color.eval_white);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= operateRepairCheckedEqual2 ? 0x40L : 0x20L;
            }
            // the item is hidden for this operate name
            layoutVISIBLEGONE = operateRepairCheckedEqual2 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility, background, text and color are applied together, so any repair change
            // refreshes all four.
            this.layout.setVisibility(layoutVISIBLEGONE);
            ViewBindingAdapter.setBackground(this.layout, getDrawableRepairChildSelectShapeRepairChildNotSelectShape);
            TextViewBindingAdapter.setText(this.nameText, operateRepairOperateNameFrist);
            this.nameText.setTextColor(getColorColor3A62FFColorEvalWhite);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The shared callback is attached only on full invalidation and routes to onItemClick
            // with id 1.
            this.layout.setOnClickListener(mCallback);
        }
    }

    private EvalBdsAdapterRepairOperateChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }


}
