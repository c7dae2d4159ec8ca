package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import q1.k0;

public abstract class SingleRecyclerBinding extends ViewDataBinding {
    @k0
    public final RecyclerView recyclerView;

    public SingleRecyclerBinding(k4.k bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
