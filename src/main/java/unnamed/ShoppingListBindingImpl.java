/*
 * Binds the shopping list screen's layout to a ShoppingListActivity and attaches five click
 * listeners to five of its views. The constructor maps 21 view slots, passes most of them to the
 * base binding, and keeps the root frame and a bottom button itself. It builds one
 * OnItemClickWrapper per listener with flags 1 to 5, then calls invalidateAll, which sets bit 0x2
 * and requests a rebind. The first executeBindings pass then attaches the listeners. A click
 * returns through onItemClick, which uses the flag to call the activity stored by setActivity,
 * read at click time.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.ShoppingListActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShoppingListBindingImpl extends EvalBdsActivityShoppingListLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 20 are named by view id here; slots 0 to 5 are located through binding tags in
     * the layout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.act_shopping_list_top_title_layout, 6);
        viewsWithIds.put(R.id.frag_shopping_replacement_layout, 7);
        viewsWithIds.put(R.id.radio_btn_replacement, 8);
        viewsWithIds.put(R.id.frag_shopping_replacement_count, 9);
        viewsWithIds.put(R.id.frag_shopping_work_time_layout, 10);
        viewsWithIds.put(R.id.radio_btn_work_time, 11);
        viewsWithIds.put(R.id.frag_shopping_work_time_count, 12);
        viewsWithIds.put(R.id.frag_shopping_accessories_layout, 13);
        viewsWithIds.put(R.id.radio_btn_accessories, 14);
        viewsWithIds.put(R.id.frag_shopping_accessories_count, 15);
        viewsWithIds.put(R.id.frag_shopping_low_carbon_layout, 16);
        viewsWithIds.put(R.id.radio_btn_low_carbon, 17);
        viewsWithIds.put(R.id.frag_shopping_low_carbon_count, 18);
        viewsWithIds.put(R.id.act_shopping_list_view_pager, 19);
        viewsWithIds.put(R.id.act_shopping_list_bottom_layout, 20);
    }

    /**
     * Slots 0 and 3 are not passed to the base constructor, so this class holds them itself.
     */
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.Button bottomButton;
    private final android.view.View.OnClickListener confirmListener;
    private final android.view.View.OnClickListener cancelListener;
    private final android.view.View.OnClickListener replacementListener;
    private final android.view.View.OnClickListener accessoriesListener;
    private final android.view.View.OnClickListener lowCarbonListener;
    private long dirtyFlags = -1;

    public ShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 21 binding slots, indices 0 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private ShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[20]
                , (Button) bindings[5]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (View) bindings[1]
                ,
                (LinearLayout) bindings[6]
                ,
                (ViewPager) bindings[19]
                ,
                (TextView) bindings[15]
                ,
                (RelativeLayout) bindings[13]
                ,
                (TextView) bindings[18]
                ,
                (RelativeLayout) bindings[16]
                ,
                (TextView) bindings[9]
                ,
                (RelativeLayout) bindings[7]
                ,
                (TextView) bindings[12]
                ,
                (RelativeLayout) bindings[10]
                ,
                (RadioButton) bindings[14]
                ,
                (RadioButton) bindings[17]
                ,
                (RadioButton) bindings[8]
                ,
                (RadioButton) bindings[11]
        );
        // These views were found by their layout tags, which are cleared once mapping is done.
        this.confirmButton.setTag(null);
        this.tabTitle.setTag(null);
        this.contentLayout.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomButton = (Button) bindings[3];
        this.bottomButton.setTag(null);
        this.setRootTag(root);
        // Listeners
        this.confirmListener = new OnItemClickWrapper(this, 5);
        this.cancelListener = new OnItemClickWrapper(this, 4);
        this.replacementListener = new OnItemClickWrapper(this, 1);
        this.accessoriesListener = new OnItemClickWrapper(this, 3);
        this.lowCarbonListener = new OnItemClickWrapper(this, 2);
        // Runs after all five listeners are assigned, because the pass it schedules attaches them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2, the only bit executeBindings acts on; a pending 0x1 from
            // setActivity is dropped.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After a setActivity call alone, 0x1 stays set until the next pass, so this reports
            // pending work even though that pass changes no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity variable is accepted; any other id returns false.
        if (BR.shoppingListActivity == variableId) {
            setActivity((ShoppingListActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable ShoppingListActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // The rebind requested here finds only 0x1 and sets nothing; clicks still reach the
            // new activity because onItemClick reads the field at click time.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.shoppingListActivity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and zeroed under one lock, so a setter running meanwhile leaves its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on the pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                // Example: a tap on bottomButton goes through accessoriesListener with flag 3 and
                // calls confirmPartSelection, while dividerView's flag 1 calls the activity's
                // onClick with that view.
                this.confirmButton.setOnClickListener(this.confirmListener);
                this.tabTitle.setOnClickListener(this.lowCarbonListener);
                this.contentLayout.setOnClickListener(this.cancelListener);
                this.dividerView.setOnClickListener(this.replacementListener);
                this.bottomButton.setOnClickListener(this.accessoriesListener);
            }
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, View view) {
        // localize variables for thread safety
        // Activity
        ShoppingListActivity mActivity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // With no activity set, every flag does nothing. Flags 2 and 4 both call goBack, flag 3
        // calls confirmPartSelection and flag 5 confirmRepairSelection.
        switch (flag) {
            // Flag 1 is the only case that passes the clicked view on to the activity.
            case 1:
                //  Activity::onDividerClick
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.onClick(view);
                }
                break;
            case 2:
                //  Activity::goBack
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.goBack();
                }
                break;
            case 3:
                //  Activity::confirmPartSelection
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.confirmPartSelection();
                }
                break;
            // tabTitle, through flag 2, and contentLayout, through flag 4, therefore lead to the
            // same call.
            case 4:
                //  Activity::goBack
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.goBack();
                }
                break;
            case 5:
                //  Activity::confirmRepairSelection
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.confirmRepairSelection();
                }
                break;
        }
    }
}
