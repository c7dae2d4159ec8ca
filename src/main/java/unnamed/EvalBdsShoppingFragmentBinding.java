package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * This class contains all the views being inflated using this layout.
 * The root Views are also stored with a quick lookup using getRoot.
 */
public abstract class EvalBdsShoppingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the layout's single RecyclerView. The root view is kept by ViewDataBinding.
     */
    public EvalBdsShoppingFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }
}
