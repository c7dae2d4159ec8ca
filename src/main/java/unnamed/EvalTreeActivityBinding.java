/*
 * Data binding for the tree screen that wires three click listeners to views inherited from
 * PartFragmentBinding and routes the clicks to the bound EvalTreeActivity. The constructor maps
 * the views, then calls invalidateAll. That sets dirty bit 0x2, so executeBindings attaches the
 * listeners. bindActivity only stores the activity, because each OnItemClickWrapper calls
 * onItemClick with a fixed id and the activity is read at click time. Every method here reads and
 * writes mDirtyFlags under the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.EvalTreeActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EvalTreeActivityBinding extends PartFragmentBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.act_tree_pop_frag,15);
        sViewsWithIds.put(R.id.container,9);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear,11);
        sViewsWithIds.put(R.id.eval_loss_count_tv,13);
        sViewsWithIds.put(R.id.layout_container,14);
        sViewsWithIds.put(R.id.radio_btn_material,7);
        sViewsWithIds.put(R.id.radio_btn_outRepair,8);
        sViewsWithIds.put(R.id.radio_btn_part,5);
        sViewsWithIds.put(R.id.radio_btn_repair,6);
        sViewsWithIds.put(R.id.radio_group,4);
        sViewsWithIds.put(R.id.shopping_list,10);
        sViewsWithIds.put(R.id.shopping_list_image,12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public EvalTreeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EvalTreeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        this.emptyHint.setTag(null);
        this.childList.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnItemClickWrapper(this, 2);
        mCallback2 = new OnItemClickWrapper(this, 3);
        mCallback3 = new OnItemClickWrapper(this, 1);
        // Overwrites the initial all-ones flag value with 0x2 and schedules a rebind, so the first
        // executeBindings attaches the three listeners.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id changes nothing and returns false.
        if (BR.activity == variableId) {
            bindActivity((EvalTreeActivity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from bindActivity.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // treeActivity
        EvalTreeActivity treeActivity = this.treeActivity;
        // treeActivity != null
        boolean treeActivityJavaLangObjectNull = false;



        // The activity was copied to a local so the null check and the call use the same
        // reference; with no activity bound, a click does nothing. Unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                treeActivityJavaLangObjectNull = (treeActivity) != (null);
                if (treeActivityJavaLangObjectNull) {



                    treeActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                treeActivityJavaLangObjectNull = (treeActivity) != (null);
                if (treeActivityJavaLangObjectNull) {



                    treeActivity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                treeActivityJavaLangObjectNull = (treeActivity) != (null);
                if (treeActivityJavaLangObjectNull) {



                    treeActivity.openShoppingListIfSelected();
                }
                break;
            }
        }
    }

    // Binding Impl
    private long mDirtyFlags = 0xffffffffffffffffL;
    // End Binding Impl
    @Override
    public void bindActivity(@Nullable EvalTreeActivity activity) {
        this.treeActivity = activity;
        synchronized(this) {
            // executeBindings never acts on 0x1. The listeners read treeActivity at click time, so a
            // new activity takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set while bindings run are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation and are not replaced when the
        // activity changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyHint.setOnClickListener(mCallback2);
            this.childList.setOnClickListener(mCallback1);
            this.headerLayout.setOnClickListener(mCallback3);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked (localFieldCount 0), so this never triggers a
            // rebind.
            return false;
    }
}
