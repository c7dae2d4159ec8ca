/*
 * Abstract data binding base that keeps the layout's RecyclerView as a public final field. A
 * subclass supplies the view already found and its observed-field count to the ViewDataBinding
 * constructor.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class SingleRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public SingleRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
