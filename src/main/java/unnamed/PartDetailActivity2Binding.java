/*
 * Binds the part detail screen: a FrameLayout root whose views are fetched into 24 slots, with a
 * PartInfo supplying seven text values and a PartDetailActivity2 receiving seven click actions.
 * setPartInfo and setActivity store their value, set a dirty bit and request a rebind.
 * executeBindings reads the PartInfo once per pass, formats its prices and amount as strings and
 * writes them to the views. On a full refresh it also attaches the click listeners and a linear
 * layout manager for the list. Each listener is an OnItemClickWrapper with its own source id, and
 * onItemClick dispatches on that id to an activity method.
 */
package unnamed;

import com.jy.eval.BR;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.PartDetailActivity2;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class PartDetailActivity2Binding extends PartDetailBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps eight view IDs to slots 16 to 23 of the 24-slot bindings array. The constructor
        // casts each slot to the type its superclass parameter expects, so an index here must
        // match the slot used there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.part_num, 16);
        sViewsWithIds.put(R.id.part_price, 17);
        sViewsWithIds.put(R.id.evalItemDiscount, 18);
        sViewsWithIds.put(R.id.evalSelfPay, 19);
        sViewsWithIds.put(R.id.part_remain, 20);
        sViewsWithIds.put(R.id.part_price_sum, 21);
        sViewsWithIds.put(R.id.ass_part_remark_et, 22);
        sViewsWithIds.put(R.id.loss_list_particulars_voice, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView partNumTv;
    @NonNull
    private final android.widget.TextView partPriceTv;
    @NonNull
    private final android.widget.TextView partRemainTv;
    @NonNull
    private final android.widget.TextView partPriceSumTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;

    public PartDetailActivity2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PartDetailActivity2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters take the slots in their declared order, not in slot order. Each
        // cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.scanImage.setTag(null);
        this.selectCheckBox.setTag(null);
        this.titleText.setTag(null);
        // The root and the TextViews in slots 3, 5, 6 and 8 are held only by this class. Like the
        // superclass views around them, their tags are cleared once they have been located.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.partNumTv = (android.widget.TextView) bindings[3];
        this.partNumTv.setTag(null);
        this.partPriceTv = (android.widget.TextView) bindings[5];
        this.partPriceTv.setTag(null);
        this.partRemainTv = (android.widget.TextView) bindings[6];
        this.partRemainTv.setTag(null);
        this.partPriceSumTv = (android.widget.TextView) bindings[8];
        this.partPriceSumTv.setTag(null);
        this.hintText.setTag(null);
        this.partList.setTag(null);
        this.clearImage.setTag(null);
        this.searchText.setTag(null);
        this.totalText.setTag(null);
        this.deleteImage.setTag(null);
        this.stockText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new OnItemClickWrapper(this, 2);
        clickListener2 = new OnItemClickWrapper(this, 6);
        clickListener3 = new OnItemClickWrapper(this, 3);
        clickListener4 = new OnItemClickWrapper(this, 7);
        clickListener5 = new OnItemClickWrapper(this, 4);
        clickListener6 = new OnItemClickWrapper(this, 1);
        clickListener7 = new OnItemClickWrapper(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It makes executeBindings attach every click
                // listener and the layout manager, and, because it is part of mask 0x5, it also
                // rewrites all text from the current PartInfo.
                mDirtyFlags = 0x4L;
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
        // Routes the two known variable ids to their setters and returns false for any other id,
        // so the caller can tell the variable does not belong to this layout.
        if (BR.activity == variableId) {
            setActivity((com.jy.eval.bds.order.view.PartDetailActivity2) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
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

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // With no activity set, every case ignores the click. Ids outside 1 to 7 reach default and
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                PartDetailActivity2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Cases 2 and 5 pass the clicked view on to the activity; the other cases call
                    // methods that take no argument.
                    activity.onPartType(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                PartDetailActivity2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.reduce();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                PartDetailActivity2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.increase();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                PartDetailActivity2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onPartRecycle(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                PartDetailActivity2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showHistoryRemark();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                PartDetailActivity2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.savePartData();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setActivity(@Nullable PartDetailActivity2 activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because mActivity is read only when a
            // click arrives. A rebind caused by this call alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setPartInfo(@Nullable PartInfo partInfo) {
        this.mPartInfo = partInfo;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x5, so the next executeBindings recomputes and rewrites
            // all seven text values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock, so bits set by a setter during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // partInfo
        PartInfo partInfo = mPartInfo;
        // partInfo.assPartAmount
        int partInfoAssPartAmount = 0;
        // partInfo.AssSchemeCode
        java.lang.String partInfoAssSchemeCode = null;
        // partInfo.originalPartCode
        java.lang.String partInfoOriginalPartCode = null;
        // partInfo.supPartName
        java.lang.String partInfoSupPartName = null;
        // partInfo.PartRemark
        java.lang.String partInfoPartRemark = null;
        // partInfo.EvalRefPrice as text
        java.lang.String partInfoEvalRefPriceToString = null;
        // partInfo.assPrice as text
        java.lang.String partInfoAssPriceToString = null;
        // "X" followed by partInfo.assPartAmount
        java.lang.String timesPartInfoAssPartAmount = null;
        // PartManager.getAssSchemeName(partInfo.AssSchemeCode)
        java.lang.String assSchemeName = null;

        // Mask 0x5 is the PartInfo bit 0x1 plus the full-refresh bit 0x4. If setActivity alone
        // ran, the flags are 0x2, and this block and the text updates below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // partInfo.EvalRefPrice
                double partInfoEvalRefPrice = 0.0;
                // partInfo.assPrice
                double partInfoAssPrice = 0.0;

                // With a null PartInfo the defaults stay: prices 0.0, amount 0 and null strings.
                // The null scheme code is still passed to PartManager.getAssSchemeName.
                if (partInfo != null) {
                    // read partInfo.EvalRefPrice
                    partInfoEvalRefPrice = partInfo.getEvalRefPrice();
                    // read partInfo.assPrice
                    partInfoAssPrice = partInfo.getAssPrice();
                    // read partInfo.PartRemark
                    partInfoPartRemark = partInfo.getPartRemark();
                    // read partInfo.AssSchemeCode
                    partInfoAssSchemeCode = partInfo.getAssSchemeCode();
                    // read partInfo.originalPartCode
                    partInfoOriginalPartCode = partInfo.getOriginalPartCode();
                    // read partInfo.supPartName
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.assPartAmount
                    partInfoAssPartAmount = partInfo.getAssPartAmount();
                }


                // Concatenation formats the doubles with Double.toString. An EvalRefPrice of 12.5
                // becomes "12.5", a null PartInfo gives "0.0", and values of ten million or more
                // appear in scientific notation, such as "1.0E7".
                partInfoEvalRefPriceToString = ("") + (partInfoEvalRefPrice);
                partInfoAssPriceToString = ("") + (partInfoAssPrice);
                assSchemeName = PartManager.getAssSchemeName(partInfoAssSchemeCode);
                // The amount gets an "X" prefix, so an assPartAmount of 3 shows as "X3" and a
                // missing PartInfo as "X0".
                timesPartInfoAssPartAmount = ("X") + (partInfoAssPartAmount);
            }
            // Listeners and the layout manager are set only on a full refresh, because none of
            // them depends on PartInfo or the activity.
            if ((dirtyFlags & 0x4L) != 0) {
            this.scanImage.setOnClickListener(clickListener6);
            this.selectCheckBox.setOnClickListener(clickListener2);
            this.hintText.setOnClickListener(clickListener4);
            // LayoutManagers.linear() supplies the layout manager that ViewBindingAdter applies to
            // partList.
            ViewBindingAdter.setLayoutManager(this.partList, LayoutManagers.linear());
            this.clearImage.setOnClickListener(clickListener5);
            this.totalText.setOnClickListener(clickListener7);
            this.deleteImage.setOnClickListener(clickListener3);
            this.priceText.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // partRemainTv receives the assPrice text, partPriceSumTv the EvalRefPrice text and
            // partPriceTv the scheme name from PartManager, so follow these calls rather than the
            // view names when changing what a view shows.
            TextViewBindingAdapter.setText(this.titleText, partInfoOriginalPartCode);
            TextViewBindingAdapter.setText(this.partNumTv, timesPartInfoAssPartAmount);
            TextViewBindingAdapter.setText(this.partPriceTv, assSchemeName);
            TextViewBindingAdapter.setText(this.partRemainTv, partInfoAssPriceToString);
            TextViewBindingAdapter.setText(this.partPriceSumTv, partInfoEvalRefPriceToString);
            TextViewBindingAdapter.setText(this.searchText, partInfoSupPartName);
            TextViewBindingAdapter.setText(this.stockText, partInfoPartRemark);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partInfo
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
