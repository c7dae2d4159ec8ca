/*
 * Holds the views of a layout with a list between a top and a bottom divider, as a data-binding
 * class whose view fields are set once by its constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DividedListBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RecyclerView listView;

    /**
     * Hands the root view and the int to ViewDataBinding, then keeps the three child views.
     */
    public DividedListBinding(final DataBindingComponent dataBindingComponent, final View view, final int n, final View topDivider, final View bottomDivider, final RecyclerView listView) {
        super(dataBindingComponent, view, n);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.listView = listView;
    }
}
