/*
 * Abstract data-binding holder whose single exposed view is a RecyclerView, stored once after
 * ViewDataBinding receives the root and the observable-field count.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class PartListBinding extends ViewDataBinding {
    @NonNull

    public final RecyclerView list;

    public PartListBinding(DataBindingComponent bindingComponent, View root, int fieldCount,
                           RecyclerView list) {
        super(bindingComponent, root, fieldCount);
        this.list = list;
    }
}
