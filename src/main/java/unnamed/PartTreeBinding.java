/*
 * Abstract data-binding base for a part-tree row: a title TextView set once in the constructor,
 * plus @Bindable fields for the row position, the PartTreeFragment acting as presenter and the
 * PartChildTree node shown.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.PartChildTree;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class PartTreeBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @Bindable
    public int position;
    @Bindable
    public PartTreeFragment presenter;
    @Bindable
    public PartChildTree partChildTree;

    public PartTreeBinding(DataBindingComponent bindingComponent,
                              View root,
                              int localFieldCount,
                              TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
