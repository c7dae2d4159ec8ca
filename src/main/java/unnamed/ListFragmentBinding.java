/*
 * Abstract data-binding class for a list layout: it holds the layout's placeholder view and
 * RecyclerView as final fields plus a bindable MechanicalFragment viewModel, and the constructor
 * passes the component, root and observed-field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class ListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View placeholder;
    @NonNull
    public final RecyclerView recyclerList;
    // variables
    @Bindable
    public MechanicalFragment viewModel;

    public ListFragmentBinding(DataBindingComponent bindingComponent, View rootView, int localFieldCount
            , View placeholder
            , RecyclerView recyclerList
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.placeholder = placeholder;
        this.recyclerList = recyclerList;
    }

    /**
     * A concrete subclass implements this to store the viewModel and refresh the views that depend
     * on it.
     */
    public abstract void setViewModel(@Nullable MechanicalFragment viewModel);
}
