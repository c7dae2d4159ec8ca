/*
 * Binds the vehicle configuration screen: mapBindings finds 47 views, the 15 id-found ones go to
 * the base binding, and the root plus 31 item texts stay here. Each of the three setters stores
 * its value, ORs in its own dirty bit and asks for a rebind, while invalidateAll sets all four
 * bits. executeBindings copies and clears the bits under the lock. Bit 8 then writes every item
 * name and the bottom click handler, and bit 4 or 8 sets each item's visibility from the base
 * info.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.bean.ConfigDetailInfo;
import com.jy.eval.bds.order.view.ConfigurationDetailsActivity;

/**
 * Vehicle configuration screen: one text per item PTS001…PTS031 (its name, shown or gone by the
 * activity's display value "0"/"8"); the panel's bottom view closes the panel.
 */
public class EvalBdsActivityConfigDetailBinding extends ConfigurationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and the slot must match the cast in the
        // private constructor; for example, layout_top at slot 1 is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.layout_detail, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.layout_summary, 5);
        sViewsWithIds.put(R.id.summary_view, 6);
        sViewsWithIds.put(R.id.check_first, 7);
        sViewsWithIds.put(R.id.check_second, 8);
        sViewsWithIds.put(R.id.layout_remark, 9);
        sViewsWithIds.put(R.id.remark_view, 10);
        sViewsWithIds.put(R.id.layout_price, 11);
        sViewsWithIds.put(R.id.price_view, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.footer_view, 15);
    }

    @NonNull
    private final View mboundView0;
    // the items PTS001…PTS031 (binding_16…binding_46)
    @NonNull
    private final TextView[] itemViews = new TextView[31];

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0xf.
     */
    private long mDirtyFlags = -1;

    public EvalBdsActivityConfigDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root at 0, the 15 id-found views at 1 to 15, and the 31 items at 16 to 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private EvalBdsActivityConfigDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (ScrollView) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Item i sits at slot 16 + i, so PTS001 is slot 16 and PTS031 is slot 46.
        for (int i = 0; i < itemViews.length; i++) {
            itemViews[i] = (TextView) bindings[16 + i];
            itemViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets bit 1 (activity), 2 (detail info), 4 (base info) and 8, which only this
            // method sets and which drives the one-time names and listener.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    /**
     * An unknown id returns false, and a variable of the wrong type makes its cast throw
     * ClassCastException. info and bean both take a ConfigDetailInfo but go to different fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ConfigurationDetailsActivity) variable);
        } else if (BR.info == variableId) {
            setDetailInfo((ConfigDetailInfo) variable);
        } else if (BR.bean == variableId) {
            setBaseInfo((ConfigDetailInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ConfigurationDetailsActivity mActivity) {
        // Bit 1 has no branch of its own in executeBindings, because the click handler reads
        // mActivity at click time, so a new activity takes effect without a pass.
        this.mActivity = mActivity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setDetailInfo(@Nullable ConfigDetailInfo mDetailInfo) {
        this.mDetailInfo = mDetailInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setBaseInfo(@Nullable ConfigDetailInfo mBaseInfo) {
        this.mBaseInfo = mBaseInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets fresh bits for the next pass rather than having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            for (int i = 0; i < itemViews.length; i++) {
                // i + 1 gives the code: i = 0 formats to PTS001 and i = 30 to PTS031.
                TextViewBindingAdapter.setText(itemViews[i], EvalDictionary.getConfigItemName(String.format("PTS%03d", i + 1)));
            }
            // Set only on a full invalidation. The null check covers a click that comes before
            // setActivity.
            this.layoutBottom.setOnClickListener(v -> {
                if (mActivity != null) {
                    mActivity.cancelConfigLayout();
                }
            });
        }
        // 0xc is bits 4 and 8, so either a new base info or a full invalidation reapplies
        // visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            ConfigDetailInfo b = mBaseInfo;
            // With no base info every entry is null, so every item becomes GONE. The getters must
            // stay in item order, PTS001 to PTS031, to line up with itemViews.
            String[] shown = b == null ? new String[itemViews.length] : new String[]{b.getPTS001(), b.getPTS002(), b.getPTS003(),
                    b.getPTS004(), b.getPTS005(), b.getPTS006(), b.getPTS007(), b.getPTS008(), b.getPTS009(), b.getPTS010(),
                    b.getPTS011(), b.getPTS012(), b.getPTS013(), b.getPTS014(), b.getPTS015(), b.getPTS016(), b.getPTS017(),
                    b.getPTS018(), b.getPTS019(), b.getPTS020(), b.getPTS021(), b.getPTS022(), b.getPTS023(), b.getPTS024(),
                    b.getPTS025(), b.getPTS026(), b.getPTS027(), b.getPTS028(), b.getPTS029(), b.getPTS030(), b.getPTS031()};
            // Each value goes through Integer.parseInt, so a non-numeric string throws
            // NumberFormatException during the pass.
            for (int i = 0; i < itemViews.length; i++) {
                // "0" is View.VISIBLE, "8" View.GONE; nothing shows before the configuration has loaded
                itemViews[i].setVisibility(shown[i] == null ? View.GONE : Integer.parseInt(shown[i]));
            }
        }
    }
}
