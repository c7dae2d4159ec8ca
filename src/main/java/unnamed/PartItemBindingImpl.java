/*
 * Binds one part entry of a list: a label shows the part's position text, and the row background
 * and text colour switch on whether the part is marked added. A tap on the row passes the part to
 * the presenter fragment. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose inputs changed: bit 0x1 is the part, 0x2 the presenter and 0x8 a full refresh.
 */
package unnamed;

import com.jy.eval.BR;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class PartItemBindingImpl extends PartItemBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, which still
     * passes both view-update checks in the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout layout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public PartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: slot 0 is the root LinearLayout and slot 1 the label
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * An unknown id returns false. A value of the wrong type throws ClassCastException, and a null
     * index throws NullPointerException when it is unboxed for setIndex.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.partPresenter == variableId) {
            setPresenter((PartImageFragment) variable);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are watched, so a change inside a bound PartInfo never marks this
     * binding dirty; only the setters do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The presenter and part are read at tap time, so a later setPresenter takes effect without
     * any view update. With no presenter the tap is ignored, while a null part is still handed to
     * addPart.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        com.jy.eval.bds.table.model.PartInfo partInfo = this.mPartInfo;
        PartImageFragment presenter = this.mPresenter;
        // presenter != null
        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.addPart(partInfo);
        }
    }

    /**
     * The position is stored without a dirty bit or rebind, because executeBindings never reads
     * it.
     */
    public void setIndex(int Index) {
        this.mPosition = Index;
    }

    public void setPresenter(@Nullable PartImageFragment presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partPresenter);
        super.requestRebind();
    }

    /**
     * requestRebind schedules executeBindings instead of running it now, so several setter calls
     * can fold into one pass.
     */
    public void setPartInfo(@Nullable PartInfo partInfo) {
        this.mPartInfo = partInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter that races with this pass
        // sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String partInfoStdPartPosit = null;
        boolean drawableRepairChildSelectShapePartInfoIsAddedPartIsAddedSelectRepairChildNotSelectShape = false;
        java.lang.String partInfoIsAddedEqual10 = null;
        com.jy.eval.bds.table.model.PartInfo partInfo = this.mPartInfo;
        int getColorColor3A62FFColorEvalWhite = 0;
        android.graphics.drawable.Drawable getDrawableRepairChildSelectShapeRepairChildNotSelectShape = null;

        // Mask 0x9 means the part changed or a full refresh is due. For example, isAdded "1" gives
        // the selected shape and colour 3A62FF, while "0", null or a null part gives the
        // unselected shape and white text.
        if ((dirtyFlags & 0x9L) != 0) {



            if (partInfo != null) {
                partInfoStdPartPosit = partInfo.getStdPartPosit();
                partInfoIsAddedEqual10 = partInfo.getIsAdded();
            }
            // read PartInfo.isAdded.equals("1")
            drawableRepairChildSelectShapePartInfoIsAddedPartIsAddedSelectRepairChildNotSelectShape = "1".equals(partInfoIsAddedEqual10);


            if ((dirtyFlags & 0x9L) != 0) {
                // read PartInfo.isAdded.equals("1") ? @drawable/eval_bds_repair_child_select_shape : @drawable/eval_bds_repair_child_not_select_shape
                dirtyFlags |= drawableRepairChildSelectShapePartInfoIsAddedPartIsAddedSelectRepairChildNotSelectShape ? 0x20L : 0x10L;
                // read PartInfo.isAdded.equals("1") ? @color/eval_bds_color_3A62FF : @color/eval_white
                dirtyFlags |= drawableRepairChildSelectShapePartInfoIsAddedPartIsAddedSelectRepairChildNotSelectShape ? 0x80L : 0x40L;
            }
            // read PartInfo.isAdded.equals("1") ? @drawable/eval_bds_repair_child_select_shape : @drawable/eval_bds_repair_child_not_select_shape
            getDrawableRepairChildSelectShapeRepairChildNotSelectShape = ViewDataBinding.getDrawableFromResource(layout, drawableRepairChildSelectShapePartInfoIsAddedPartIsAddedSelectRepairChildNotSelectShape ? R.drawable.eval_bds_repair_child_select_shape : R.drawable.eval_bds_repair_child_not_select_shape);
            getColorColor3A62FFColorEvalWhite = ViewDataBinding.getColorFromResource(labelView, drawableRepairChildSelectShapePartInfoIsAddedPartIsAddedSelectRepairChildNotSelectShape ? R.color.eval_bds_color_3A62FF : R.color.eval_white);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.layout, getDrawableRepairChildSelectShapeRepairChildNotSelectShape);
            TextViewBindingAdapter.setText(this.labelView, partInfoStdPartPosit);
            this.labelView.setTextColor(getColorColor3A62FFColorEvalWhite);
        }
        // The listener is created once in the constructor and attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layout.setOnClickListener(mCallback);
        }
    }

    /**
     * Views come from the array that mapBindings filled. Clearing their tags removes the markers
     * the data binding library used to find them.
     */
    private PartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }


}
