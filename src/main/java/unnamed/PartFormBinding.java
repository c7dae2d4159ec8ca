/*
 * Binds a custom-part input form to a CustomPartFragment presenter. The constructor maps the
 * layout's views into a 16-slot array, hands most of them to the InputFormBinding superclass, and
 * wraps three click sources in OnItemClickWrapper objects that call back into onItemClick with ids
 * 1 to 3. A long of dirty bits is shared under the object's lock: bit 0x2, set by invalidateAll,
 * makes executeBindings attach the click listeners and input filters, while bit 0x1 marks a
 * presenter change. Clicks read the presenter at click time, so a presenter set after binding
 * still receives them.
 */
package unnamed;

import com.jy.eval.BR;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;

/**
 * Form for a custom part. It sets input filters on three edit fields and routes three clicks to
 * the CustomPartFragment.
 */
public class PartFormBinding extends InputFormBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives these view ids the fixed slots 7 to 15 of the bindings array; slots 0 to 6 are
        // filled by mapBindings from the layout itself, and the private constructor reads every
        // slot by index.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.frag_part_custom_serial_num_tip, 7);
        sViewsWithIds.put(R.id.part_no, 8);
        sViewsWithIds.put(R.id.frag_part_custom_name_tip, 9);
        sViewsWithIds.put(R.id.frag_part_custom_price_tip, 10);
        sViewsWithIds.put(R.id.frag_part_custom_num_tip, 11);
        sViewsWithIds.put(R.id.repair_tv_info, 12);
        sViewsWithIds.put(R.id.part_remark, 13);
        sViewsWithIds.put(R.id.veal_bds_part_info_voice, 14);
        sViewsWithIds.put(R.id.veal_bds_part_info_num, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView ivFirst;
    @NonNull
    private final ImageView ivSecond;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PartFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 16 views from root into an array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setPresenter((CustomPartFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; true means executeBindings has bits to
        // consume, including 0x1, which executeBindings only clears.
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
            // Assigns rather than ORs, so a pending 0x1 is dropped; the full rebind requested next
            // covers all that executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed to super is 0), so this never
        // triggers a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor: 1 for ivFirst, 2 for
        // ivSecond and 3 for labelFifth. Other ids do nothing, and a null handler swallows the
        // click.
        int flag = sourceId;
        boolean handlerNullCheck1 = false;
        CustomPartFragment handler;
        switch (flag) {
            case 1: {
                handler = this.mPresenter;


                handlerNullCheck1 = (handler) != (null);
                if (handlerNullCheck1) {
                    handler.decreaseQuantity();
                }
                break;
            }
            case 2: {
                handler = this.mPresenter;


                handlerNullCheck1 = (handler) != (null);
                if (handlerNullCheck1) {
                    handler.increaseQuantity();
                }
                break;
            }
            case 3: {
                handler = this.mPresenter;


                handlerNullCheck1 = (handler) != (null);
                if (handlerNullCheck1) {
                    handler.onAddClick();
                }
                break;
            }
        }


    }

    @Override
    public void setPresenter(@Nullable CustomPartFragment handler) {


        // The click wrappers read mPresenter only when a click happens, so storing it here is
        // enough for clicks to reach the new presenter.
        this.mPresenter = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a change arriving during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and filters are applied only on a full invalidation; for example after
        // setPresenter alone the flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.labelFifth.setOnClickListener(mCallback3);
            this.ivFirst.setOnClickListener(mCallback1);
            this.ivSecond.setOnClickListener(mCallback2);

            // editFirst and editThird get the general filters, editIfly the set that also limits
            // emoji and special characters; setFilters replaces any filters given in the layout.
            this.editFirst.setFilters(InputLimitUtil.inputFilters());
            this.editIfly.setFilters(InputLimitUtil.inputFiltersEmojAndSpecial());
            this.editThird.setFilters(InputLimitUtil.inputFilters());
        }
    }

    private PartFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow InputFormBinding's constructor order, not slot order, so each index
        // here must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (com.jy.eval.iflylib.EditTextWithIfly) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[14]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivFirst = (android.widget.ImageView) bindings[3];
        this.ivFirst.setTag(null);
        this.ivSecond = (android.widget.ImageView) bindings[5];
        this.ivSecond.setTag(null);
        this.labelFifth.setTag(null);
        this.editFirst.setTag(null);
        this.editIfly.setTag(null);
        this.editThird.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnItemClickWrapper(this, 3);
        mCallback1 = new OnItemClickWrapper(this, 1);
        mCallback2 = new OnItemClickWrapper(this, 2);
        // Runs after the callbacks exist, because the rebind it requests makes executeBindings
        // attach them to the views.
        invalidateAll();
    }


}
