/*
 * Abstract data-binding class for a layout whose one bound view is a RecyclerView, kept in a final
 * field that the constructor sets.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding3(final DataBindingComponent databindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView) {
        super(databindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
