package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import q1.k0;

/**
 * Abstract binding with no bindable variables. Views are assigned by position, so the argument
 * order must stay headerView, refreshLayout, recyclerView.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    
    @k0
    public final View headerView;
    
    @k0
    public final SwipeRefreshLayout refreshLayout;
    
    @k0
    public final RecyclerView recyclerView;
    
    public RefreshListBinding(k4.k bindingComponent, View root, int localFieldCount, View headerView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
