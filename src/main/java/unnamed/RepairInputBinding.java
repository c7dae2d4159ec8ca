/*
 * Binds a repair input form to a CustomFragment presenter. Three text views act as buttons that
 * open the group type picker, save the repair or open the progress picker, and the text input gets
 * filters from InputLimitUtil. The constructor maps 12 views, builds three click wrappers with ids
 * 1 to 3 and calls invalidateAll, which sets bit 0x2; the first executeBindings attaches the
 * listeners and filters. setPresenter only stores the presenter and sets bit 0x1, which
 * executeBindings does not read, so the click handlers pick up the current presenter when a click
 * happens.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class RepairInputBinding extends VoiceInputBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These ids put views without expressions into slots 5 to 11 of the mapped array; slots 0
        // to 4 are found by tag, with slot 0 the root.
        viewsWithIds.put(R.id.frag_repair_custom_group_tip, 5);
        viewsWithIds.put(R.id.degree_layout, 6);
        viewsWithIds.put(R.id.frag_out_repair_custom_two, 7);
        viewsWithIds.put(R.id.repair_tv_info, 8);
        viewsWithIds.put(R.id.repair_remark_et, 9);
        viewsWithIds.put(R.id.repair_info_voice, 10);
        viewsWithIds.put(R.id.repair_info_num, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The listeners are built once in the constructor and attached in executeBindings; the id
     * given to each wrapper picks the branch in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Starts as all ones, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RepairInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11, the highest being the one viewsWithIds gives
        // repair_info_num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private RepairInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (EvalBdsMicWithIfly) bindings[10]
            , (EditTextWithIfly) bindings[3]
            , (EditText) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.unitText.setTag(null);
        this.textInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnItemClickWrapper(this, 1);
        mCallback8 = new OnItemClickWrapper(this, 2);
        mCallback7 = new OnItemClickWrapper(this, 3);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Sets only 0x2, the bit that guards listener and filter setup; 0x1 is reserved for a
            // presenter change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // The cast throws ClassCastException for a non-CustomFragment value; null passes and
            // clears the presenter.
            setPresenter((CustomFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CustomFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings checks only 0x2, so no view work
            // follows from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock keeps a bit set during the view updates for the
            // next pass.
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 2, and 2 & 0x2 is nonzero, so the listeners
        // and filters are set; after a later setPresenter the flags are 1, and 1 & 0x2 is 0, so
        // nothing is applied again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.priceText.setOnClickListener(mCallback7);
            this.countText.setOnClickListener(mCallback8);
            this.unitText.setOnClickListener(mCallback6);
            // setFilters replaces any filters the view already had.
            this.textInput.setFilters(InputLimitUtil.inputFiltersEmojAndSpecial());
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // Each branch reads presenter when the click happens, so a click while it is null does
        // nothing.
        switch(callbackId) {
            case 1: {
                // presenter
                CustomFragment presenter = this.presenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showGroupTypePicker();
                }
                break;
            }
            case 3: {
                // presenter
                CustomFragment presenter = this.presenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.saveRepair();
                }
                break;
            }
            case 2: {
                // presenter
                CustomFragment presenter = this.presenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showProgressPicker();
                }
                break;
            }
        }
    }
}
