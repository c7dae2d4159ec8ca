/*
 * Binds the tree search screen, whose root is a RelativeLayout, and routes six clickable views to
 * a TreeSearchActivity. Each view gets an OnItemClickWrapper carrying a number, and onItemClick
 * switches on that number to call back, search, close or screen-centre methods on the activity
 * held in treeSearchActivity. Variables arrive through setVariable or the setters. mDirtyFlags is
 * guarded by the object lock, and executeBindings attaches the listeners only after invalidateAll
 * has set bit 0x4.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TreeSearchBindingImpl extends TreeSearchBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view ids mapped to their index in the bindings array
    @Nullable

    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 7 to 26. Slot 0 is the root and slots 1 to 6 are the tagged
        // views, so mapBindings is asked for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.search_bar, 8);
        sViewsWithIds.put(R.id.search_bar_et, 9);
        sViewsWithIds.put(R.id.search_bar_iv_voice_right, 10);
        sViewsWithIds.put(R.id.search_recommend_layout, 11);
        sViewsWithIds.put(R.id.radio_group_part, 12);
        sViewsWithIds.put(R.id.radio_btn_status1_part, 13);
        sViewsWithIds.put(R.id.radio_btn_status2_part, 14);
        sViewsWithIds.put(R.id.radio_btn_status3_part, 15);
        sViewsWithIds.put(R.id.radio_btn_status4_part, 16);
        sViewsWithIds.put(R.id.radio_group_repair, 17);
        sViewsWithIds.put(R.id.search_tv, 18);
        sViewsWithIds.put(R.id.history_vp, 19);
        sViewsWithIds.put(R.id.history_container, 20);
        sViewsWithIds.put(R.id.search_result_layout, 21);
        sViewsWithIds.put(R.id.container, 22);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear, 23);
        sViewsWithIds.put(R.id.shopping_list_image, 24);
        sViewsWithIds.put(R.id.eval_loss_count_tv, 25);
        sViewsWithIds.put(R.id.layout_container, 26);
    }
    // views
    @NonNull

    private final RelativeLayout rootLayout;

    @Nullable

    private final View.OnClickListener mClearSearchListener;

    @Nullable

    private final View.OnClickListener mScreenCenterListener;

    @Nullable

    private final View.OnClickListener mCloseListener;

    @Nullable

    private final View.OnClickListener mBackListener;

    @Nullable

    private final View.OnClickListener mSubmitSearchListener;

    @Nullable

    private final View.OnClickListener mShoppingListener;

    /**
     * Starts with every bit set so a binding counts as pending before its first pass. Bit 0x2
     * marks a new activity and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TreeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than the two handled here, so the caller knows the
        // variable was not taken. A value of the wrong type fails its cast.
        if (BR.historyView == variableId) {
            setHistoryView((View) variable);
        } else if (BR.treeSearchActivity == variableId) {
            setTreeSearchActivity((TreeSearchActivity) variable);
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
            // Any bit left set, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, so earlier bits are dropped in favour of the
            // full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTreeSearchActivity(@Nullable TreeSearchActivity treeSearchActivity) {
        this.treeSearchActivity = treeSearchActivity;
        synchronized(this) {
            // This bit is not tested in executeBindings. The listeners read treeSearchActivity on
            // each click, so a new activity is used without reattaching them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.treeSearchActivity);
        super.requestRebind();
    }

    public void setHistoryView(@Nullable View historyView) {
        this.rootView = historyView;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change made while views are being
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener by view and number: titleText clears the search (3), backIcon goes back (1),
        // linearTop finishes (5), mainLayout submits (4), footerText opens the screen centre (6),
        // and micIcon gets the shopping click (2).
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mClearSearchListener);
            this.backIcon.setOnClickListener(mBackListener);
            this.linearTop.setOnClickListener(mCloseListener);
            this.mainLayout.setOnClickListener(mSubmitSearchListener);
            this.footerText.setOnClickListener(mScreenCenterListener);
            this.micIcon.setOnClickListener(mShoppingListener);
        }
    }

    // dispatches the click listeners by their source id
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies the field into a local before the null check, so the check and the call
        // see the same activity. With none set, a click is ignored.
        switch (sourceId) {
            case 1: {
                TreeSearchActivity treeSearchActivity = this.treeSearchActivity;
                if (treeSearchActivity != null) {
                    treeSearchActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                TreeSearchActivity treeSearchActivity = this.treeSearchActivity;
                if (treeSearchActivity != null) {
                    treeSearchActivity.onShoppingClick();
                }
                break;
            }
            case 3: {
                TreeSearchActivity treeSearchActivity = this.treeSearchActivity;
                if (treeSearchActivity != null) {
                    treeSearchActivity.clearSearch();
                }
                break;
            }
            case 4: {
                TreeSearchActivity treeSearchActivity = this.treeSearchActivity;
                if (treeSearchActivity != null) {
                    treeSearchActivity.submitSearch();
                }
                break;
            }
            case 5: {
                TreeSearchActivity treeSearchActivity = this.treeSearchActivity;
                if (treeSearchActivity != null) {
                    treeSearchActivity.finish();
                }
                break;
            }
            case 6: {
                TreeSearchActivity treeSearchActivity = this.treeSearchActivity;
                if (treeSearchActivity != null) {
                    treeSearchActivity.openScreenCenter();
                }
                break;
            }
            // Numbers outside 1 to 6 are ignored.
            default:
                break;
        }
    }


    private TreeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the TreeSearchBinding constructor. Each
        // slot number is the view's index from mapBindings, either a tag index of 1 to 6 or a
        // value from sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[22]
            , (View) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[23]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[25]
            , (FrameLayout) bindings[20]
            , (ViewPager) bindings[19]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[6]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[12]
            , (RadioGroup) bindings[17]
            , (RelativeLayout) bindings[8]
            , (EditText) bindings[9]
            , (ImageView) bindings[2]
            , (EvalBdsMicWithIfly) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[18]
            , (ImageView) bindings[24]
            );
        // Only the root and the six tagged views are cleared, because id-mapped views carry no
        // binding tag.
        this.titleText.setTag(null);
        this.backIcon.setTag(null);
        this.linearTop.setTag(null);
        this.mainLayout.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.micIcon.setTag(null);
        setRootTag(root);
        // Each wrapper's number must match its case in onItemClick: for example 5 reaches finish
        // and 6 reaches openScreenCenter.
        mCloseListener = new OnItemClickWrapper(this, 5);
        mScreenCenterListener = new OnItemClickWrapper(this, 6);
        mClearSearchListener = new OnItemClickWrapper(this, 3);
        mSubmitSearchListener = new OnItemClickWrapper(this, 4);
        mBackListener = new OnItemClickWrapper(this, 1);
        mShoppingListener = new OnItemClickWrapper(this, 2);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings attaches all six
        // listeners.
        invalidateAll();
    }

}
