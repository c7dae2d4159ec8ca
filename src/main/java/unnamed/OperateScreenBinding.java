/*
 * Typed holder for a bound screen layout with a LinearLayout container, a RecyclerView list and a
 * SharpViewStroke view; the constructor passes component, root and local field count to
 * ViewDataBinding and keeps the three views as final public fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.tree.view.SharpViewStroke;

public abstract class OperateScreenBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SharpViewStroke stroke;

    public OperateScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container, RecyclerView recyclerView, SharpViewStroke stroke) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.stroke = stroke;
    }

}
