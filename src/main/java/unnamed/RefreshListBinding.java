/*
 * Abstract data binding for a pull-to-refresh list. It keeps a header view, a SwipeRefreshLayout
 * and a recycler view as final fields, and declares no bindable variables.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;

public abstract class RefreshListBinding extends ViewDataBinding {
    
    @NonNull
    public final View headerView;
    
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * Views are stored as passed; the subclass decides which layout views fill each argument.
     */
    public RefreshListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View headerView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
