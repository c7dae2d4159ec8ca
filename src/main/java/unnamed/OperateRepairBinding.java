/*
 * Binds one repair-operation item of a part tree: its name, text colour, background, mark and
 * check icons, and a click that reports the operation to the tree activity. Each setter stores its
 * variable, sets its own dirty bit under the object lock and requests a rebind. executeBindings
 * takes and clears the bits, then refreshes views only when the repair bit (1) or the
 * full-invalidate bit (32) is set. The activity, part info and part list are read only at click
 * time.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OperateRepairBinding extends EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    /**
     * Both stay null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout operateLayout;
    @NonNull
    private final TextView operateNameText;
    @NonNull
    private final ImageView markImage;
    @Nullable
    private final View.OnClickListener clickCallback;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OperateRepairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds the five mapped views. Index 4 is the check image, handed to the superclass
     * as imageView; indexes 0 to 3 are the root, the operate layout, the name text and the mark
     * image. Tags are cleared after mapping. invalidateAll at the end sets bit 32, so the first
     * pass binds every view and attaches the click listener.
     */
    private OperateRepairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operateLayout = (RelativeLayout) bindings[1];
        this.operateLayout.setTag(null);
        this.operateNameText = (TextView) bindings[2];
        this.operateNameText.setTag(null);
        this.markImage = (ImageView) bindings[3];
        this.markImage.setTag(null);
        setRootTag(root);
        this.clickCallback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not taken. A position must be a non-null Integer, since it is unboxed.
        if (BR.repair == variableId) {
            this.setRepair((OperateRepair) variable);
        } else if (BR.treeActivity == variableId) {
            this.setActivity((FastEvalTreeActivity) variable);
        } else if (BR.partInfo == variableId) {
            this.setPartInfo((PartInfo) variable);
        } else if (BR.partRepairList == variableId) {
            this.setPartRepairList((ResponsePartAndRepairByStandardList) variable);
        } else {
            if (BR.position != variableId) return false;
            this.setPosition((Integer) variable);
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        OperateRepair operateRepair = this.operateRepair;
        FastEvalTreeActivity activity = this.activity;
        ResponsePartAndRepairByStandardList partAndRepairByStandardList = this.partAndRepair;
        PartInfo partInfo = this.part;
        boolean flag = activity != null;
        if (flag) {
            activity.onRepairOperateClick(partAndRepairByStandardList, partInfo, operateRepair);
        }
    }

    /**
     * Stores the position without a dirty bit or a rebind, since executeBindings never reads it.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setPartRepairList(@Nullable ResponsePartAndRepairByStandardList partAndRepair) {
        this.partAndRepair = partAndRepair;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.partRepairList);
        super.requestRebind();
    }

    /**
     * Bit 2 is not tested by executeBindings, so no view is refreshed; the new activity is simply
     * used at the next click.
     */
    public void setActivity(@Nullable FastEvalTreeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.treeActivity);
        super.requestRebind();
    }

    public void setRepair(@Nullable OperateRepair repair) {
        this.operateRepair = repair;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.repair);
        super.requestRebind();
    }

    public void setPartInfo(@Nullable PartInfo part) {
        this.part = part;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bits 1 and 32 (mask 33) cause view work; when neither is set, the defaults below
        // are never applied.
        OperateRepair operateRepair = this.operateRepair;
        String operateName = null;
        Drawable backgroundDrawable = null;
        int visibility = 0;
        int nameStyle = 0;
        long dirtyFlagsTmp = dirtyFlags & 33L;
        int visibility_b;
        int visibility_c;
        if (dirtyFlagsTmp != 0L) {
            // selected and checked both come from isChecked, so the text colour, background and
            // check icon always change together.
            boolean show = false;
            boolean selected = false;
            boolean checked = false;
            if (operateRepair != null) {
                operateName = operateRepair.getOperateName();
                show = operateRepair.isShow();
                selected = operateRepair.isChecked();
                checked = operateRepair.isChecked();
            }

            if (dirtyFlagsTmp != 0L) {
                dirtyFlags |= show ? 128L : 64L;
            }

            if ((dirtyFlags & 33L) != 0L) {
                dirtyFlags |= selected ? 8192L : 4096L;
                dirtyFlags |= selected ? 32768L : 16384L;
            }

            if ((dirtyFlags & 33L) != 0L) {
                dirtyFlags |= checked ? 512L : 256L;
            }

            // Only an operate name equal to this literal shows markImage; a null name from a null
            // repair hides it.
            boolean bigRepair = "钣金".equals(operateName);
            // Example: a repair with show false and isChecked true gives rootLayout GONE (8), the
            // highlighted colour resource, the checked layer-list background and a visible check
            // icon. A null repair hides the row, the mark and the icon and sets the text to null.
            visibility_b = show ? 0 : 8;
            nameStyle = ViewDataBinding.getColorFromResource(this.operateNameText, selected ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_color_121314);
            int backgroundResId;
            if (selected) {
                backgroundResId = R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list;
            } else {
                backgroundResId = R.drawable.eval_bds_stroke_part_operate_repair_shape;
            }

            backgroundDrawable = ViewDataBinding.getDrawableFromResource(this.operateLayout, backgroundResId);

            if ((dirtyFlags & 33L) != 0L) {
                dirtyFlags |= bigRepair ? 2048L : 1024L;
            }

            visibility_c = bigRepair ? 0 : 8;
            visibility = checked ? 0 : 8;
        } else {
            visibility_b = 0;
            visibility_c = 0;
        }

        if ((33L & dirtyFlags) != 0L) {
            this.imageView.setVisibility(visibility);
            this.rootLayout.setVisibility(visibility_b);
            ViewBindingAdapter.setBackground(this.operateLayout, backgroundDrawable);
            TextViewBindingAdapter.setText(this.operateNameText, operateName);
            this.operateNameText.setTextColor(nameStyle);
            this.markImage.setVisibility(visibility_c);
        }

        // The listener is set only on a full invalidation, which the constructor triggers, so
        // later variable changes do not reattach it.
        if ((dirtyFlags & 32L) != 0L) {
            this.operateLayout.setOnClickListener(this.clickCallback);
        }

    }

    /**
     * No observable fields are tracked (the superclass was given zero local fields), so a field
     * change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
