/*
 * Binds a part-detail screen to an activity and a part record. Setters record which input changed
 * in a bit mask and request a rebind. executeBindings later reads and clears that mask under the
 * object lock, then copies price, remark, scheme name, codes, name and amount into text views when
 * the part or a full rebind is pending. The constructor resolves 48 view slots, creates eleven
 * click listeners numbered 1 to 11 and calls invalidateAll, so the first pass also attaches those
 * listeners, the input filters and the list layout manager. Every click goes through onItemClick,
 * which forwards to the current activity according to the listener's number.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.EvalPartDetailActivity;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EvalPartDetailBinding extends EvalBdsActivityEvalPartDetailLayoutBinding  implements OnItemClickWrapper.OnItemClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 1 means the activity was set, 2 means the part was set, 4 means a full
     * rebind from invalidateAll. The constructor's call to invalidateAll replaces this starting
     * value with 4 before any binding pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView pictureView;
    @NonNull
    private final LinearLayout imageLayout;
    @NonNull
    private final TextView countText2;
    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final LinearLayout scrollLayout;
    /**
     * Each listener wraps this binding with a fixed number that onItemClick switches on. All of
     * them are created once in the constructor and attached to their views only during a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener opinionPassListener;
    @Nullable
    private final View.OnClickListener saveListener;
    @Nullable
    private final View.OnClickListener recycleListener;
    @Nullable
    private final View.OnClickListener suggestRepairListener;
    @Nullable
    private final View.OnClickListener remarkListener;
    @Nullable
    private final View.OnClickListener opinionRepairListener;
    @Nullable
    private final View.OnClickListener reduceListener;
    @Nullable
    private final View.OnClickListener increaseListener;
    @Nullable
    private final View.OnClickListener opinionObjectionListener;
    @Nullable
    private final View.OnClickListener closeListener;
    @Nullable
    private final View.OnClickListener partTypeListener;

    // views that have an id but no binding expression, mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.act_eval_part_detail_image_layout, 21);
        sViewsWithIds.put(R.id.act_eval_part_detail_vp, 22);
        sViewsWithIds.put(R.id.act_eval_part_detail_image_count, 23);
        sViewsWithIds.put(R.id.scrollview, 24);
        sViewsWithIds.put(R.id.parent_layout, 25);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_layout, 26);
        sViewsWithIds.put(R.id.part_type, 27);
        sViewsWithIds.put(R.id.part_eval_ref_price, 28);
        sViewsWithIds.put(R.id.part_num, 29);
        sViewsWithIds.put(R.id.evalItemDiscount, 30);
        sViewsWithIds.put(R.id.recycle_code_layout, 31);
        sViewsWithIds.put(R.id.tv_code, 32);
        sViewsWithIds.put(R.id.part_recycle_code_et, 33);
        sViewsWithIds.put(R.id.act_part_detail_self_pay_layout, 34);
        sViewsWithIds.put(R.id.act_part_detail_self_pay_label, 35);
        sViewsWithIds.put(R.id.part_remain, 36);
        sViewsWithIds.put(R.id.part_price_sum, 37);
        sViewsWithIds.put(R.id.part_tv_remark, 38);
        sViewsWithIds.put(R.id.part_edit_container, 39);
        sViewsWithIds.put(R.id.ass_part_remark_et, 40);
        sViewsWithIds.put(R.id.loss_list_particulars_voice, 41);
        sViewsWithIds.put(R.id.act_eval_part_detail_bottom_layout, 42);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_tip_layout, 43);
        sViewsWithIds.put(R.id.act_eval_part_detail_pass_remind_tip, 44);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_tip, 45);
        sViewsWithIds.put(R.id.act_eval_part_detail_repair_remind_tip, 46);
        sViewsWithIds.put(R.id.act_eval_part_detail_delete_remind_tip, 47);
    }

    public EvalPartDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 47 are filled from views tagged for binding and from sViewsWithIds. The
        // private constructor casts them by index, so the slot numbers there must stay in step
        // with the inflated layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Lets generic code set a variable by its generated id. Any id other than activity or partInfo
     * returns false, so the caller knows the value was not taken. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.activity == variableId) {
            setActivity((EvalPartDetailActivity) value);
            return true;
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit written by
        // a concurrent setter is seen.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 1 or 2 bit. Nothing is lost: bit 4 also
            // satisfies the part mask 6, and the activity bit drives no view.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * Called by each wrapped listener with its number. The activity is read at click time, so a
     * newly set activity takes effect without a rebind, and a click while no activity is set does
     * nothing. Numbers outside 1 to 11 are ignored.
     */
    @Override
    public final void onItemClick(int i, View v) {
        // Which view sends which number is decided in executeBindings: 1 picture view, 2 scroll
        // layout, 3 info icon, 4 header icon, 5 header hint, 6 self-pay label, 7 part name, 8 part
        // remark, 9 placeholder, 10 header title, 11 image layout.
        switch (i) {
            case 1:
                EvalPartDetailActivity activity = this.mActivity;
                boolean hasActivity = activity != null;
                if (hasActivity) {
                    activity.close();
                }
                break;
            case 2:
                EvalPartDetailActivity activity2 = this.mActivity;
                boolean hasActivity2 = activity2 != null;
                if (hasActivity2) {
                    activity2.onPartType(v);
                }
                break;
            case 3:
                EvalPartDetailActivity activity3 = this.mActivity;
                boolean hasActivity3 = activity3 != null;
                if (hasActivity3) {
                    activity3.reduce();
                }
                break;
            case 4:
                EvalPartDetailActivity activity4 = this.mActivity;
                boolean hasActivity4 = activity4 != null;
                if (hasActivity4) {
                    activity4.increase();
                }
                break;
            case 5:
                EvalPartDetailActivity activity5 = this.mActivity;
                boolean hasActivity5 = activity5 != null;
                if (hasActivity5) {
                    activity5.onPartRecycle(v);
                }
                break;
            case 6:
                EvalPartDetailActivity activity6 = this.mActivity;
                boolean hasActivity6 = activity6 != null;
                if (hasActivity6) {
                    activity6.showHistoryRemark();
                }
                break;
            // Cases 7, 8 and 10 all call detailOpinionEvent and differ only in the string code
            // they pass.
            case 7:
                EvalPartDetailActivity activity7 = this.mActivity;
                boolean hasActivity7 = activity7 != null;
                if (hasActivity7) {
                    activity7.detailOpinionEvent("0");
                }
                break;
            case 8:
                EvalPartDetailActivity activity8 = this.mActivity;
                boolean hasActivity8 = activity8 != null;
                if (hasActivity8) {
                    activity8.detailOpinionEvent("1");
                }
                break;
            case 9:
                EvalPartDetailActivity activity9 = this.mActivity;
                boolean hasActivity9 = activity9 != null;
                if (hasActivity9) {
                    activity9.suggestRepair();
                }
                break;
            case 10:
                EvalPartDetailActivity activity10 = this.mActivity;
                boolean hasActivity10 = activity10 != null;
                if (hasActivity10) {
                    activity10.detailOpinionEvent("3");
                }
                break;
            case 11:
                EvalPartDetailActivity activity11 = this.mActivity;
                boolean hasActivity11 = activity11 != null;
                if (hasActivity11) {
                    activity11.detailSaveEvent();
                }
                break;
        }

    }

    /**
     * Sets bit 1 and notifies observers, but executeBindings updates no view from the activity;
     * onItemClick reads mActivity directly.
     */
    @Override
    public void setActivity(@Nullable EvalPartDetailActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setPartInfo(@Nullable PartInfo partInfo) {
        // The field is written before the bit is set. executeBindings clears the bits and only
        // then reads the field, so it cannot act on this bit while still seeing the old part.
        this.mPartInfo = partInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // notifyPropertyChanged informs callbacks registered on this binding. requestRebind then
        // schedules executeBindings instead of running it inline, so several setters called in a
        // row share one pass.
        this.notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing the bits under the lock means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults are what a null partInfo produces: price 0.0, count 0 and null texts.
        double price = 0.0D;
        PartInfo partInfo = null;
        String serialNum = null;
        String remark = null;
        String schemeCode = null;
        int count = 0;
        String name = null;

        String cost = null;
        String countStr = null;

        partInfo = this.mPartInfo;


        // partInfo changed
        long page1 = dirtyFlags & 6L;

        // Mask 6 matches bit 2 (part set) or bit 4 (full rebind); bit 1 on its own skips all text
        // work.
        if (page1 != 0L) {
            if (partInfo != null) {
                price = partInfo.getAssPrice();
                remark = partInfo.getPartRemark();
                schemeCode = partInfo.getAssSchemeCode();
                serialNum = partInfo.getOriginalPartCode();
                name = partInfo.getSupPartName();
                count = partInfo.getAssPartAmount();
            }

            // Example: a price of 12.5 and an amount of 3 give cost "12.5" and countStr "X3". With
            // no part they give "0.0" and "X0".
            cost = "" + price;
            // The raw scheme code is replaced by the name that PartManager returns for it. When
            // there is no part, the lookup receives null.
            schemeCode = PartManager.getAssSchemeName(schemeCode);
            countStr = "X" + count;
        }


        // only set by invalidateAll: one-time listener and filter setup
        if ((dirtyFlags & 4L) != 0L) {
            // This pairing decides which activity method each view triggers. For example,
            // headerTitle gets number 10, which calls detailOpinionEvent with "3".
            this.headerTitle.setOnClickListener(this.opinionRepairListener);
            this.partTvRemark.setOnClickListener(this.opinionObjectionListener);
            this.partNameTv.setOnClickListener(this.opinionPassListener);
            this.tvPlaceholder.setOnClickListener(this.suggestRepairListener);
            // The two edit texts get different filter sets from InputLimitUtil: inputFiltersMax
            // here and inputFilters for partNumEt.
            this.inputEt.setFilters(InputLimitUtil.inputFiltersMax());
            this.selfPayLabel.setOnClickListener(this.remarkListener);
            this.pictureView.setOnClickListener(this.closeListener);
            this.imageLayout.setOnClickListener(this.saveListener);
            this.scrollLayout.setOnClickListener(this.partTypeListener);
            // The list's layout manager is installed only on a full rebind, not on every part
            // change.
            ViewBindingAdter.setLayoutManager(this.partList, LayoutManagers.linear());
            this.headerIcon.setOnClickListener(this.increaseListener);
            this.partNumEt.setFilters(InputLimitUtil.inputFilters());
            this.headerHint.setOnClickListener(this.recycleListener);
            this.infoIcon.setOnClickListener(this.reduceListener);


        }

        if ((page1) != 0L) {
            // Field-to-view pairs: original part code to headerText, count string to countText2,
            // scheme name to codeText, price string to priceText, getSupPartName value to
            // partPriceTagTv, remark to detailText.
            TextViewBindingAdapter.setText(this.headerText, serialNum);
            TextViewBindingAdapter.setText(this.countText2, countStr);
            TextViewBindingAdapter.setText(this.codeText, schemeCode);
            TextViewBindingAdapter.setText(this.priceText, cost);
            TextViewBindingAdapter.setText(this.partPriceTagTv, name);
            TextViewBindingAdapter.setText(this.detailText, remark);
        }
    }

    /**
     * The argument order must match the superclass constructor, which keeps each cast slot. The
     * views that have no superclass field are taken from slots 1, 4, 5, 6, 7 and 20 below.
     */
    private EvalPartDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[42], (TextView) bindings[19], (ImageView) bindings[47], (TextView) bindings[23], (RelativeLayout) bindings[21], (TextView) bindings[17], (LinearLayout) bindings[26], (ImageView) bindings[45], (LinearLayout) bindings[43], (TextView) bindings[16], (ImageView) bindings[44], (TextView) bindings[18], (ImageView) bindings[46], (ViewPager) bindings[22], (EditText) bindings[12], (FrameLayout) bindings[35], (LinearLayout) bindings[34], (EditText) bindings[40], (CheckBox) bindings[14], (EditText) bindings[30], (TextView) bindings[3], (EvalBdsMicWithIfly) bindings[41], (NoTouchLinearLayout) bindings[25], (RelativeLayout) bindings[39], (TextView) bindings[28], (RecyclerView) bindings[15], (ImageView) bindings[9], (TextView) bindings[2], (EditText) bindings[29], (EditText) bindings[10], (TextView) bindings[37], (TextView) bindings[11], (TextView) bindings[33], (ImageView) bindings[8], (EditText) bindings[36], (TextView) bindings[13], (TextView) bindings[38], (TextView) bindings[27], (LinearLayout) bindings[31], (FrameLayout) bindings[0], (ScrollView) bindings[24], (TextView) bindings[32]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.headerTitle.setTag(null);
        this.partTvRemark.setTag(null);
        this.partNameTv.setTag(null);
        this.tvPlaceholder.setTag(null);
        this.inputEt.setTag(null);
        this.selfPayLabel.setTag(null);
        this.headerText.setTag(null);
        this.pictureView = (ImageView) bindings[1];
        this.pictureView.setTag(null);
        this.imageLayout = (LinearLayout) bindings[20];
        this.imageLayout.setTag(null);
        this.countText2 = (TextView) bindings[4];
        this.countText2.setTag(null);
        this.codeText = (TextView) bindings[5];
        this.codeText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.scrollLayout = (LinearLayout) bindings[7];
        this.scrollLayout.setTag(null);
        this.partList.setTag(null);
        this.headerIcon.setTag(null);
        this.partPriceTagTv.setTag(null);
        this.partNumEt.setTag(null);
        this.headerHint.setTag(null);
        this.infoIcon.setTag(null);
        this.detailText.setTag(null);
        this.partEditContainer.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        this.setRootTag(root);
        // Each listener number matches a case label in onItemClick, and each of 1 to 11 is used
        // once.
        this.opinionPassListener = new OnItemClickWrapper(this, 7);
        this.saveListener = new OnItemClickWrapper(this, 11);
        this.recycleListener = new OnItemClickWrapper(this, 5);
        this.suggestRepairListener = new OnItemClickWrapper(this, 9);
        this.remarkListener = new OnItemClickWrapper(this, 6);
        this.opinionRepairListener = new OnItemClickWrapper(this, 10);
        this.reduceListener = new OnItemClickWrapper(this, 3);
        this.increaseListener = new OnItemClickWrapper(this, 4);
        this.opinionObjectionListener = new OnItemClickWrapper(this, 8);
        this.closeListener = new OnItemClickWrapper(this, 1);
        this.partTypeListener = new OnItemClickWrapper(this, 2);
        // Sets bit 4 and requests a rebind, so the first pass installs listeners, filters and the
        // layout manager and also fills every text.
        this.invalidateAll();
    }

    /**
     * The constructor passes 0 observable fields to the superclass, so there is nothing to react
     * to, and false means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
