/*
 * Binds one row of a part list to a part record, an added flag, a row index and a handler
 * fragment. Setters store the value, set a dirty bit (1 added, 2 part, 4 index, 8 handler, 16 full
 * rebind from invalidateAll) and request a rebind. executeBindings snapshots and clears the bits,
 * shows or hides the delete area from the added flag, and fills name, codes, quantity, price, icon
 * and label color from the part. Index and handler drive no view: the two click listeners built in
 * the constructor read them, together with the part, at click time and pass them to the handler.
 */
package unnamed;

import com.jy.eval.BR;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartAddItemBinding extends PartInfoItemBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this value with 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout container2;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final LinearLayout deleteLayout;
    @NonNull
    private final TextView priceText;
    /**
     * Number 1 is attached to the row container and number 2 to the icon, both only during a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener itemClickListener;
    @Nullable
    private final View.OnClickListener quantityListener;

    // views that have an id but no binding expression, mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.layout, 9);
    }

    public PartAddItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * added and index are unboxed from Boolean and Integer, so a null value for either throws
     * NullPointerException. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.added == variableId) {
            this.setAdded((Boolean) value);
            return true;
        } else if (BR.partInfo == variableId) {
            this.setPartInfo((PartInfo) value);
            return true;
        } else if (BR.index == variableId) {
            this.setIndex((Integer) value);
            return true;
        } else if (BR.handler == variableId) {
            this.setHandler((PartEpcFragment) value);
            return true;
        } else {
            return false;
        }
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
            // Bit 16 on its own satisfies both the added mask 17 and the part mask 18, so a full
            // rebind redoes every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Reads index, part and handler at the moment of the click, and drops the click if no handler
     * is set. Number 1 (row container) calls togglePartPic and number 2 (icon) calls
     * onPartItemClick; both pass the same index and part, in a different argument order.
     */
    @Override
    public final void onItemClick(int i, View v) {
        switch (i) {
            case 1: {
                int index = this.index;
                PartInfo info = this.partInfo;
                PartEpcFragment handler = this.handler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.togglePartPic(info, index);
                }
                break;
            }
            case 2: {
                int index = this.index;
                PartInfo info = this.partInfo;
                PartEpcFragment handler = this.handler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.onPartItemClick(index, info);
                }
                break;
            }
        }

    }

    /**
     * Bit 4 is in neither mask that executeBindings tests, so the new index reaches the handler
     * only through a later click.
     */
    public void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setPartInfo(@Nullable PartInfo partInfo) {
        this.partInfo = partInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    public void setHandler(@Nullable PartEpcFragment handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * The added value is stored in showEmpty, which executeBindings uses to decide whether the
     * delete area is visible.
     */
    public void setAdded(boolean added) {
        this.showEmpty = added;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.added);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read after the bits are cleared. A setter racing this pass writes its field
        // before its bit, so that setter gets a later pass.
        boolean showEmpty = this.showEmpty;
        float factoryPrice = 0.0F;
        String isAdded = null;
        PartInfo partInfo = this.partInfo;

        int deleteVisibility = 0;
        int labelColor = 0;
        int picNoVisibility = 0;
        // showEmpty changed or full rebind
        long showEmptyDirty = dirtyFlags & 17L;

        if (showEmptyDirty != 0L) {
            if (showEmptyDirty != 0L) {
                if (showEmpty) {

                    dirtyFlags |= 4096L;
                } else {

                    dirtyFlags |= 2048L;
                }
            }

            // View.GONE (8) when not added, View.VISIBLE (0) when added; for example,
            // setAdded(false) hides the delete layout.
            if (!showEmpty) {
                deleteVisibility = 8;
            } else {
                deleteVisibility = 0;
            }
        }

        String supPartName = null;
        String supPartPicNo = null;
        // partInfo changed or full rebind
        long partInfoDirty = dirtyFlags & 18L;
        int singleQuantity;
        String picNoText;
        Drawable addDrawable;
        String originalCode;
        String quantityStr;
        String priceStr;
        // Runs on bit 2 or bit 16. With no part, the price stays 0.0, the quantity 0 and isAdded
        // null, so the row shows "0.0", "0" and the not-added icon and color.
        if (partInfoDirty != 0L) {
            if (partInfo != null) {
                factoryPrice = partInfo.getFactoryPrice();
                supPartName = partInfo.getSupPartName();
                supPartPicNo = partInfo.getSupPartPicNo();
                isAdded = partInfo.getIsAdded();
                originalCode = partInfo.getSupOriginalCode();
                singleQuantity = partInfo.getSingleQuantity();
            } else {
                singleQuantity = 0;
                supPartName = null;
                supPartPicNo = null;
                originalCode = null;
            }

            // Example: a factory price of 25.5f and a quantity of 2 give "25.5" and "2".
            priceStr = "" + factoryPrice;
            boolean picNoEmpty = TextUtils.isEmpty(supPartPicNo);
            // A null picture number becomes the text "null", but TextUtils.isEmpty treats null as
            // empty, so the sub label is then GONE.
            picNoText = "" + supPartPicNo;
            // Calling equals on the literal is null-safe: any value other than "1", null included,
            // counts as not added.
            boolean added = "1".equals(isAdded);
            quantityStr = "" + singleQuantity;
            if (partInfoDirty != 0L) {
                if (picNoEmpty) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if ((dirtyFlags & 18L) != 0L) {
                if (added) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
            }

            if (!picNoEmpty) {
                picNoVisibility = 0;
            } else {
                picNoVisibility = 8;
            }

            // Added rows get the eval_added drawable and one label color resource, other rows
            // eval_add and the other color. Both are resolved through the target view's context.
            if (added) {
                addDrawable = ViewDataBinding.getDrawableFromResource(this.icon, R.drawable.eval_added);
            } else {
                addDrawable = ViewDataBinding.getDrawableFromResource(this.icon, R.drawable.eval_add);
            }

            if (added) {
                labelColor = ViewDataBinding.getColorFromResource(this.label, R.color.eval_bds_color_3A62FF);
            } else {
                labelColor = ViewDataBinding.getColorFromResource(this.label, R.color.eval_bds_color_282D3B);
            }
        } else {
            // These nulls only satisfy Java's definite-assignment rule. The views they would feed
            // are updated under the same mask 18, so the nulls are never applied.
            addDrawable = null;
            priceStr = null;
            originalCode = null;
            quantityStr = null;
            picNoText = null;
        }

        // Listeners are attached only on a full rebind because they never change after
        // construction.
        if ((dirtyFlags & 16L) != 0L) {
            this.icon.setOnClickListener(this.quantityListener);
            this.container2.setOnClickListener(this.itemClickListener);
        }

        if ((dirtyFlags & 18L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, addDrawable);
            TextViewBindingAdapter.setText(this.nameText, originalCode);
            TextViewBindingAdapter.setText(this.quantityText, quantityStr);
            TextViewBindingAdapter.setText(this.priceText, priceStr);
            TextViewBindingAdapter.setText(this.label, supPartName);
            this.label.setTextColor(labelColor);
            TextViewBindingAdapter.setText(this.subLabel, picNoText);
            this.subLabel.setVisibility(picNoVisibility);
        }

        // The delete area is refreshed only on bit 1 or 16, independently of the part.
        if ((dirtyFlags & 17L) != 0L) {
            this.deleteLayout.setVisibility(deleteVisibility);
        }

    }

    /**
     * Slots 8 and 9 come from sViewsWithIds, and slots 0 to 7 are views carrying binding tags.
     * Each slot is cast by index, so the casts must match the superclass constructor and the
     * fields set below.
     */
    private PartAddItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[8], (RelativeLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[1]);
        this.icon.setTag(null);
        this.container2 = (RelativeLayout) bindings[0];
        this.container2.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.quantityText = (TextView) bindings[5];
        this.quantityText.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[6];
        this.deleteLayout.setTag(null);
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        this.label.setTag(null);
        this.subLabel.setTag(null);
        this.setRootTag(root);
        // These numbers are the case labels in onItemClick.
        this.itemClickListener = new OnItemClickWrapper(this, 1);
        this.quantityListener = new OnItemClickWrapper(this, 2);
        // Sets bit 16 so that the first pass attaches the listeners and binds every view.
        this.invalidateAll();
    }

    /**
     * The constructor registers no observable fields (it passes 0 to super), so a field change
     * never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
