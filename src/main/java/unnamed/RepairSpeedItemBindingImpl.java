/*
 * Binds one repair-speed list item: the background of the root LinearLayout, its click handling,
 * and the colour and text of valueText. Four variables arrive through setVariable. Each setter
 * stores its value, sets one dirty bit (0x1 part code, 0x2 handler, 0x4 position, 0x8 repair
 * speed) and requests a rebind; invalidateAll sets 0x10. executeBindings snapshots the flags,
 * works out the added and operat-checked states, and updates only the views whose inputs changed.
 * A click on the item goes to onItemClick, which passes the view, position and repair speed to the
 * fragment's onSpeedClick.
 */
package unnamed;

import com.jy.eval.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;

/**
 * 修复速度
 */
public class RepairSpeedItemBindingImpl extends RepairSpeedBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only add_img has an id. Slot 1, the text view, is filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_img, 2);
    }
    @NonNull
    private final LinearLayout itemLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;
    public RepairSpeedItemBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root at slot 0, the text view at slot 1 and the image at slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RepairSpeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);

        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests (0x19, 0x18, 0x10), so a
                // full invalidate recomputes the background, colour, text and listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A position value must be a non-null Integer, because setPosition unboxes it and null
        // throws NullPointerException.
        if (BR.partCode == variableId) {
            setPartCode((String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((PartImageFragment) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.repairSpeed == variableId) {
            setRepairSpeed((ResponsePartRepairSpeedList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so the position changes no view;
            // onItemClick reads it at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setHandler(@Nullable PartImageFragment Handler) {
        this.fragment = Handler;
        synchronized(this) {
            // 0x2 is likewise untested by executeBindings, because the fragment is only used when
            // a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setRepairSpeed(@Nullable ResponsePartRepairSpeedList RepairSpeed) {
        this.repairSpeed = RepairSpeed;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.repairSpeed);
        super.requestRebind();
    }
    public void setPartCode(@Nullable String PartCode) {
        this.label = PartCode;
        synchronized(this) {
            // 0x1 only falls inside mask 0x19, so a new part code changes only the background,
            // through getIsOperatChecked(partCode).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partCode);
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
            // The flags are snapshotted and reset under the lock, so setter calls made during this
            // pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String partCode = this.label;
        com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList repairSpeed = this.repairSpeed;

        java.lang.String repairSpeedDisPartName = null;
        Drawable background = null;
        Drawable operatCheckedBackground = null;
        boolean repairSpeedIsAddedEq1 = false;
        int textColor = 0;

        // 0x19 means the part code, repair speed or a full invalidate changed, which are the
        // background's inputs. The nested 0x18 (repair speed or invalidate) covers the text and
        // colour.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (repairSpeed != null) {
                    // read repairSpeed.disPartName
                    repairSpeedDisPartName = repairSpeed.getDisPartName();
                }
            }

            // read "1".equals(repairSpeed.isAdded)
            repairSpeedIsAddedEq1 = "1".equals(repairSpeed != null ? repairSpeed.getIsAdded() : null);
            if ((dirtyFlags & 0x18L) != 0) {
                if (repairSpeedIsAddedEq1) {
                    // 0x100 and 0x80 record the added or not-added branch for the text colour; no
                    // later step tests them.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (repairSpeedIsAddedEq1) {
                    // 0x400 (added) leads to the blue background, and 0x200 (not added) makes the
                    // next block compute the operat-checked background.
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                // Added items use eval_bds_text_color_3A62FF and all others
                // core_text_color_999999, resolved against valueText's context.
                textColor = ViewDataBinding.getColorFromResource(valueText, repairSpeedIsAddedEq1 ? R.color.eval_bds_text_color_3A62FF : R.color.core_text_color_999999);
            }
        }

        // only needed when the item is not added yet
        if ((dirtyFlags & 0x200L) != 0) {
            // read "1".equals(repairSpeed.getIsOperatChecked(partCode))
            boolean repairSpeedIsOperatCheckedEq1 = "1".equals(repairSpeed != null ? repairSpeed.getIsOperatChecked(partCode) : null);
            // Always true inside this block. 0x40 and 0x20 mark the checked branch, but nothing
            // tests them afterwards.
            if ((dirtyFlags & 0x200L) != 0) {
                if (repairSpeedIsOperatCheckedEq1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Example: with isAdded "0" and getIsOperatChecked(partCode) returning "1", bit 0x200
            // is set and the dark gray shape is chosen; any other value gives the light gray
            // shape.
            operatCheckedBackground = ViewDataBinding.getDrawableFromResource(itemLayout, repairSpeedIsOperatCheckedEq1 ? R.drawable.eval_bds_select_dark_gray_shape : R.drawable.eval_bds_select_gray_shape);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // An added item is always blue, whatever its checked state. When repairSpeed is null,
            // both string tests compare against null and fail, so the item falls to the light gray
            // shape.
            background = repairSpeedIsAddedEq1 ? ViewDataBinding.getDrawableFromResource(itemLayout, R.drawable.eval_bds_select_blue_shape) : operatCheckedBackground;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full invalidate, so later changes to the data
            // don't re-attach it.
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.itemLayout, background);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.valueText.setTextColor(textColor);
            // With a null repairSpeed the text is set to null and the colour to the grey resource.
            TextViewBindingAdapter.setText(this.valueText, repairSpeedDisPartName);
        }
    }

    @Override
    public final void onItemClick(int position ,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int positionValue_ = this.position;
        // repairSpeed
        ResponsePartRepairSpeedList repairSpeedValue = this.repairSpeed;
        // model
        PartImageFragment modelValue = this.fragment;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (modelValue) != (null);
        // If no handler fragment was set, the click is ignored.
        if (modelJavaLangObjectNull) {
            modelValue.onSpeedClick(callbackArg_0, positionValue_, repairSpeedValue);
        }
    }
}
