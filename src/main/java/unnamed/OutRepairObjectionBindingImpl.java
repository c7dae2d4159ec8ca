/*
 * Connects the out-repair objection layout to its base binding and routes taps to the screen's
 * activity. The public constructor collects the views into a 38-slot array. The private
 * constructor passes them to the superclass, clears their tags and creates twelve click wrappers
 * numbered 1 to 12. On a full rebind, executeBindings attaches those wrappers, an input filter and
 * a layout manager. Each tap then reaches onItemClick with its wrapper's number, which calls the
 * matching method on the activity field if one is set. setVariable is the generic entry point that
 * dispatches to setActivity or setInfo. Dirty bits in mDirtyFlags are guarded by locking on this.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.order.view.OutRepairObjectionActivity;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

/**
 * Binds this layout's views to the base binding and sends each click, through a numbered
 * OnItemClickWrapper, to the matching activity method.
 */
public class OutRepairObjectionBindingImpl extends OutRepairObjectionBinding implements OnItemClickWrapper.OnItemClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings is given none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and read only by mapBindings during construction.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each value is the slot that mapBindings fills for that view id, and the private constructor
     * reads that same slot. Slots 15 to 37 are views with ids but no binding expressions. Tagged
     * bound views take slots 0 to 14.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        // For example, the image pager id maps to slot 16, and the private constructor casts
        // array[16] to ViewPager.
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_image_layout, 15);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_vp, 16);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_image_count, 17);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_name_tv, 18);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_oe_tv, 19);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_count, 20);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_type, 21);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_offer, 22);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.scrollView, 23);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.parent_layout, 24);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_layout, 25);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_number, 26);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_sum, 27);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_remark_tv, 28);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_edit_container, 29);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_remark_et, 30);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.out_repair_voice, 31);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_bottom_layout, 32);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_tip_layout, 33);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_pass_remind_tip, 34);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_tip, 35);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_repair_remind_tip, 36);
        OutRepairObjectionBindingImpl.sViewsWithIds.put(R.id.act_eval_part_detail_delete_remind_tip, 37);
    }

    /**
     * Bit 0x2 means the activity changed and bit 0x4 means a full rebind. Reads and writes of this
     * field happen under the lock on this.
     */
    private long mDirtyFlags;
    /**
     * Wrapper number 6. executeBindings sets it on unitTv, so a tap there calls onRepairFactory
     * with that view.
     */
    @Nullable
    private final android.view.View.OnClickListener repairFactoryListener;
    /**
     * Wrapper number 10. It is set on photoCountTv and leads to detailOpinionEvent("2").
     */
    @Nullable
    private final android.view.View.OnClickListener opinion2Listener;
    /**
     * Wrapper number 7. It is set on agreeCheck and leads to showHistoryRemark.
     */
    @Nullable
    private final android.view.View.OnClickListener historyRemarkListener;
    /**
     * Wrapper number 11. It is set on titleTv and leads to detailOpinionEvent("3").
     */
    @Nullable
    private final android.view.View.OnClickListener opinion3Listener;
    /**
     * Wrapper number 4. It is set on addImageView and leads to increase.
     */
    @Nullable
    private final android.view.View.OnClickListener increaseListener;
    /**
     * Wrapper number 5. It is set on typeTv and leads to onRepairType with the tapped view.
     */
    @Nullable
    private final android.view.View.OnClickListener repairTypeListener;
    /**
     * Wrapper number 2. It is set on countTv and leads to onMaterialType with the tapped view.
     */
    @Nullable
    private final android.view.View.OnClickListener materialTypeListener;
    /**
     * Wrapper number 3. It is set on zoomImageView and leads to reduce.
     */
    @Nullable
    private final android.view.View.OnClickListener reduceListener;
    /**
     * Wrapper number 8. It is set on photoTv and leads to detailOpinionEvent("0").
     */
    @Nullable
    private final android.view.View.OnClickListener opinion0Listener;
    /**
     * Wrapper number 12. It is set on imageContainer and leads to detailSaveEvent.
     */
    @Nullable
    private final android.view.View.OnClickListener saveListener;
    /**
     * Wrapper number 9. It is set on rightText and leads to detailOpinionEvent("1").
     */
    @Nullable
    private final android.view.View.OnClickListener opinion1Listener;
    /**
     * Wrapper number 1. It is set on backImageView and leads to close.
     */
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    /**
     * This view and the next three come from tagged slots 1, 14, 3 and 4. They are held here
     * rather than passed to the superclass constructor, and each gets a listener in
     * executeBindings.
     */
    @NonNull
    private final ImageView backImageView;
    @NonNull
    private final LinearLayout imageContainer;
    @NonNull
    private final ImageView zoomImageView;
    @NonNull
    private final ImageView addImageView;

    /**
     * Entry point used when the layout is inflated. It maps the view tree into slots and delegates
     * to the private constructor.
     */
    public OutRepairObjectionBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 38 is the array size, one more than the highest slot (37). Raise it if a slot is added
        // above 37.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 38, OutRepairObjectionBindingImpl.sIncludes, OutRepairObjectionBindingImpl.sViewsWithIds));
    }

    /**
     * Slot 0 holds the root FrameLayout. The 0 passed to the superclass means no observable fields
     * are tracked, which matches onFieldChange always returning false.
     */
    private OutRepairObjectionBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Every index and cast here must match sViewsWithIds and the layout. A wrong index hands
        // the wrong view to a field or throws ClassCastException.
        super(dataBindingComponent, view, 0, (LinearLayout)array[32], (TextView)array[13], (ImageView)array[37], (TextView)array[17], (RelativeLayout)array[15], (TextView)array[11], (LinearLayout)array[25], (ImageView)array[35], (LinearLayout)array[33], (TextView)array[10], (ImageView)array[34], (TextView)array[12], (ImageView)array[36], (ViewPager)array[16], (CheckBox)array[8], (TextView)array[20], (RelativeLayout)array[29], (TextView)array[2], (TextView)array[18], (EditText)array[26], (TextView)array[19], (TextView)array[22], (EditText)array[5], (EditText)array[30], (TextView)array[28], (TextView)array[7], (TextView)array[6], (RecyclerView)array[9], (TextView)array[27], (TextView)array[21], (com.jy.eval.iflylib.EvalBdsMicWithIfly)array[31], (NoTouchLinearLayout)array[24], (FrameLayout)array[0], (ScrollView)array[23]);
        // This marks everything pending while fields are assigned. invalidateAll below replaces it
        // with 0x4.
        this.mDirtyFlags = -1L;
        // Clears the tags that marked bound views, now that mapBindings has found them.
        this.titleTv.setTag((Object)null);
        this.rightText.setTag((Object)null);
        this.photoTv.setTag((Object)null);
        this.photoCountTv.setTag((Object)null);
        this.agreeCheck.setTag((Object)null);
        this.backImageView = (ImageView)array[1];
        this.backImageView.setTag((Object)null);
        this.imageContainer = (LinearLayout)array[14];
        this.imageContainer.setTag((Object)null);
        this.zoomImageView = (ImageView)array[3];
        this.zoomImageView.setTag((Object)null);
        this.addImageView = (ImageView)array[4];
        this.addImageView.setTag((Object)null);
        this.countTv.setTag((Object)null);
        this.priceEdit.setTag((Object)null);
        this.unitTv.setTag((Object)null);
        this.typeTv.setTag((Object)null);
        this.imageRecycler.setTag((Object)null);
        this.mainContainer.setTag((Object)null);
        // Links this binding to the root view so it can be looked up from the view later.
        this.setRootTag(view);
        // The number given to each wrapper is the case onItemClick switches on. Numbers 1 to 12
        // must stay in step with those cases. Each wrapper is created once and reused on every
        // rebind.
        this.repairFactoryListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 6);
        this.opinion2Listener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 10);
        this.historyRemarkListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 7);
        this.opinion3Listener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 11);
        this.increaseListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 4);
        this.repairTypeListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 5);
        this.materialTypeListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 2);
        this.reduceListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 3);
        this.opinion0Listener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 8);
        this.saveListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 12);
        this.opinion1Listener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 9);
        this.closeListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 1);
        // Sets bit 0x4 and schedules the first executeBindings, which attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including 0x2 from setActivity.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing, so a pending 0x2 is dropped.
     * executeBindings has no branch for 0x2 alone. requestRebind is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Called by an OnItemClickWrapper with its number and the tapped view. Every case checks the
     * activity for null first, so taps before setActivity, or after it is set to null, do nothing.
     * Numbers outside 1 to 12 match no case and have no effect. For example, a tap on countTv
     * arrives as 2 and calls onMaterialType(countTv).
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            case 1: {
                if (this.mActivity != null) {
                    this.mActivity.close();
                    break;
                }
                break;
            }
            case 2: {
                if (this.mActivity != null) {
                    // Only cases 2, 5 and 6 pass the tapped view on. The others call methods that
                    // take no view, or only an opinion code.
                    this.mActivity.onMaterialType(view);
                    break;
                }
                break;
            }
            case 3: {
                if (this.mActivity != null) {
                    this.mActivity.reduce();
                    break;
                }
                break;
            }
            case 4: {
                if (this.mActivity != null) {
                    this.mActivity.increase();
                    break;
                }
                break;
            }
            case 5: {
                if (this.mActivity != null) {
                    this.mActivity.onRepairType(view);
                    break;
                }
                break;
            }
            case 6: {
                if (this.mActivity != null) {
                    this.mActivity.onRepairFactory(view);
                    break;
                }
                break;
            }
            case 7: {
                if (this.mActivity != null) {
                    this.mActivity.showHistoryRemark();
                    break;
                }
                break;
            }
            case 8: {
                if (this.mActivity != null) {
                    // Cases 8 to 11 pass the opinion codes "0" to "3" in order.
                    this.mActivity.detailOpinionEvent("0");
                    break;
                }
                break;
            }
            case 9: {
                if (this.mActivity != null) {
                    this.mActivity.detailOpinionEvent("1");
                    break;
                }
                break;
            }
            case 10: {
                if (this.mActivity != null) {
                    this.mActivity.detailOpinionEvent("2");
                    break;
                }
                break;
            }
            case 11: {
                if (this.mActivity != null) {
                    this.mActivity.detailOpinionEvent("3");
                    break;
                }
                break;
            }
            case 12: {
                if (this.mActivity != null) {
                    this.mActivity.detailSaveEvent();
                    break;
                }
                break;
            }
        }
    }

    /**
     * The activity field is written outside the lock, and only the flag update is synchronized.
     * notifyPropertyChanged informs observers of this binding about the objectionActivity
     * property. The rebind it schedules finds only 0x2 set, so it touches no views.
     */
    @Override
    public void setActivity(@Nullable final OutRepairObjectionActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.objectionActivity);
        super.requestRebind();
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind. executeBindings reads
     * no info field.
     */
    public void setInfo(@Nullable final OutRepairInfo info) {
        this.outRepairInfo = info;
    }

    /**
     * The flags are read and cleared together under the lock. A change that arrives while the
     * views are being updated sets fresh bits, which lead to another pass.
     */
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only on a full invalidation, so listeners, filters and the layout manager are set
        // once per invalidateAll.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.titleTv.setOnClickListener(this.opinion3Listener);
            this.rightText.setOnClickListener(this.opinion1Listener);
            this.photoTv.setOnClickListener(this.opinion0Listener);
            this.photoCountTv.setOnClickListener(this.opinion2Listener);
            this.agreeCheck.setOnClickListener(this.historyRemarkListener);
            this.backImageView.setOnClickListener(this.closeListener);
            this.imageContainer.setOnClickListener(this.saveListener);
            this.zoomImageView.setOnClickListener(this.reduceListener);
            this.addImageView.setOnClickListener(this.increaseListener);
            this.countTv.setOnClickListener(this.materialTypeListener);
            // setFilters replaces any filters already on priceEdit.
            this.priceEdit.setFilters(InputLimitUtil.inputFilters());
            this.unitTv.setOnClickListener(this.repairFactoryListener);
            this.typeTv.setOnClickListener(this.repairTypeListener);
            ViewBindingAdter.setLayoutManager(this.imageRecycler, LayoutManagers.linear());
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns true only when the id is info or objectionActivity and the value was stored. Any
     * other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.info == n) {
            this.setInfo((OutRepairInfo)o);
        } else {
            if (BR.objectionActivity != n) {
                b = false;
                return b;
            }
            this.setActivity((OutRepairObjectionActivity)o);
        }
        return b;
    }
}
