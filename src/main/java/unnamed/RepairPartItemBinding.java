/*
 * Binds one repair-part list row to a PartInfo and a RepairOrderPartFragment. setPartInfo and
 * setFragment store their value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings
 * then copies PartInfo fields into the row's texts and name color. On a full rebind (0x4) it also
 * installs click listeners, input filters and text watchers. Clicks pass through
 * OnItemClickWrapper ids 1 to 6 into onItemClick, which hands the current part to a fragment
 * method. Two InverseBindingListener watchers parse edited text back into the part's eval and
 * assessed prices, so data flows both ways between the views and PartInfo.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: databinding生成的xml属性辅助类(导入了外部bean类)
 */
public class RepairPartItemBinding extends EvalBdsAdapterRepairPartListItemBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to binding slots 16 to 36. Slots 0 to 15 are filled without this map, and
        // the constructor asks mapBindings for 37 slots in all.
        sViewsWithIds.put(R.id.order_parent_layout, 16);
        sViewsWithIds.put(R.id.order_child_layout, 17);
        sViewsWithIds.put(R.id.item_repair_part_list_notice_icon, 18);
        sViewsWithIds.put(R.id.part_image, 19);
        sViewsWithIds.put(R.id.part_image_count, 20);
        sViewsWithIds.put(R.id.part_low_carbon_tag, 21);
        sViewsWithIds.put(R.id.part_purchase_tag, 22);
        sViewsWithIds.put(R.id.part_new_add_tag, 23);
        sViewsWithIds.put(R.id.item_repair_part_list_scheme, 24);
        sViewsWithIds.put(R.id.item_repair_part_list_fit, 25);
        sViewsWithIds.put(R.id.item_repair_part_list_remark_icon, 26);
        sViewsWithIds.put(R.id.item_repair_part_list_right_layout, 27);
        sViewsWithIds.put(R.id.part_ass_count_price_eval, 28);
        sViewsWithIds.put(R.id.ass_price_layout, 29);
        sViewsWithIds.put(R.id.part_ass_count_price_repair, 30);
        sViewsWithIds.put(R.id.add_suggest_layout, 31);
        sViewsWithIds.put(R.id.diff_layout, 32);
        sViewsWithIds.put(R.id.ass_layout, 33);
        sViewsWithIds.put(R.id.part_opinion_tag, 34);
        sViewsWithIds.put(R.id.part_opinion_tv, 35);
        sViewsWithIds.put(R.id.part_remark, 36);
    }

    @NonNull
    private final LinearLayout partLayout;

    @NonNull
    private final TextView evalTagText;

    @NonNull
    private final RelativeLayout optionLayout;

    @NonNull
    private final TextView schemeText;

    @NonNull
    private final TextView countText;

    @NonNull
    private final TextView unitText;

    /**
     * Each click listener is an OnItemClickWrapper that carries a source id for onItemClick: 1
     * image, 2 detail, 3 eval, 4 history, 5 opinion, 6 delete.
     */
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;

    @Nullable
    private final android.view.View.OnClickListener opinionClickListener;

    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    @Nullable
    private final android.view.View.OnClickListener evalClickListener;

    @Nullable
    private final android.view.View.OnClickListener historyClickListener;

    @Nullable
    private final android.view.View.OnClickListener detailClickListener;

    // Writes the edited evaluation price back into partInfo
    private InverseBindingListener evalPriceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads remarkEt, the same field that executeBindings fills with the eval price.
            String repairOrderPartPartInfoEvalPriceStr = TextViewBindingAdapter.getTextString(remarkEt);
            PartInfo repairOrderPartPartInfo = mPartInfo;
            // If no part is bound, the edit is dropped.
            boolean repairOrderPartJavaLangObjectNull = (repairOrderPartPartInfo) != (null);

            if (repairOrderPartJavaLangObjectNull) {

                // Text that fails to parse falls back to the current eval price. An empty field
                // therefore keeps the old value rather than setting 0, while "12.5" stores 12.5.
                repairOrderPartPartInfo.setEvalPrice(parseEvalPrice(repairOrderPartPartInfoEvalPriceStr, repairOrderPartPartInfo.getEvalPrice()));
            }
        }
    };

    // Writes the edited assessed price back into partInfo
    private InverseBindingListener assPriceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads priceEt, the field that executeBindings fills with the assessed price.
            String repairOrderPartPartInfoAssPriceStr = TextViewBindingAdapter.getTextString(priceEt);
            PartInfo repairOrderPartPartInfo = mPartInfo;
            boolean repairOrderPartPartInfoJavaLangObjectNull = (repairOrderPartPartInfo) != (null);

            if (repairOrderPartPartInfoJavaLangObjectNull) {

                // Same fallback rule as the eval watcher, using the current assessed price as the
                // default.
                repairOrderPartPartInfo.setAssPrice(parseAssPrice(repairOrderPartPartInfoAssPriceStr, repairOrderPartPartInfo.getAssPrice()));
            }
        }
    };

    /**
     * Bits: 0x1 means partInfo changed, 0x2 means fragment changed, 0x4 means full rebind
     * (listeners, filters, watchers and all text). The constructor's invalidateAll() replaces the initial -1
     * with 0x4.
     */
    private long dirtyFlags = -1;

    public RepairPartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private RepairPartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass views are taken from fixed slot numbers. Renumbering the layout requires
        // updating this list, sViewsWithIds and the 37-slot count together.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[31]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[25]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[24]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[36]
        );
        this.titleTv.setTag(null);
        this.nameTv.setTag(null);
        this.codeTv.setTag(null);
        this.amountTv.setTag(null);
        this.imageContainer.setTag(null);
        this.partLayout = (android.widget.LinearLayout) bindings[0];
        this.partLayout.setTag(null);
        this.evalTagText = (android.widget.TextView) bindings[14];
        this.evalTagText.setTag(null);
        this.optionLayout = (android.widget.RelativeLayout) bindings[2];
        this.optionLayout.setTag(null);
        this.schemeText = (android.widget.TextView) bindings[4];
        this.schemeText.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[7];
        this.unitText.setTag(null);
        this.remarkEt.setTag(null);
        this.oldPriceTv.setTag(null);
        this.totalTv.setTag(null);
        this.priceEt.setTag(null);
        this.nameLabelTv.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new OnItemClickWrapper(this, 1);
        opinionClickListener = new OnItemClickWrapper(this, 5);
        deleteClickListener = new OnItemClickWrapper(this, 6);
        evalClickListener = new OnItemClickWrapper(this, 3);
        historyClickListener = new OnItemClickWrapper(this, 4);
        detailClickListener = new OnItemClickWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet executeBindings tests 0x5 for the texts. A full rebind
            // therefore refreshes both the listeners and every text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type for BR.item or BR.fragment throws
        // ClassCastException at the cast.
        switch (variableId) {
            case BR.item: {
                setPartInfo((PartInfo) variable);
                return true;
            }
            case BR.fragment: {
                setFragment((RepairOrderPartFragment) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * partInfo may be null. The next rebind then shows default values, as traced in
     * executeBindings.
     */
    public void setPartInfo(@Nullable PartInfo partInfo) {
        this.mPartInfo = partInfo;
        synchronized (this) {

            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setFragment(@Nullable RepairOrderPartFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {

            // No view reads the fragment during a rebind. Bit 0x2 alone therefore changes nothing
            // on screen, and clicks pick up the new fragment when they happen.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock. A setter call during this pass sets its bit again,
            // and that bit is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String repairOrderPartPartInfoAssPriceJavaLangStringValueOfRepairOrderPartPartInfoAssPrice = null;
        java.lang.String repairOrderPartPartInfoSupPartName = null;
        int repairOrderPartPartInfoEvalPartAmount = 0;
        int repairOrderPartPartInfoAssPartAmount = 0;
        java.lang.String repairOrderPartPartInfoAssSchemeName = null;
        java.lang.String repairOrderPartPartInfoAssPartAmountX = null;
        java.lang.String repairOrderPartPartInfoEvalPartAmountJavaLangStringValueOf = null;
        double repairOrderPartPartInfoEvalPriceStrJavaLangObjectNullEvalPrice = 0.0;
        java.lang.String repairOrderPartPartInfoEvalSchemeCode = null;
        double repairOrderPartPartInfoAssPrice = 0.0;
        int repairOrderPartPartInfoSupPartNameTextAndroidViewViewGetResourcesGetColorRId = 0;
        java.lang.String repairOrderPartPartInfoHandAddFlag = null;
        java.lang.String repairOrderPartPartInfoEvalPriceStrJavaLangObjectNullEvalPriceJavaLangString = null;
        // Reading mPartInfo once keeps every text in this pass from the same object.
        PartInfo repairOrderPartPartInfo = mPartInfo;

        // Runs when the part changed (0x1) or on a full rebind (0x4). A fragment-only change (0x2)
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null part the defaults stay as they are. nameTv shows "0", schemeText and
            // unitText show "x0", countText and priceEt show "0.0", remarkEt and oldPriceTv show
            // "0.0", and nameLabelTv gets null text. codeTv gets whatever
            // PartManager.getAssSchemeName returns for null.
            if (repairOrderPartPartInfo != null) {
                repairOrderPartPartInfoEvalSchemeCode = repairOrderPartPartInfo.getEvalSchemeCode();
                repairOrderPartPartInfoEvalPartAmount = repairOrderPartPartInfo.getEvalPartAmount();
                repairOrderPartPartInfoHandAddFlag = repairOrderPartPartInfo.getHandAddFlag();
                repairOrderPartPartInfoAssPartAmount = repairOrderPartPartInfo.getAssPartAmount();
                repairOrderPartPartInfoAssPrice = repairOrderPartPartInfo.getAssPrice();
                repairOrderPartPartInfoEvalPriceStrJavaLangObjectNullEvalPrice = repairOrderPartPartInfo.getEvalPrice();
                repairOrderPartPartInfoSupPartName = repairOrderPartPartInfo.getSupPartName();
            }

            repairOrderPartPartInfoEvalPartAmountJavaLangStringValueOf = String.valueOf(repairOrderPartPartInfoEvalPartAmount);

            // String.valueOf on a double always keeps a decimal part, for example 100 becomes
            // "100.0" and 12.5 becomes "12.5".
            repairOrderPartPartInfoAssPriceJavaLangStringValueOfRepairOrderPartPartInfoAssPrice = String.valueOf(repairOrderPartPartInfoAssPrice);

            repairOrderPartPartInfoEvalPriceStrJavaLangObjectNullEvalPriceJavaLangString = String.valueOf(repairOrderPartPartInfoEvalPriceStrJavaLangObjectNullEvalPrice);

            // For an assessed amount of 3 this gives "x3", which is shown in both schemeText and
            // unitText.
            repairOrderPartPartInfoAssPartAmountX = "x" + repairOrderPartPartInfoAssPartAmount;
            repairOrderPartPartInfoAssSchemeName = PartManager.getAssSchemeName(repairOrderPartPartInfoEvalSchemeCode);
            boolean repairOrderPartPartInfoHandAddFlagEqualsIgnoreCaseSupPartNameTextAndroidViewViewGetResourcesGetStringRIdBooleanTrueFalse = false;

            if (repairOrderPartPartInfoHandAddFlag != null) {
                // The hand-added flag is compared, ignoring case, with the eval_bds_is string
                // resource read through nameLabelTv. A null flag counts as not hand-added.
                repairOrderPartPartInfoHandAddFlagEqualsIgnoreCaseSupPartNameTextAndroidViewViewGetResourcesGetStringRIdBooleanTrueFalse = repairOrderPartPartInfoHandAddFlag.equalsIgnoreCase(nameLabelTv.getResources().getString(R.string.eval_bds_is));
            } else {
                repairOrderPartPartInfoHandAddFlagEqualsIgnoreCaseSupPartNameTextAndroidViewViewGetResourcesGetStringRIdBooleanTrueFalse = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (repairOrderPartPartInfoHandAddFlagEqualsIgnoreCaseSupPartNameTextAndroidViewViewGetResourcesGetStringRIdBooleanTrueFalse) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Hand-added parts get a different name color
            repairOrderPartPartInfoSupPartNameTextAndroidViewViewGetResourcesGetColorRId = repairOrderPartPartInfoHandAddFlagEqualsIgnoreCaseSupPartNameTextAndroidViewViewGetResourcesGetStringRIdBooleanTrueFalse ? getColorFromResource(nameLabelTv,R.color.eval_bds_color_E46B00) : getColorFromResource(nameLabelTv,R.color.eval_bds_color_3A62FF);
        }
        // Listeners, filters and watchers do not depend on the part, so they are attached only on
        // a full rebind and not on every setPartInfo.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleTv.setOnClickListener(evalClickListener);
            this.amountTv.setOnClickListener(deleteClickListener);
            this.imageContainer.setOnClickListener(imageClickListener);
            this.evalTagText.setOnClickListener(opinionClickListener);
            this.optionLayout.setOnClickListener(detailClickListener);
            // Both price fields get the same InputLimitUtil.inputFilters() set.
            this.remarkEt.setFilters(InputLimitUtil.inputFilters());
            // Only the after-change slot is given. Each text change then calls evalPriceWatcher,
            // which writes the parsed value into the current part.
            TextViewBindingAdapter.setTextWatcher(this.remarkEt, null, null, null, evalPriceWatcher);
            this.totalTv.setOnClickListener(historyClickListener);
            this.priceEt.setFilters(InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.priceEt, null, null, null, assPriceWatcher);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The watchers write edits into PartInfo without setting a dirty bit. These fields are
            // therefore rewritten only on the next setPartInfo or invalidateAll.
            TextViewBindingAdapter.setText(this.nameTv, repairOrderPartPartInfoEvalPartAmountJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.codeTv, repairOrderPartPartInfoAssSchemeName);
            TextViewBindingAdapter.setText(this.schemeText, repairOrderPartPartInfoAssPartAmountX);
            TextViewBindingAdapter.setText(this.countText, repairOrderPartPartInfoAssPriceJavaLangStringValueOfRepairOrderPartPartInfoAssPrice);
            TextViewBindingAdapter.setText(this.unitText, repairOrderPartPartInfoAssPartAmountX);
            TextViewBindingAdapter.setText(this.remarkEt, repairOrderPartPartInfoEvalPriceStrJavaLangObjectNullEvalPriceJavaLangString);
            TextViewBindingAdapter.setText(this.oldPriceTv, repairOrderPartPartInfoEvalPriceStrJavaLangObjectNullEvalPriceJavaLangString);
            TextViewBindingAdapter.setText(this.priceEt, repairOrderPartPartInfoAssPriceJavaLangStringValueOfRepairOrderPartPartInfoAssPrice);
            TextViewBindingAdapter.setText(this.nameLabelTv, repairOrderPartPartInfoSupPartName);
            this.nameLabelTv.setTextColor(repairOrderPartPartInfoSupPartNameTextAndroidViewViewGetResourcesGetColorRId);
        }
    }

    /**
     * Reads mPartInfo and mFragment at click time, so a later setFragment takes effect without a
     * rebind. With a null fragment the click is ignored. A null part is passed to the fragment as
     * it is, and an unknown source id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        boolean repairOrderPartJavaLangObjectNull = false;
        PartInfo repairOrderPartPartInfo = mPartInfo;
        RepairOrderPartFragment repairOrderPart = mFragment;

        switch (sourceId) {
            case 1: {
                repairOrderPartJavaLangObjectNull = (repairOrderPart) != (null);
                if (repairOrderPartJavaLangObjectNull) {
                    repairOrderPart.onPartImageClick(repairOrderPartPartInfo);
                }
                break;
            }
            case 2: {
                repairOrderPartJavaLangObjectNull = (repairOrderPart) != (null);
                if (repairOrderPartJavaLangObjectNull) {
                    repairOrderPart.onPartItemDetailClick(repairOrderPartPartInfo);
                }
                break;
            }
            case 3: {
                repairOrderPartJavaLangObjectNull = (repairOrderPart) != (null);
                if (repairOrderPartJavaLangObjectNull) {
                    repairOrderPart.onEvalExamin(repairOrderPartPartInfo);
                }
                break;
            }
            case 4: {
                repairOrderPartJavaLangObjectNull = (repairOrderPart) != (null);
                if (repairOrderPartJavaLangObjectNull) {
                    repairOrderPart.partHistoryPop(repairOrderPartPartInfo);
                }
                break;
            }
            case 5: {
                repairOrderPartJavaLangObjectNull = (repairOrderPart) != (null);
                if (repairOrderPartJavaLangObjectNull) {
                    repairOrderPart.agreeEvalOpinion(repairOrderPartPartInfo);
                }
                break;
            }
            case 6: {
                repairOrderPartJavaLangObjectNull = (repairOrderPart) != (null);
                if (repairOrderPartJavaLangObjectNull) {
                    repairOrderPart.onRepairItemDetailDeleteClick(repairOrderPartPartInfo);
                }
                break;
            }
        }
    }

    /**
     * ViewDataBinding.parse returns defVale when the string cannot be parsed as a double. For
     * example parseEvalPrice("7.5", 3.0) gives 7.5, while parseEvalPrice("", 3.0) gives 3.0.
     */
    public static double parseEvalPrice(String evalPrice, double defVale) {
        return ViewDataBinding.parse(evalPrice, defVale);
    }

    public static double parseAssPrice(String assPrice, double defVale) {
        return ViewDataBinding.parse(assPrice, defVale);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made to PartInfo elsewhere do not
        // refresh the row until a setter or invalidateAll runs.
        return false;
    }
}
