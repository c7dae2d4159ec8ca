/*
 * Binds one repair row of a list: a RepairInfo supplies the name, price and text color shown, and
 * a RepairOrderRepairFragment receives the row's clicks. Setters record which input changed in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those flags under the
 * same lock and pushes only the affected values to the views. Four click listeners share one
 * onItemClick callback and are told apart by the id each wrapper was built with. Edits in
 * remarkInput flow back through mEvalPriceListener into the row's eval price, so that field is
 * two-way.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderRepairFragment;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class EvalBdsAdapterRepairRepairListItemBindingImpl extends EvalBdsAdapterRepairRepairListItemBinding implements OnItemClickWrapper.OnItemClickCallback {

    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expression get fixed slots 8 to 18 in the array that
        // mapBindings builds for the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_parent_layout, 8);
        sViewsWithIds.put(R.id.order_child_layout, 9);
        sViewsWithIds.put(R.id.notice_icon, 10);
        sViewsWithIds.put(R.id.repair_new_add_tag, 11);
        sViewsWithIds.put(R.id.part_status, 12);
        sViewsWithIds.put(R.id.repair_ass_count_price, 13);
        sViewsWithIds.put(R.id.ass_price_layout, 14);
        sViewsWithIds.put(R.id.add_suggest_layout, 15);
        sViewsWithIds.put(R.id.ass_layout, 16);
        sViewsWithIds.put(R.id.part_opinion_tag, 17);
        sViewsWithIds.put(R.id.part_opinion_tv, 18);
    }

    
    @NonNull
    private final LinearLayout mPartLayout;
    @NonNull
    private final LinearLayout mChildLayout;
    @NonNull
    private final TextView mRepairPriceText;
    @Nullable
    private final View.OnClickListener mDetailClickListener;
    @Nullable
    private final View.OnClickListener mDeleteClickListener;
    @Nullable
    private final View.OnClickListener mExamClickListener;
    @Nullable


    private final View.OnClickListener mAgreeClickListener;
    /**
     * This is the inverse half of the two-way binding on remarkInput: each text change is parsed
     * into a double and written to the bound RepairInfo's eval price, and with no RepairInfo bound
     * the edit is dropped.
     */
    private InverseBindingListener mEvalPriceListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(EvalBdsAdapterRepairRepairListItemBindingImpl.this.remarkInput);
            
            RepairInfo repairInfo = EvalBdsAdapterRepairRepairListItemBindingImpl.this.repairInfo;
            if (repairInfo != null) {
                // The current eval price is the fallback, so text that is not a number, such as
                // "12a", leaves the stored price unchanged.
                repairInfo.setEvalPrice(EvalBdsAdapterRepairRepairListItemBindingImpl.parseEvalPrice(str, repairInfo.getEvalPrice()));
            }
        }
    };
    /**
     * The field starts with every bit set, and the constructor's invalidateAll then narrows it to
     * the full-rebind bit 4.
     */
    private long mDirtyFlags = -1;

    public EvalBdsAdapterRepairRepairListItemBindingImpl(
            @Nullable DataBindingComponent  component, @NonNull View view) {
        // mapBindings returns 19 slots: tagged bound views at 0 to 7 and the id-only views at 8 to
        // 18.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterRepairRepairListItemBindingImpl(DataBindingComponent  component, View view, Object[] objArr) {
        super(component, view, 0, (LinearLayout) objArr[15], (TextView) objArr[3], (RelativeLayout) objArr[16], (LinearLayout) objArr[14], (TextView) objArr[7], (ImageView) objArr[10], (LinearLayout) objArr[9], (LinearLayout) objArr[8], (TextView) objArr[2], (TextView) objArr[17], (TextView) objArr[18], (TextView) objArr[12], (LinearLayout) objArr[13], (TextView) objArr[11], (EditText) objArr[4], (TextView) objArr[5]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.mPartLayout = (LinearLayout) objArr[0];
        this.mPartLayout.setTag(null);
        this.mChildLayout = (LinearLayout) objArr[1];
        this.mChildLayout.setTag(null);
        this.mRepairPriceText = (TextView) objArr[6];
        this.mRepairPriceText.setTag(null);
        this.priceText.setTag(null);
        this.remarkInput.setTag(null);
        this.submitText.setTag(null);
        setRootTag(view);
        // Each wrapper carries the id that onItemClick switches on: 1 for detail, 2 for
        // examination, 3 for agree and 4 for delete.
        this.mDetailClickListener = new OnItemClickWrapper(this, 1);
        this.mDeleteClickListener = new OnItemClickWrapper(this, 4);
        this.mExamClickListener = new OnItemClickWrapper(this, 2);
        this.mAgreeClickListener = new OnItemClickWrapper(this, 3);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only bit 4 is set, and the masks in executeBindings both include it, so the next pass
        // attaches listeners, filters and the watcher and also re-applies the RepairInfo values.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.repairInfo == i) {
            setRepairInfo((RepairInfo) obj);
        } else if (BR.presenter != i) {
            return false;
        } else {
            setFragment((RepairOrderRepairFragment) obj);
        }
        return true;
    }

    /**
     * Bit 2 alone changes no view, because onItemClick reads the fragment field when a click
     * fires, so a new fragment takes effect without rebinding.
     */
    public void setFragment(@Nullable RepairOrderRepairFragment repairOrderRepairFragment) {
        this.fragment = repairOrderRepairFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setRepairInfo(@Nullable RepairInfo repairInfo) {
        this.repairInfo = repairInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.repairInfo);
        super.requestRebind();
    }

    /**
     * Non-numeric text falls back to d: parseEvalPrice("abc", 80.0) returns 80.0, while "95.5"
     * returns 95.5.
     */
    public static double parseEvalPrice(String str, double d) {
        return ViewDataBinding.parse(str, d);
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are copied and cleared together under the lock, so a setter that runs during
        // binding schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        double evalPrice = 0.0d;
        RepairInfo repairInfo = this.repairInfo;
        int colorFromResource = 0;
        String repairName;
        String str;
        // bit 1: repair info changed, bit 2: fragment changed, bit 4: full rebind
        if ((flags & 5) != 0) {
            String str2;
            if (repairInfo != null) {
                repairName = repairInfo.getRepairName();
                evalPrice = repairInfo.getEvalPrice();
                str2 = repairInfo.getHandAddFlag();
            } else {
                str2 = null;
                repairName = null;
            }
            // String concatenation uses Java's default double format, so 120 shows as "120.0", and
            // with no RepairInfo the text shows "0.0".
            str = "" + evalPrice;

            boolean z = false;
            if (str2 != null) {
                // The hand-add flag is compared case-insensitively with a string resource, and a
                // null flag counts as no match.
                z = str2.equalsIgnoreCase(this.priceText.getResources().getString(R.string.eval_bds_is));
            }
            if ((flags & 5) != 0) {
                flags |= z ? 16 : 8;
            }
            // z chooses between two color resources, which are resolved through priceText.
            colorFromResource = ViewDataBinding.getColorFromResource(this.priceText, z ? R.color.eval_bds_color_E46B00 : R.color.eval_bds_color_121314);
        } else {
            str = null;
            repairName = null;
        }
        // These bindings depend on no variable, so they are applied only on a full rebind.
        if ((flags & 4) != 0) {
            this.titleText.setOnClickListener(this.mExamClickListener);
            this.valueText.setOnClickListener(this.mDeleteClickListener);
            this.mChildLayout.setOnClickListener(this.mDetailClickListener);
            this.mRepairPriceText.setOnClickListener(this.mAgreeClickListener);
            this.remarkInput.setFilters(InputLimitUtil.inputFilters());
            // Only the after-change slot gets a listener, so mEvalPriceListener runs once after
            // each edit.
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.mEvalPriceListener);
        }
        // priceText shows the repair name, while remarkInput and submitText both show the price
        // string.
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.priceText, repairName);
            this.priceText.setTextColor(colorFromResource);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text.
            TextViewBindingAdapter.setText(this.remarkInput, str);
            TextViewBindingAdapter.setText(this.submitText, str);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        RepairInfo repairInfo = this.repairInfo;
                        RepairOrderRepairFragment fragment = this.fragment;
                        if (fragment != null) {
                            fragment.onRepairItemDetailDeleteClick(repairInfo);
                        }
                    }
                } else {
                    RepairInfo repairInfo2 = this.repairInfo;
                    RepairOrderRepairFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.agreeEvalOpinion(repairInfo2);
                    }
                }
            } else {
                RepairInfo repairInfo3 = this.repairInfo;
                RepairOrderRepairFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onEvalExamin(repairInfo3);
                }
            }
        } else {
            RepairOrderRepairFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.onRepairItemDetailClick();
            }
        }
    }
}
