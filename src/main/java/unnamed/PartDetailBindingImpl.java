/*
 * Binds the part detail screen's layout to a PartDetailActivity, setting input filters, a list
 * layout and eight click listeners on its views. The constructor maps the layout's views into an
 * array, hands most of them to the base binding class, keeps the root frame and the back icon
 * itself, and creates one OnItemClickWrapper per listener, each with its own flag number. It then
 * calls invalidateAll, which sets the 0x4 bit and asks for a rebind; the executeBindings pass that
 * follows attaches the filters and listeners. Each click comes back through onItemClick, which
 * uses the flag to choose the activity method. Because the activity is read at click time, a later
 * setActivity needs no view updates.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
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
import com.jy.eval.bds.order.view.PartDetailActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartDetailBindingImpl extends EvalBdsActivityPartDetailLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Pairs each view id with its slot in the bindings array, slots 13 to 31; slots 0 to 12
        // are views found through their binding tags in the layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.part_name_tv, 13);
        viewsWithIds.put(R.id.factory_part_no, 14);
        viewsWithIds.put(R.id.scrollview, 15);
        viewsWithIds.put(R.id.parent_layout, 16);
        viewsWithIds.put(R.id.part_num, 17);
        viewsWithIds.put(R.id.part_price_tag_tv, 18);
        viewsWithIds.put(R.id.act_part_detail_self_pay_layout, 19);
        viewsWithIds.put(R.id.act_part_detail_self_pay_tip, 20);
        viewsWithIds.put(R.id.act_part_detail_self_pay_label, 21);
        viewsWithIds.put(R.id.recycle_code_layout, 22);
        viewsWithIds.put(R.id.tv_code, 23);
        viewsWithIds.put(R.id.part_recycle_code_et, 24);
        viewsWithIds.put(R.id.part_price_sum, 25);
        viewsWithIds.put(R.id.part_remark, 26);
        viewsWithIds.put(R.id.part_tv_remark, 27);
        viewsWithIds.put(R.id.part_edit_container, 28);
        viewsWithIds.put(R.id.ass_part_remark_et, 29);
        viewsWithIds.put(R.id.loss_list_particulars_voice, 30);
        viewsWithIds.put(R.id.tv_placeholder, 31);
    }

    /**
     * Slots 0 and 1 are not passed to the base constructor, so this class holds them itself.
     */
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.ImageView backIcon;
    /**
     * Each listener wraps this binding with a fixed flag from 1 to 8, which onItemClick uses to
     * pick the activity method.
     */
    private final android.view.View.OnClickListener showHistoryRemarkListener;
    private final android.view.View.OnClickListener savePartDataListener;
    private final android.view.View.OnClickListener onPartRecycleListener;
    private final android.view.View.OnClickListener increaseListener;
    private final android.view.View.OnClickListener onPartRecycleCodeListener;
    private final android.view.View.OnClickListener onPartTypeListener;
    private final android.view.View.OnClickListener reduceListener;
    private final android.view.View.OnClickListener closeListener;
    /**
     * Starts with every bit set. invalidateAll() narrows it to 0x4 before the first pass.
     */
    private long dirtyFlags = -1;

    public PartDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 32 binding slots, indices 0 to 31, matching the highest index registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }

    private PartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (FrameLayout) bindings[21]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[20]
                , (EditText) bindings[29]
                , (CheckBox) bindings[10]
                , (TextView) bindings[14]
                , (EvalBdsMicWithIfly) bindings[30]
                ,
                (NoTouchLinearLayout) bindings[16]
                ,
                (RelativeLayout) bindings[28]
                ,
                (RecyclerView) bindings[11]
                ,
                (ImageView) bindings[4]
                ,
                (TextView) bindings[13]
                ,
                (EditText) bindings[17]
                ,
                (EditText) bindings[5]
                ,
                (TextView) bindings[25]
                ,
                (TextView) bindings[18]
                ,
                (TextView) bindings[7]
                ,
                (EditText) bindings[24]
                ,
                (ImageView) bindings[8]
                ,
                (ImageView) bindings[3]
                ,
                (TextView) bindings[9]
                ,
                (TextView) bindings[26]
                ,
                (TextView) bindings[12]
                ,
                (TextView) bindings[27]
                ,
                (TextView) bindings[2]
                ,
                (LinearLayout) bindings[22]
                ,
                (ScrollView) bindings[15]
                ,
                (TextView) bindings[23]
                ,
                (TextView) bindings[31]
        );
        // Slots 0 to 12 were located by their layout tags; those tags are cleared here once the
        // views are mapped.
        this.remarkInput.setTag(null);
        this.frameContainer.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.partList.setTag(null);
        this.clearIcon.setTag(null);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.cameraIcon.setTag(null);
        this.linearContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding.
        this.setRootTag(root);
        // Listeners
        this.showHistoryRemarkListener = new OnItemClickWrapper(this, 7);
        // 绑定点击事件
        this.savePartDataListener = new OnItemClickWrapper(this, 8);
        this.onPartRecycleListener = new OnItemClickWrapper(this, 5);
        this.increaseListener = new OnItemClickWrapper(this, 4);
        this.onPartRecycleCodeListener = new OnItemClickWrapper(this, 6);
        this.onPartTypeListener = new OnItemClickWrapper(this, 2);
        this.reduceListener = new OnItemClickWrapper(this, 3);
        // Flags do not follow view order: closeListener carries flag 1, so the back icon it is
        // attached to leads to close().
        this.closeListener = new OnItemClickWrapper(this, 1);
        // Called last, after every listener field is assigned, because the pass it schedules
        // attaches those listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x4 alone is enough
            // because the pass only tests that bit.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from setActivity alone, even though
            // that pass changes no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variables this layout declares; any other id is reported
        // as not handled.
        if (BR.partDetailActivity == variableId) {
            setActivity((PartDetailActivity) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to apply.
        return false;
    }

    @Override
    public void setActivity(@Nullable PartDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Marks the activity bit and requests a rebind. onItemClick reads the activity at
            // click time, so views already wired reach the new value without being rebound.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.partDetailActivity);
        super.requestRebind();
    }

    @Override
    public void setPartInfo(@Nullable PartInfo PartInfo) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.partInfo = PartInfo;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are read and zeroed under the same lock the setters use, so a bit set during
            // the pass survives for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Entered only on the first pass after invalidateAll(). A later pass caused by setActivity alone
        // carries only 0x1 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // 设置输入框限制文字
            {
                this.remarkInput.setFilters(InputLimitUtil.inputFiltersMax());
                this.frameContainer.setOnClickListener(this.showHistoryRemarkListener);
                // Example: a tap on the back icon reaches onItemClick with flag 1, which calls
                // close() only if an activity has been set.
                this.backIcon.setOnClickListener(this.closeListener);
                // 设置partList列表显示样式
                ViewBindingAdter.setLayoutManager(this.partList, LayoutManagers.linear());
                // clearIcon gets increaseListener, flag 4, so a tap on it calls increase();
                // linearContainer below gets reduceListener, flag 3, and calls reduce().
                this.clearIcon.setOnClickListener(this.increaseListener);
                this.nameInput.setFilters(InputLimitUtil.inputFilters());
                this.codeInput.setOnClickListener(this.onPartRecycleListener);
                this.cameraIcon.setOnClickListener(this.onPartRecycleCodeListener);
                this.linearContainer.setOnClickListener(this.reduceListener);
                this.titleText.setFilters(InputLimitUtil.inputFilters());
                // subtitleText leads to savePartData through flag 8, and totalText leads to
                // onPartType, with the tapped view, through flag 2.
                this.subtitleText.setOnClickListener(this.savePartDataListener);
                this.totalText.setOnClickListener(this.onPartTypeListener);
            }
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, View view) {
        // localize variables for thread safety
        // Activity
        com.jy.eval.bds.order.view.PartDetailActivity mActivity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Flags outside 1 to 8 match no case and do nothing; flags 2 and 5 pass the clicked view
        // on, while the other flags call without it.
        switch (flag) {
            case 1:
                //  mActivity::close
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.close();
                }
                break;
            case 2:
                //  mActivity::onPartType
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.onPartType(view);
                }
                break;
            case 3:
                //  mActivity::reduce
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.reduce();
                }
                break;
            case 4:
                //  mActivity::increase
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.increase();
                }
                break;
            case 5:
                //  mActivity::onPartRecycle
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.onPartRecycle(view);
                }
                break;
            case 6:
                //  mActivity::onPartRecycleCode
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.onPartRecycleCode();
                }
                break;
            case 7:
                //  mActivity::showHistoryRemark
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.showHistoryRemark();
                }
                break;
            case 8:
                //  mActivity::savePartData
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.savePartData();
                }
                break;
        }
    }
}
