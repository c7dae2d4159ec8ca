package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import q1.k0;

/**
 * Binding whose only exposed view is the list RecyclerView; root and fieldCount pass straight to
 * ViewDataBinding.
 */
public abstract class PartListBinding extends ViewDataBinding {
    @k0

    public final RecyclerView list;

    public PartListBinding(k4.k bindingComponent, View root, int fieldCount,
                           RecyclerView list) {
        super(bindingComponent, root, fieldCount);
        this.list = list;
    }
}
