/*
 * Abstract ViewDataBinding base for a layout with an empty-state view, a RecyclerView and a
 * loading view. A subclass constructor hands in the three inflated views, which are kept as final
 * fields, plus a bindable FastEvalTreePartPopFragment presenter.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View loadingView;

    @Bindable
    public FastEvalTreePartPopFragment mPresenter;

    public ListPageBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View emptyView, RecyclerView recyclerView, View loadingView) {
        // ViewDataBinding sizes its table of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }
}
