/*
 * Binds one operate-repair entry of a part tree popup to its row. The operation name, text color,
 * backgrounds and two indicator images all follow the bound OperateRepair, and a tap on the
 * clickable layout reports the entry to the bound callback. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Only the OperateRepair
 * bit and the full-refresh bit change views; the callback, part info and list values are read only
 * when the row is tapped.
 */
package unnamed;

import com.jy.eval.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

public class EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl extends EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout clickableLayout;
    @NonNull
    private final ImageView statusImage;
    // listeners
    @Nullable
    private final View.OnClickListener mClickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A known id is cast to its type and handed to its setter; a value of the wrong type fails
        // with ClassCastException at the cast. An unknown id returns false, which tells the caller
        // this layout did not take the variable.
        if (BR.repairCallback == variableId) {
            setRepairCallback((FastEvalTreePartPopFragment) variable);
        } else if (BR.operateRepair == variableId) {
            setOperateRepair((OperateRepair) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.partRepairList == variableId) {
            // BR.partRepairList is routed through setResponseList, which stores into
            // partRepairList.
            setResponseList((ResponsePartAndRepairByStandardList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because setters may change mDirtyFlags from another thread; any set
        // bit, including the 0x10 full-refresh bit, means a rebind is still owed.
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
            // This replaces the flags rather than ORing them: 0x10 alone makes executeBindings
            // redo every view and reattach the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // mapBindings fills an array of five view slots from the inflated tree, with no included
        // layouts and no id table; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The TextView in slot 2 and the ImageView in slot 4 are handed to the superclass, and
        // localFieldCount 0 means no observable fields are watched; the other three slots are kept
        // in private fields here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
        );
        this.tvOperateName.setTag(null);
        this.ivLevel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.statusImage = (ImageView) bindings[3];
        this.statusImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new OnItemClickWrapper(this, 1);
        // This runs after the listener exists, so the first binding pass, driven by the
        // full-refresh bit, can attach it to clickableLayout.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes the list, part info and operate entry held at tap time to onOperateSelected; any of
     * the three may be null, and the tap does nothing when no callback has been set.
     */
    @Override
    public final void onItemClick(int callbackId, View v) {
        // localize variables for thread safety
        OperateRepair operateRepair = this.operateRepair;
        ResponsePartAndRepairByStandardList partRepairList = this.partRepairList;
        FastEvalTreePartPopFragment repairItem = this.repairItem;
        PartInfo partInfo = this.partInfo;
        // repairItem != null
        boolean repairItemJavaLangObjectNull = false;
        repairItemJavaLangObjectNull = (repairItem) != (null);
        if (repairItemJavaLangObjectNull) {
            repairItem.onOperateSelected(partRepairList, partInfo, operateRepair);
        }
    }

    /**
     * Bit 0x8 is not read by executeBindings, so no view changes and the new list is used only on
     * the next tap.
     */
    public void setResponseList(@Nullable ResponsePartAndRepairByStandardList partRepairList) {
        this.partRepairList = partRepairList;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.partRepairList);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is the only setter bit that executeBindings reacts to, so this is the setter that
     * redraws the row.
     */
    public void setOperateRepair(@Nullable com.jy.eval.bds.table.model.OperateRepair OperateRepair) {
        this.operateRepair = OperateRepair;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.operateRepair);
        super.requestRebind();
    }

    /**
     * Bit 0x4 draws nothing; the part info only matters when the row is tapped.
     */
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        this.partInfo = PartInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    /**
     * The value is stored into repairItem, the field onItemClick reads; bit 0x1 triggers a rebind
     * that changes no view.
     */
    public void setRepairCallback(@Nullable FastEvalTreePartPopFragment RepairCallback) {
        this.repairItem = RepairCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairCallback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the same lock the setters use, so a setter that
            // runs during this pass sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OperateRepair operateRepair = this.operateRepair;
        String operateRepairOperateName = null;
        int tvOperateNameTextColor = 0;
        Drawable clickableLayoutBackground;
        int ivLevelVisibility;
        Drawable ivLevelBackground;
        int statusImageVisibility;
        // Mask 0x12 is the OperateRepair bit 0x2 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean operateRepairChecked;
            boolean operateRepairCheckedForLevel;
            // A null entry reads as unchecked with no name: the text is set to null, the unchecked
            // drawable and color are used, and both indicator images are GONE.
            if (operateRepair != null) {
                // read operateRepair.operateName
                operateRepairOperateName = operateRepair.getOperateName();
                // read operateRepair.checked
                operateRepairChecked = operateRepair.isChecked();
                operateRepairCheckedForLevel = operateRepair.isChecked();
            } else {
                operateRepairCheckedForLevel = false;
                operateRepairChecked = false;
            }
            // The bits from 0x20 to 0x4000 set here and below record the chosen branches in the
            // local copy only; mDirtyFlags is not touched.
            if (operateRepairChecked) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= operateRepairCheckedForLevel ? 0x40L : 0x20L;
            }
            // Compares the name with a fixed string; a null name gives false, since equals is
            // called on the constant.
            boolean operateRepairResultFill = "\u94a3\u91d1".equals(operateRepairOperateName);
            // Worked case: a checked entry whose name is not that string gets the checked layer
            // list, color 3A62FF, a visible ivLevel with the plain triangle drawable, and a GONE
            // status image.
            clickableLayoutBackground = getDrawableFromResource(clickableLayout,
                    operateRepairChecked ? R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list
                            : R.drawable.eval_bds_stroke_part_operate_repair_shape);
            tvOperateNameTextColor = getColorFromResource(tvOperateName,
                    operateRepairChecked ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_color_121314);
            ivLevelVisibility = operateRepairCheckedForLevel ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x12L) != 0) {
                if (operateRepairResultFill) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
            }
            statusImageVisibility = operateRepairResultFill ? View.VISIBLE : View.GONE;
            ivLevelBackground = getDrawableFromResource(ivLevel,
                    operateRepairResultFill ? R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list
                            : R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
        } else {
            // These defaults are never applied, because the same 0x12 test guards the view writes
            // below.
            ivLevelBackground = null;
            clickableLayoutBackground = null;
            ivLevelVisibility = 0;
            statusImageVisibility = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvOperateName, operateRepairOperateName);
            this.tvOperateName.setTextColor(tvOperateNameTextColor);
            ViewBindingAdapter.setBackground(this.ivLevel, ivLevelBackground);
            this.ivLevel.setVisibility(ivLevelVisibility);
            ViewBindingAdapter.setBackground(this.clickableLayout, clickableLayoutBackground);
            this.statusImage.setVisibility(statusImageVisibility);
        }
        // The listener is set only on a full refresh; it reads the fields at tap time, so later
        // setter calls need no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickableLayout.setOnClickListener(mClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
