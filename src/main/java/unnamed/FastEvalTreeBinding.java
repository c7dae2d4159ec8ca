/*
 * Binds a fast-evaluation tree layout to a FastEvalTreeActivity and turns clicks on seven of its
 * views into calls on that activity. The constructor maps the inflated views and gives each
 * clickable view an OnItemClickWrapper with its own source id. It then invalidates, so the first
 * executeBindings attaches those listeners. The activity is kept in mActivity and read only when a
 * click arrives, so replacing it needs no rebind. Dirty flags, guarded by locking on this binding,
 * track pending work: 0x2 means attach listeners and 0x1 means the activity changed.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;

import androidx.databinding.DataBindingComponent;

public class FastEvalTreeBinding extends ActivityFastEvalTreeBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Shared by all instances, this map gives each plain view id its slot in the bindings array,
     * from 8 to 17. Slots 0 to 7 are filled from the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.act_fast_eval_tree_top_layout, 8);
        viewIds.put(R.id.act_fast_eval_tree_radio_group, 9);
        viewIds.put(R.id.act_fast_eval_tree_container_layout, 10);
        viewIds.put(R.id.act_fast_eval_tree_rv, 11);
        viewIds.put(R.id.act_fast_eval_tree_custom_layout, 12);
        viewIds.put(R.id.eval_bds_shopping_linear, 13);
        viewIds.put(R.id.shopping_list_image, 14);
        viewIds.put(R.id.eval_loss_count_tv, 15);
        viewIds.put(R.id.act_fast_eval_tree_bottom_layout, 16);
        viewIds.put(R.id.act_fast_eval_tree_pop_frag, 17);
    }

    /**
     * Every bit is set at first, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout footerLayout;

    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener1;

    public FastEvalTreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must cover the highest mapped slot, 17; mapBindings walks the view tree from
        // root and fills each slot with its matching view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    private FastEvalTreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[16]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[17]
                , (RadioGroup) bindings[9]
                , (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[15]
                , (ImageView) bindings[14]
                );
        this.anchorPoint.setTag(null);
        this.recycledVehicleLossItemsEmpty.setTag(null);
        this.sumPanel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.clickListener4 = new OnItemClickWrapper(this, 4);
        this.clickListener5 = new OnItemClickWrapper(this, 5);
        this.clickListener2 = new OnItemClickWrapper(this, 2);
        this.clickListener6 = new OnItemClickWrapper(this, 6);
        this.clickListener3 = new OnItemClickWrapper(this, 3);
        this.clickListener7 = new OnItemClickWrapper(this, 7);
        this.clickListener1 = new OnItemClickWrapper(this, 1);
        // Runs last because the rebind it requests attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((FastEvalTreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x1 left by setActivity, even though
        // executeBindings acts only on 0x2.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops a pending 0x1; attaching listeners is the only
            // work this binding does.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.anchorPoint.setOnClickListener(this.clickListener7);
            this.recycledVehicleLossItemsEmpty.setOnClickListener(this.clickListener6);
            this.sumPanel.setOnClickListener(this.clickListener5);
            this.titleText.setOnClickListener(this.clickListener1);
            this.iconImage.setOnClickListener(this.clickListener2);
            this.countText.setOnClickListener(this.clickListener3);
            this.footerLayout.setOnClickListener(this.clickListener4);
        }
    }
    @Override
    public void setActivity(@Nullable FastEvalTreeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        FastEvalTreeActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.openFastSearch(1)
        boolean activityOpenFastSearch1 = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Ids 1, 2 and 3 share one action, so they only raise a flag and the call happens once
            // after the switch. Id 4 opens the same search with argument 2.
            switch(sourceId) {
                case 1: {
                    activityOpenFastSearch1 = true;
                    break;
                }
                case 4: {
                    activity.openFastSearch(2);
                    break;
                }
                case 2: {
                    activityOpenFastSearch1 = true;
                    break;
                }
                case 3: {
                    activityOpenFastSearch1 = true;
                    break;
                }
                case 5: {
                    activity.openShoppingList();
                    break;
                }
                case 6: {
                    activity.openScreenCenter();
                    break;
                }
                case 7: {
                    activity.submitDamageItems();
                    break;
                }
            }
        }
        // The flag can only become true inside the non-null branch, so activity is non-null here.
        // For example, tapping the count text (id 3) with an activity set ends in
        // openFastSearch(1).
        if (activityOpenFastSearch1) {
            activity.openFastSearch(1);
        }
    }
}
