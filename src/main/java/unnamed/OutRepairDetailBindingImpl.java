/*
 * Binds the out-repair detail layout to an OutRepairDetailActivity and an OutRepairInfo, and wires
 * eight click listeners that all lead back into onItemClick. Each listener is an
 * OnItemClickWrapper with a fixed source id from 1 to 8, and onItemClick switches on that id to
 * call close, onMaterialType, reduce, increase, onRepairType, onRepairFactory, showHistoryRemark
 * or saveOutRepairData on the current activity. invalidateAll sets bit 0x4 and setDetailActivity
 * sets bit 0x2, and each then requests a rebind. executeBindings acts only on 0x4, where it
 * attaches the listeners, the input filters and the list's layout manager, while a newly set
 * activity is picked up when a click happens.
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

import com.jy.eval.R;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.order.view.OutRepairDetailActivity;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OutRepairDetailBindingImpl extends OutRepairDetailBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view ids mapped to their index in the bindings array
    @Nullable

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 23 are filled from these ids; slots 0 to 10 hold the root and the other
        // views the constructor reads directly.
        sViewsWithIds.put(R.id.supLowCarbonName, 11);
        sViewsWithIds.put(R.id.supOriginalCode, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.parent_layout, 14);
        sViewsWithIds.put(R.id.low_car_num, 15);
        sViewsWithIds.put(R.id.low_car_price_tag, 16);
        sViewsWithIds.put(R.id.repair_factory_layout, 17);
        sViewsWithIds.put(R.id.out_repair_price_sum, 18);
        sViewsWithIds.put(R.id.out_repair_tv_remark, 19);
        sViewsWithIds.put(R.id.out_repair_edit_container, 20);
        sViewsWithIds.put(R.id.low_car_remark_et, 21);
        sViewsWithIds.put(R.id.low_car_voice, 22);
        sViewsWithIds.put(R.id.tv_placeholder, 23);
    }
    // views
    @NonNull

    private final FrameLayout rootFrame;

    /**
     * Held here rather than passed to the parent constructor; executeBindings gives it the close
     * listener (id 1).
     */
    @NonNull

    private final ImageView iconFirst;

    /**
     * Takes the reduce listener (id 3).
     */
    @NonNull

    private final ImageView iconSecond;

    /**
     * Takes the increase listener (id 4).
     */
    @NonNull

    private final ImageView iconThird;

    /**
     * Each listener's source id picks a branch in onItemClick: close 1, material type 2, reduce 3,
     * increase 4, repair type 5, repair factory 6, history remark 7, save 8.
     */
    @Nullable

    private final View.OnClickListener mCloseListener;

    @Nullable

    private final View.OnClickListener mRepairTypeListener;

    @Nullable

    private final View.OnClickListener mMaterialTypeListener;

    @Nullable

    private final View.OnClickListener mRepairFactoryListener;

    @Nullable

    private final View.OnClickListener mReduceListener;

    @Nullable

    private final View.OnClickListener mSaveListener;

    @Nullable

    private final View.OnClickListener mIncreaseListener;

    @Nullable

    private final View.OnClickListener mHistoryRemarkListener;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public OutRepairDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, matching indices 0 to 23 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than these two return false, which tells the caller this layout has no such
        // variable; a value of the wrong type fails the cast with ClassCastException.
        if (BR.outRepairInfo == variableId) {
            setOutRepairInfo((OutRepairInfo) variable);
        } else if (BR.detailActivity == variableId) {
            setDetailActivity((OutRepairDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4 alone, the bit executeBindings checks, so a pending 0x2
            // is dropped without effect.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDetailActivity(@Nullable OutRepairDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because the click handlers read
            // detailActivity when a tap happens; a new activity therefore takes effect on the next
            // tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailActivity);
        super.requestRebind();
    }

    @Override
    public void setOutRepairInfo(@Nullable OutRepairInfo outRepairInfo) {
        this.outRepairInfo = outRepairInfo;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters running during the pass
            // mark a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only static wiring is done here, so it runs on a full invalidation alone. Example: with
        // flags 0x2 after setDetailActivity, 0x2 & 0x4 = 0 and the block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(mHistoryRemarkListener);
            this.labelText.setOnClickListener(mMaterialTypeListener);
            // setFilters replaces any filters the field already had with those from
            // InputLimitUtil.
            this.serialInput.setFilters(InputLimitUtil.inputFilters());
            this.statusText.setOnClickListener(mRepairFactoryListener);
            this.amountText.setOnClickListener(mRepairTypeListener);
            ViewBindingAdter.setLayoutManager(this.recyclerList, LayoutManagers.linear());
            this.iconFirst.setOnClickListener(mCloseListener);
            this.iconSecond.setOnClickListener(mReduceListener);
            this.iconThird.setOnClickListener(mIncreaseListener);
            this.priceText.setOnClickListener(mSaveListener);
        }
    }

    // dispatches the click listeners by their source id
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Example: a tap on iconSecond fires the wrapper built with id 3, lands in case 3 and
        // calls reduce; with no activity set, the tap does nothing.
        switch (sourceId) {
            case 1: {
                // The field is read into a local once, so the null check and the call see the same
                // reference.
                OutRepairDetailActivity detailActivity = this.detailActivity;
                if (detailActivity != null) {
                    detailActivity.close();
                }
                break;
            }
            case 2: {
                OutRepairDetailActivity detailActivity = this.detailActivity;
                if (detailActivity != null) {
                    // Only the material type, repair type and repair factory handlers receive the
                    // tapped view.
                    detailActivity.onMaterialType(view);
                }
                break;
            }
            case 3: {
                OutRepairDetailActivity detailActivity = this.detailActivity;
                if (detailActivity != null) {
                    detailActivity.reduce();
                }
                break;
            }
            case 4: {
                OutRepairDetailActivity detailActivity = this.detailActivity;
                if (detailActivity != null) {
                    detailActivity.increase();
                }
                break;
            }
            case 5: {
                OutRepairDetailActivity detailActivity = this.detailActivity;
                if (detailActivity != null) {
                    detailActivity.onRepairType(view);
                }
                break;
            }
            case 6: {
                OutRepairDetailActivity detailActivity = this.detailActivity;
                if (detailActivity != null) {
                    detailActivity.onRepairFactory(view);
                }
                break;
            }
            case 7: {
                OutRepairDetailActivity detailActivity = this.detailActivity;
                if (detailActivity != null) {
                    detailActivity.showHistoryRemark();
                }
                break;
            }
            case 8: {
                OutRepairDetailActivity detailActivity = this.detailActivity;
                if (detailActivity != null) {
                    detailActivity.saveOutRepairData();
                }
                break;
            }
            default:
                break;
        }
    }


    private OutRepairDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; indices 11 to 23 come
        // from the sViewsWithIds map above.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (TextView) bindings[2]
            , (EditText) bindings[15]
            , (EditText) bindings[5]
            , (TextView) bindings[16]
            , (EditText) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[9]
            , (EvalBdsMicWithIfly) bindings[22]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (NoTouchLinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (ScrollView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[23]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // carry no leftover tag.
        this.checkBox.setTag(null);
        this.labelText.setTag(null);
        this.serialInput.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.recyclerList.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.iconFirst = (ImageView) bindings[1];
        this.iconFirst.setTag(null);
        this.iconSecond = (ImageView) bindings[3];
        this.iconSecond.setTag(null);
        this.iconThird = (ImageView) bindings[4];
        this.iconThird.setTag(null);
        this.priceText.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from it.
        setRootTag(root);
        // Listeners are created after the views are assigned and before invalidateAll, so the
        // first executeBindings has them ready to attach.
        mRepairTypeListener = new OnItemClickWrapper(this, 5);
        mRepairFactoryListener = new OnItemClickWrapper(this, 6);
        mReduceListener = new OnItemClickWrapper(this, 3);
        mIncreaseListener = new OnItemClickWrapper(this, 4);
        mCloseListener = new OnItemClickWrapper(this, 1);
        mMaterialTypeListener = new OnItemClickWrapper(this, 2);
        mHistoryRemarkListener = new OnItemClickWrapper(this, 7);
        mSaveListener = new OnItemClickWrapper(this, 8);
        // Requests the first bind, which attaches all eight listeners.
        invalidateAll();
    }

}
