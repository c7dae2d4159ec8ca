/*
 * Gives a concrete series-layout binding a base that holds its one list view; the reference is
 * final, so it is fixed for the binding's lifetime and is reached as a field instead of by a view
 * lookup.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

/**
 * Abstract binding that exposes only the RecyclerView. localFieldCount goes unchanged to
 * ViewDataBinding.
 */
public abstract class EvalBdsFragmentSeriesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public EvalBdsFragmentSeriesLayoutBinding(DataBindingComponent bindingComponent, View rootView, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
