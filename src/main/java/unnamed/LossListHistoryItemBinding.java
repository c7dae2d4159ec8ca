/*
 * Binds a loss-list history entry to a row of three text views showing its date, personnel and
 * suggestion. The constructor picks the root layout and the three views out of the inflated
 * layout, then marks everything dirty and requests a rebind. Setting the history bean raises one
 * dirty bit. executeBindings takes and clears the bits under a lock and, when a relevant bit is
 * set, copies the bean's three strings into the views. The position variable is stored but not
 * read when the text is written.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LossListHistoryItemBinding extends LossListHistoryBinding  {

    /**
     * No included layouts and no views found only by id; all four views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView personnelView;
    @NonNull
    private final TextView suggestView;

    public LossListHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array mapBindings fills: index 0 is the root layout and 1 to 3 are
        // the date, personnel and suggestion views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LossListHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to locate the view so it no longer carries binding metadata.
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.personnelView = (TextView) bindings[2];
        this.personnelView.setTag(null);
        this.suggestView = (TextView) bindings[3];
        this.suggestView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass writes all three views even before a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown variable ids so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The Integer is unboxed for setPosition, so a null position throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.historyBean == variableId) {
            setHistoryBean((com.jy.eval.bds.tree.bean.LossListHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value without raising a dirty bit or requesting a rebind.
     */
    public void setPosition(int Position) {
        this.position = Position;
    }


    public void setHistoryBean(@Nullable com.jy.eval.bds.tree.bean.LossListHistoryBean HistoryBean) {
        this.lossListHistory = HistoryBean;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask tested in executeBindings, so the next pass
            // rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.historyBean);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change arriving during this pass raises
        // a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.bean.LossListHistoryBean HistoryBeanResult = lossListHistory;
        java.lang.String HistoryBeanDate = null;
        java.lang.String HistoryBeanSuggest = null;
        java.lang.String HistoryBeanPersonnel = null;

        // 0x6 covers the initial bit 0x4 and the bean bit 0x2; for example, flags 0x2 give 0x2 &
        // 0x6 = 0x2, so the bean's values are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no bean, all three strings stay null and the views are written with empty
                // text.
                if (HistoryBeanResult != null) {
                    // read HistoryBean.date
                    HistoryBeanDate = HistoryBeanResult.getDate();
                    // read HistoryBean.suggest
                    HistoryBeanSuggest = HistoryBeanResult.getSuggest();
                    // read HistoryBean.personnel
                    HistoryBeanPersonnel = HistoryBeanResult.getPersonnel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, HistoryBeanDate);
            TextViewBindingAdapter.setText(this.personnelView, HistoryBeanPersonnel);
            TextViewBindingAdapter.setText(this.suggestView, HistoryBeanSuggest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
