/*
 * Binds one PartChildTree row. The title TextView shows the tree's childGroupName, and a click on
 * it reports the tree to a PartTreeListener. Each setter stores its value, sets its bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose bits are set. The click callback reads the listener
 * and tree fields when the click happens, so it never waits for a rebind.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.PartChildTree;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EvalBdsAdapterPartChildTreeItemLayoutBindingImpl
        extends EvalBdsAdapterPartChildTreeItemLayoutBinding
        implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 for the tree, 4 for the listener, 8 for a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout root;

    @Nullable
    private final View.OnClickListener callback;

    public EvalBdsAdapterPartChildTreeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the root LinearLayout at 0 and the title TextView at 1. The
        // private constructor casts both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterPartChildTreeItemLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        titleView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Id 1 comes back to onItemClick as viewId, which ignores it because this layout has a
        // single clickable view.
        callback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout. A null Integer for position fails on unboxing.
        if (BR.partTree == variableId) {
            setTree((PartChildTree) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((PartTreeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(final int viewId, View view) {
        // Copying the fields to locals makes the null check and the call use the same listener.
        // With no listener the click does nothing; a null tree is passed on as it is.
        final PartTreeListener listenerNonNull = partInfo;
        final PartChildTree partTreeNonNull = partTree;
        boolean javaLangObjectPartListenerNonNull = false;
        javaLangObjectPartListenerNonNull = (listenerNonNull != null);
        if (javaLangObjectPartListenerNonNull) {
            listenerNonNull.onChildTreeSelected( partTreeNonNull);
        }
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    public void setTree(@Nullable PartChildTree tree) {

        this.partTree = tree;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.partTree);
        super.requestRebind();
    }

    public void setListener(@Nullable PartTreeListener listener) {

        this.partInfo = listener;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and makes its own rebind request, so its change is not wiped.
            this.dirtyFlags = 0;
        }
        java.lang.String partTreeChildGroupName = null;
        com.jy.eval.bds.tree.bean.PartChildTree partTree = this.partTree;
        boolean partName = false;

        // Mask 9 means tree or full invalidation. After setTree alone the flags are 1: 1 & 9
        // updates the text, while 1 & 8 is 0, so the click listener is not set again. After
        // invalidateAll both steps run.
        partName = (dirtyFlags & 9) != 0;
        if ((dirtyFlags & 9) != 0) {

                if (partName) {

                    if (partTree != null) {
                        // read partTree.childGroupName
                        partTreeChildGroupName = partTree.getChildGroupName();
                    }
                }
        }
        if ((dirtyFlags & 8) != 0) {

            this.titleView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 9) != 0) {

            TextViewBindingAdapter.setText(this.titleView, partTreeChildGroupName);
        }
    }
}
