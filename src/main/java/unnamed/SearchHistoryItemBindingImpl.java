/*
 * Binds a search-history row: the part name of a SearchHistoryBean becomes the check box's text.
 * setHistoryBean sets bit 0x2 and invalidateAll sets 0x4, each under the object lock and followed
 * by a rebind request. executeBindings reads and clears the bits in one step and sets the text
 * when either bit is present. The item view variable is only stored.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.SearchHistoryBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class SearchHistoryItemBindingImpl extends SearchHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_iv, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SearchHistoryItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Three slots: 0 is the root RelativeLayout, 1 the check box, and 2 the image with id
        // search_iv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds)
        );
    }

    private SearchHistoryItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ImageView) bindings[2]
        );

        checkBox.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(
            int propertyId,
            @Nullable Object object
    ) {
        boolean wasCaught = false;

        // Returns true for BR.itemView or BR.historyBean, and false, with no side effect, for any
        // other id.
        if (BR.itemView == propertyId) {
            wasCaught = true;

            setItemView(
                    ((View) object)
            );
        } else if (BR.historyBean == propertyId) {
            wasCaught = true;

            setHistoryBean(
                    ((SearchHistoryBean) object)
            );
        }

        return wasCaught;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, which passes the 0x6 test in executeBindings, so a full refresh also
            // writes the text.
            this.mDirtyFlags = 0x1L << 2;
        }

        requestRebind();
    }


    public void setItemView(
            @Nullable View value
    ) {
        // Sets no bit and requests no rebind; nothing in executeBindings reads this value.
        this.itemView = value;
    }


    public void setHistoryBean(
            @Nullable SearchHistoryBean value
    ) {
        this.historyBean = value;

        synchronized (this) {
            mDirtyFlags |= 0x1L << 1;
        }

        notifyPropertyChanged(BR.historyBean);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        SearchHistoryBean historyBean;
        String supPartName = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under one lock means a setHistoryBean during the pass sets its
            // bit again and gets a later rebind.
            this.mDirtyFlags = 0L;
        }

        historyBean = this.historyBean;

        // read historyBean.supPartName
        if (((mDirtyFlags & 0x6L) != 0L)) {
            if ((historyBean) != null) {
                supPartName = historyBean.getSupPartName();
            }
        }

        if ((mDirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(
                    this.checkBox,
                    supPartName
            );
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

}
