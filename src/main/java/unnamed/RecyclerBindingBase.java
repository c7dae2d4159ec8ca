/*
 * Abstract binding base that holds a RecyclerView and a separate empty-state view, both passed in
 * by a subclass constructor; it has no bindable variables.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            View emptyView,
            RecyclerView recyclerView
    ) {
        super(
                bindingComponent,
                root,
                localFieldCount
        );

        this.emptyView = emptyView;

        this.recyclerView = recyclerView;
    }
}
