/*
 * Binds one repair-operation item in the adjacent-part list to five views and forwards taps on it
 * to the hosting activity. Each setter stores its value in an inherited field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags under the lock and
 * redraws only when the repair bit or the full-invalidate bit is set, taking the visibility, text,
 * colour and background from the OperateRepair. A tap on checkedLayout reaches onItemClick, which
 * reads the fields as they are at tap time and hands them to the activity.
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
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class AdjacentPartRepairBinding extends AdjoinPartBinding implements OnItemClickWrapper.OnItemClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings returns only the five tagged
     * views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 repair, 0x2 position, 0x4 activity, 0x8 partInfo, 0x10 adjoin response and 0x20
     * full invalidate. The -1 start value is replaced by 32 when the constructor calls
     * invalidateAll. Only 0x1 and 0x20 lead to view updates.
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
     * Created once in the constructor with this binding as callback and id 1, and attached to
     * checkedLayout only on a full-invalidate pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    public AdjacentPartRepairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 gives an array whose slots 0 to 3 are kept in this class and whose slot 4
        // is handed to the superclass as imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdjacentPartRepairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]);
        // Once mapBindings has used the view tags to find each view, the tags are cleared.
        this.imageView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.checkedLayout = (RelativeLayout) bindings[1];
        this.checkedLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.flagImage = (ImageView) bindings[3];
        this.flagImage.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.clickListener = new OnItemClickWrapper(this, 1);
        // Runs after clickListener is assigned, so the first executeBindings pass both fills every
        // view and attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id falls to the default and returns false, because no observable fields are
        // registered.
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
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((FastEvalTreeAdjacentPartActivity) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        }
        else if (BR.response == variableId) {
            setAdjoinInfo((ResponseAdjoinPartInfo) variable);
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
            // Assigns exactly 0x20 and drops any pending bits, which loses nothing because 0x20
            // alone triggers every view update and the listener.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared as one step under the lock, so a setter that runs
            // during this pass marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adacentOperateRepairOperateNameOperateName = null;
        boolean adacentOperateRepairChecked = false;
        // The repair field is read once so that every view in this pass comes from the same
        // object.
        com.jy.eval.bds.table.model.OperateRepair adacentOperateRepair = operateRepair;
        int viewVisibilityView8AdacentOperateRepairShowViewGONEView0 = 0;
        int javaLangStringVisible = 0;
        boolean adacentOperateRepairShow = false;
        boolean adacentOperateRepairChecked2 = false;
        int androidxDatabindingViewDataBindingGetColorCheckedLayoutAndroidColorVisible0Visible = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingGetDrawableCheckedLayoutAdacentOperateRepairCheckedIui32422brDrawableVisible0Visible = null;
        int viewVisibilityCheckedLayoutAdacentOperateRepairCheckedView8CheckedLayoutGONEView0 = 0;

        // Position, activity, partInfo or response bits alone skip this block, because none of the
        // bound views depends on them.
        if ((dirtyFlags & 0x21L) != 0) {


                // A null repair keeps the defaults: null name, show and checked false. That makes
                // the container GONE, the colour and drawable unchecked, and flagImage and
                // imageView GONE.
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

            // Example: show true, checked true and a name other than the constant give a visible
            // container, the checked drawable and colour, a visible imageView and a GONE
            // flagImage.
            this.containerLayout.setVisibility(viewVisibilityView8AdacentOperateRepairShowViewGONEView0);
            ViewBindingAdapter.setBackground(this.checkedLayout, androidxDatabindingViewDataBindingGetDrawableCheckedLayoutAdacentOperateRepairCheckedIui32422brDrawableVisible0Visible);
            TextViewBindingAdapter.setText(this.nameText, adacentOperateRepairOperateNameOperateName);
            this.nameText.setTextColor(androidxDatabindingViewDataBindingGetColorCheckedLayoutAndroidColorVisible0Visible);
            this.flagImage.setVisibility(javaLangStringVisible);
            this.imageView.setVisibility(viewVisibilityCheckedLayoutAdacentOperateRepairCheckedView8CheckedLayoutGONEView0);
        }
        // The listener never changes, so it is attached only on the full-invalidate pass and not
        // each time repair changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.checkedLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // adacentOperateRepair
        com.jy.eval.bds.table.model.OperateRepair adacentOperateRepair = operateRepair;
        // position
        int position1 = this.position;
        // activity
        com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity activity = this.activity;
        // adjoin part info
        com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo partInfo = this.adjoinPartInfo;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo1 = this.partInfo;


        // A null activity makes the tap do nothing. All values, including position, are the field
        // values at tap time, not those of the last binding pass.
        if (activity != null) {
            activity.onPartSelected(partInfo, partInfo1, adacentOperateRepair, position1);
        }
    }
    /**
     * Marks 0x2, but executeBindings ignores that bit. The value matters only as the position that
     * onItemClick passes to the activity.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Stored as adjoinPartInfo, the response that onItemClick hands over first. It is set under
     * the BR.response id.
     */
    public void setAdjoinInfo(@Nullable com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo adjoinInfo) {
        this.adjoinPartInfo = adjoinInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * This is the only setter whose bit, 0x1, makes executeBindings redraw the views.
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
}
