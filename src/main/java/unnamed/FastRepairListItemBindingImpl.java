/*
 * Binds one repair-group row of a quick repair popup. The row shows the group name, marks itself
 * as added when RepairInfo reports isAdded "1", shows an extra icon for one fixed group string,
 * and sends taps to the presenter. Setters store their value, set a bit in mDirtyFlags and request
 * a rebind; executeBindings takes and clears the bits under the lock and rewrites views only when
 * the RepairInfo bit or the full-refresh bit is set. The presenter and bean change no view; both
 * are read only when the content layout is tapped.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FastRepairListItemBindingImpl extends FastRepairListItemBinding implements OnItemClickWrapper.OnItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final TextView titleView;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mContentClickListener;

    public FastRepairListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the
        // title TextView, 3 the icon, and 4 the ImageView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FastRepairListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        // Only the ImageView in slot 4 is passed up; the other four views are kept in private
        // fields here.
        this.imageView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mContentClickListener = new OnItemClickWrapper(this, 1);
        // This is called after the listener is created, so the first binding pass, driven by bit
        // 0x8, attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it satisfies both the 0xa view mask and the 0x8
                // listener test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((FastTreeRepairPopFragment) variable);
        }
        else if (BR.repairInfo == variableId) {
            setInfo((com.jy.eval.bds.table.model.RepairInfo) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.jy.eval.bds.integration.bean.FastRepairListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables
        com.jy.eval.bds.integration.bean.FastRepairListBean bean = mListBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        FastTreeRepairPopFragment presenter = this.mPresenter;
        // repairInfo
        com.jy.eval.bds.table.model.RepairInfo info = mRepairInfo;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // presenter.onRepairItemClick(repairInfo, bean)
            presenter.onRepairItemClick(info, bean);
        }
    }
    /**
     * Bit 0x1 is not read by executeBindings, so changing the presenter only affects later taps.
     */
    public void setPresenter(@Nullable FastTreeRepairPopFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * The bean is never drawn; bit 0x4 triggers a rebind that changes no view.
     */
    public void setBean(@Nullable com.jy.eval.bds.integration.bean.FastRepairListBean Bean) {
        this.mListBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of the 0xa mask, so this is the setter that redraws the row.
     */
    public void setInfo(@Nullable com.jy.eval.bds.table.model.RepairInfo Info) {
        this.mRepairInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.repairInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a change made
        // during this pass leaves a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.table.model.RepairInfo info = mRepairInfo;
        java.lang.String infoGetIsAdded = null;
        java.lang.String infoGetRepairGroup = null;
        boolean infoJavaLangStringEquals1 = false;
        boolean infoJavaLangStringEquals0 = false;
        int infoJavaLangStringEquals1ViewVISIBLEViewGONE = 0;
        int infoJavaLangStringEquals0ViewVISIBLEViewGONE = 0;
        Drawable infoJavaLangStringEquals1ContentLayoutGetDrawableContentLayoutGetDrawable = null;
        int infoJavaLangStringEquals0TitleViewGetColorTitleViewGetColor = 0;
        java.lang.String infoGetRepairGroupName = null;

        // 0xa combines the RepairInfo bit 0x2 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null RepairInfo all three strings stay null and both equals tests are
                // false, so the row shows no title, takes the unchecked look and hides both
                // images.
                if (info != null) {
                    // read repairInfo.getIsAdded()
                    infoGetIsAdded = info.getIsAdded();
                    // read repairInfo.getRepairGroup()
                    infoGetRepairGroup = info.getRepairGroup();
                    // read repairInfo.getRepairGroupName()
                    infoGetRepairGroupName = info.getRepairGroupName();
                }
                // read ("1").equals(repairInfo.getIsAdded())
                infoJavaLangStringEquals1 = ("1").equals(infoGetIsAdded);
                // read ("钣金").equals(repairInfo.getRepairGroup())
                infoJavaLangStringEquals0 = ("钣金").equals(infoGetRepairGroup);
            // The bits from 0x10 up mark which branch was taken, in the local copy only.
            if((dirtyFlags & 0xaL) != 0) {
                if(infoJavaLangStringEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoJavaLangStringEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ("1").equals(repairInfo.getIsAdded()) ? View.VISIBLE : View.GONE
                infoJavaLangStringEquals1ViewVISIBLEViewGONE = (infoJavaLangStringEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read ("1").equals(repairInfo.getIsAdded()) ? @drawable/eval_bds_stroke_part_operate_repair_checked_layer_list : @drawable/eval_bds_stroke_part_operate_repair_shape
                infoJavaLangStringEquals1ContentLayoutGetDrawableContentLayoutGetDrawable = infoJavaLangStringEquals1 ? getDrawableFromResource(contentLayout, R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list) : getDrawableFromResource(contentLayout, R.drawable.eval_bds_stroke_part_operate_repair_shape);
                // read ("1").equals(repairInfo.getIsAdded()) ? @color/eval_bds_color_3A62FF : @color/eval_bds_color_121314
                infoJavaLangStringEquals0TitleViewGetColorTitleViewGetColor = infoJavaLangStringEquals1 ? getColorFromResource(titleView, R.color.eval_bds_color_3A62FF) : getColorFromResource(titleView, R.color.eval_bds_color_121314);
                // read ("钣金").equals(repairInfo.getRepairGroup()) ? View.VISIBLE : View.GONE
                infoJavaLangStringEquals0ViewVISIBLEViewGONE = (infoJavaLangStringEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Worked case: isAdded "1" with a group other than the fixed string gives a visible
        // imageView, the checked layer list, color 3A62FF and a GONE iconView. Values such as "0"
        // or "true" count as not added, since only the exact string "1" matches.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView.setVisibility(infoJavaLangStringEquals1ViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.contentLayout, infoJavaLangStringEquals1ContentLayoutGetDrawableContentLayoutGetDrawable);
            TextViewBindingAdapter.setText(this.titleView, infoGetRepairGroupName);
            // The text color is chosen by the isAdded test, the same test as the background, not
            // by the group test.
            this.titleView.setTextColor(infoJavaLangStringEquals0TitleViewGetColorTitleViewGetColor);
            this.iconView.setVisibility(infoJavaLangStringEquals0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full refresh; it reads the fields at tap time, so it
            // never needs replacing.
            this.contentLayout.setOnClickListener(mContentClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
