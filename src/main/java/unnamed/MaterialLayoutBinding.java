/*
 * Binds the material filter tab layout to a MaterialFragment. The constructor maps the layout's
 * eleven views into slots, passes the shared ones to FilterTabBinding, creates five click wrappers
 * and marks the binding for a full rebind; executeBindings then attaches the wrappers and a linear
 * layout manager. A click reaches onItemClick with the wrapper's callback id, which calls a
 * MaterialFragment method on the filter held at that moment, or does nothing when none is set.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class MaterialLayoutBinding extends FilterTabBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views reached by id get slots 7 to 10; the views in slots 0 to 6 are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.eval_bds_material_radio_group, 8);
        sViewsWithIds.put(R.id.material_layout, 9);
        sViewsWithIds.put(R.id.material_custom_layout, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView picImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView cancelImage;
    // listeners
    @Nullable
    private final View.OnClickListener mClickListener0;
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener2;
    @Nullable
    private final View.OnClickListener mClickListener3;
    @Nullable
    private final View.OnClickListener mClickListener4;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((MaterialFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit means executeBindings still has work; the flags are read under the
        // same lock the writers use.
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
            // Bit 0x2 is the only bit executeBindings acts on, so this is what reattaches the
            // listeners and the layout manager.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public MaterialLayoutBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Slot 0 is the root, 1 to 3 the image, title and cancel views, 4 and 5 the two radio
        // buttons, 6 the list, and 7 to 10 the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MaterialLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[8]
                , (RadioButton) bindings[4]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[9]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[7]
        );
        // Clears the tags mapBindings used to locate these views.
        this.rbAll.setTag(null);
        this.rbOther.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage = (ImageView) bindings[1];
        this.picImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.cancelImage = (ImageView) bindings[3];
        this.cancelImage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener0 = new OnItemClickWrapper(this, 5);
        mClickListener1 = new OnItemClickWrapper(this, 1);
        mClickListener2 = new OnItemClickWrapper(this, 3);
        mClickListener3 = new OnItemClickWrapper(this, 2);
        mClickListener4 = new OnItemClickWrapper(this, 4);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View v) {
        switch (callbackId) {
            // filterOption is copied to a local so a concurrent setFilter cannot change it between
            // the null check and the call.
            case 5: {
                // localize variables for thread safety
                MaterialFragment filter = filterOption;
                // filter != null
                boolean filterJavaLangObjectNull = false;
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.showCustomFragment();
                }
                break;
            }
            // Callback 1 (picImage) and callback 2 (titleText) both open the loss search.
            case 1: {
                // localize variables for thread safety
                MaterialFragment filter = filterOption;
                // filter != null
                boolean filterJavaLangObjectNull = false;
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.openLossSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MaterialFragment filter = filterOption;
                // filter != null
                boolean filterJavaLangObjectNull = false;
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.openSupplementSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MaterialFragment filter = filterOption;
                // filter != null
                boolean filterJavaLangObjectNull = false;
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.openLossSearch();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MaterialFragment filter = filterOption;
                // filter != null
                boolean filterJavaLangObjectNull = false;
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.switchToSearchTab();
                }
                break;
            }
        }
    }

    @Override
    public void setFilter(@Nullable MaterialFragment Filter) {
        this.filterOption = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during binding marks
        // a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rbAll.setOnClickListener(mClickListener0);
            this.rbOther.setOnClickListener(mClickListener4);
            this.picImage.setOnClickListener(mClickListener1);
            this.titleText.setOnClickListener(mClickListener3);
            this.cancelImage.setOnClickListener(mClickListener2);
            ViewBindingAdter.setLayoutManager(recyclerView,
                    LayoutManagers.linear());

        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
