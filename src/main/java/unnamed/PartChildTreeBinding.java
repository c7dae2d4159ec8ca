/*
 * Data binding implementation for one child row of the part tree: a LinearLayout root with a title
 * TextView that shows the tree's child group name and forwards clicks to the presenter. Setters
 * record changed variables as bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views that depend on them. The click
 * listener is created once in the constructor and reads the current presenter and tree when a
 * click arrives.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.PartChildTree;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartChildTreeBinding extends PartTreeBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills both slots from tagged views: slot 0 is the root and
     * slot 1 the title.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 tree, 0x4 presenter, 0x8 full invalidate; -1 marks everything pending before the
     * first pass.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener itemClickListener;

    public PartChildTreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartChildTreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The tags used to locate the views are cleared once the views are mapped.
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.partChildTree == variableId) {
                setTree((PartChildTree) variable);
            }
            else if (BR.position == variableId) {
                // The Integer is unboxed into setPosition's int parameter, so a null value throws
                // NullPointerException.
                setPosition((Integer) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((PartTreeFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTree(@Nullable PartChildTree tree) {
        this.partChildTree = tree;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partChildTree);
        super.requestRebind();
    }
    /**
     * Stores the position without setting a dirty bit or requesting a rebind, since no view reads
     * it.
     */
    public void setPosition(int position) {
        this.position = position;
    }
    /**
     * Sets 0x4 and requests a rebind, but executeBindings updates no view for that bit; the
     * presenter is read only when a click is handled.
     */
    public void setPresenter(@Nullable PartTreeFragment presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        PartChildTree tree = partChildTree;
        String treeGetChildGroupName = null;
        // 0x9 covers a tree change and a full invalidate. After setTree alone the flags are 0x1,
        // so the text is rewritten but the listener is not reattached; the listener is set only on
        // a pass with 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                this.titleView.setOnClickListener(itemClickListener);
            }
            // A null tree leaves the name null, and that null is bound as the title text.
            if(tree != null) {
                treeGetChildGroupName = tree.getChildGroupName();
            }
        }
    
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, treeGetChildGroupName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        PartTreeFragment presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        PartChildTree tree = partChildTree;
    
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onChildTreeSelected(tree);
        }
    }
}
