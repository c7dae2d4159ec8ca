/*
 * Binding with two views, a divider and a RecyclerView, which the constructor stores as public
 * final fields that callers reach directly.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class ListContentBinding extends ViewDataBinding {
    public ListContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View divider, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    @NonNull public final View divider;
    @NonNull public final RecyclerView recyclerView;
}
