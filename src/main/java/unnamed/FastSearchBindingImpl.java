/*
 * Wires the fast search screen's clickable views to a FastSearchActivity. The public constructor
 * has mapBindings collect the layout's views into a 24-slot array, and the private constructor
 * passes them to FastSearchBinding's fields, builds six click wrappers numbered 1 to 6, then calls
 * invalidateAll. That full invalidation sets bit 0x4, so the first executeBindings attaches every
 * listener, and later passes attach nothing unless invalidateAll runs again. Because onItemClick
 * reads mActivity only when a click arrives, setActivity can be called before or after binding and
 * the next click uses the current activity.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

/**
 * Binds the search layout's views and sends each click, through a numbered OnItemClickWrapper, to
 * the matching activity method.
 */
public class FastSearchBindingImpl extends FastSearchBinding implements OnItemClickWrapper.OnItemClickCallback {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each value is the slot that mapBindings fills for that view id, and the private constructor
     * reads it. Slots 7 to 23 hold id-only views. Tagged bound views take slots 0 to 6.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        FastSearchBindingImpl.sViewsWithIds.put(R.id.empty_layout, 7);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.search_bar, 8);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.search_bar_et, 9);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.search_bar_iv_voice_right, 10);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.search_recommend_layout, 11);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.radio_group, 12);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.radio_btn_status1, 13);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.radio_btn_status2, 14);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.radio_btn_status3, 15);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.radio_btn_status4, 16);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.history_vp, 17);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.search_result_layout, 18);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.search_result_rv, 19);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.eval_bds_shopping_linear, 20);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.shopping_list_image, 21);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.eval_loss_count_tv, 22);
        FastSearchBindingImpl.sViewsWithIds.put(R.id.layout_container, 23);
    }

    /**
     * Bit 0x2 means the activity changed and bit 0x4 means a full rebind. This field is guarded by
     * the lock on this.
     */
    private long mDirtyFlags;
    /**
     * There are six listeners, one per wrapper number; each is created once in the constructor and
     * reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener historyClickListener;
    @Nullable
    private final android.view.View.OnClickListener voiceClickListener;
    @Nullable
    private final android.view.View.OnClickListener finishClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener recommendClickListener;
    @NonNull
    private final RelativeLayout searchLayout2;

    /**
     * Slots whose view is not found stay null, and the private constructor's cast then passes that
     * null into the superclass field.
     */
    public FastSearchBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 24 is the array size, one more than the highest slot (23).
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, FastSearchBindingImpl.sIncludes, FastSearchBindingImpl.sViewsWithIds));
    }

    private FastSearchBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Indexes and casts must agree with sViewsWithIds and the layout, or a field gets the
        // wrong view or the cast fails.
        super(dataBindingComponent, view, 0, (TextView)array[3], (ImageView)array[1], (View)array[7], (LinearLayout)array[5], (ImageView)array[20], (ConstraintLayout)array[4], (TextView)array[22], (ViewPager)array[17], (LinearLayout)array[23], (TextView)array[6], (RadioButton)array[13], (RadioButton)array[14], (RadioButton)array[15], (RadioButton)array[16], (RadioGroup)array[12], (RelativeLayout)array[8], (EditText)array[9], (ImageView)array[2], (EvalBdsMicWithIfly)array[10], (LinearLayout)array[11], (RelativeLayout)array[18], (RecyclerView)array[19], (ImageView)array[21]);
        // invalidateAll below replaces this with 0x4.
        this.mDirtyFlags = -1L;
        // Tagged views carry their binding tags only so mapBindings can place them in slots; the
        // tags are cleared once the views are stored.
        this.titleTv.setTag((Object)null);
        this.backIcon.setTag((Object)null);
        this.tabLayout.setTag((Object)null);
        this.searchLayout.setTag((Object)null);
        this.emptyTv.setTag((Object)null);
        // Slot 0 is the root layout; it is kept only in this class, not in FastSearchBinding, and
        // gets no listener.
        this.searchLayout2 = (RelativeLayout)array[0];
        this.searchLayout2.setTag((Object)null);
        this.clearIcon.setTag((Object)null);
        // Records this binding on the root view so data-binding lookups from that view find it.
        this.setRootTag(view);
        // Numbers 1 to 6 are the case labels in onItemClick and must stay in step with them.
        this.historyClickListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 2);
        this.voiceClickListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 3);
        this.finishClickListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 1);
        this.clearClickListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 6);
        this.searchClickListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 4);
        this.recommendClickListener = (android.view.View.OnClickListener)new OnItemClickWrapper((OnItemClickWrapper.OnItemClickCallback)this, 5);
        // Must run after the listeners are created, because the pass it schedules attaches them.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setActivity even though executeBindings does no view work for bit
            // 0x2.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x2, which changes nothing since only 0x4
            // is acted on.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Called by the OnItemClickWrapper whose number n was fixed in the constructor; view is the
     * view that was clicked.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        // Any number other than 1 to 6 does nothing, and each case also does nothing while the
        // activity is null.
        switch (n) {
            case 1: {
                if (this.mActivity != null) {
                    this.mActivity.finish();
                    break;
                }
                break;
            }
            case 2: {
                if (this.mActivity != null) {
                    this.mActivity.clearSearch();
                    break;
                }
                break;
            }
            case 3: {
                if (this.mActivity != null) {
                    this.mActivity.searchFromInput();
                    break;
                }
                break;
            }
            case 4: {
                if (this.mActivity != null) {
                    this.mActivity.openShoppingList();
                    break;
                }
                break;
            }
            // Cases 5 and 6 both reach the activity's onClick with the clicked view, so the
            // activity tells tabLayout from emptyTv by that view.
            case 5: {
                if (this.mActivity != null) {
                    this.mActivity.onClick(view);
                    break;
                }
                break;
            }
            case 6: {
                if (this.mActivity != null) {
                    this.mActivity.onClick(view);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(@Nullable final FastSearchActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Setting 0x2 requests a rebind but reattaches no listener, since executeBindings
            // checks only 0x4; the wrappers read the new activity on the next click.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Only stores the view. No dirty bit is set and executeBindings does not read it.
     */
    public void setHeaderView(@Nullable final View targetView) {
        this.mTargetView = targetView;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Flags are read and cleared under the lock, so a setter running during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on full invalidation. The same wrapper instances are reused.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // Routing follows the wrapper numbers, not the field names: titleTv 3 to
            // searchFromInput, backIcon 1 to finish, tabLayout 5 and emptyTv 6 to onClick,
            // searchLayout 4 to openShoppingList, and clearIcon 2 to clearSearch.
            this.titleTv.setOnClickListener(this.voiceClickListener);
            this.backIcon.setOnClickListener(this.finishClickListener);
            this.tabLayout.setOnClickListener(this.recommendClickListener);
            this.searchLayout.setOnClickListener(this.searchClickListener);
            this.emptyTv.setOnClickListener(this.clearClickListener);
            this.clearIcon.setOnClickListener(this.historyClickListener);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound (local field count 0), so no change notification leads to
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns false for any id other than view and activity; a value of the wrong type for
        // either id throws ClassCastException at the cast.
        boolean b = true;
        if (BR.view == n) {
            this.setHeaderView((View)o);
        } else {
            if (BR.activity != n) {
                b = false;
                return b;
            }
            this.setActivity((FastSearchActivity)o);
        }
        return b;
    }
}
