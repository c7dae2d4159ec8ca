/*
 * Base for a binding whose layout holds a RecyclerView and exposes a MaterialsFragment as its
 * bindable item. The constructor forwards the component, root and local field count to
 * ViewDataBinding and keeps the list view. Subclasses supply setItem.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerItemBindingBase extends ViewDataBinding {


    @Bindable
    public MaterialsFragment item;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super((bindingComponent), (root), localFieldCount);
        this.recyclerView = recyclerView;
    }


    public abstract void setItem(@Nullable MaterialsFragment uploadMaterialFragment);

}
