/*
 * Abstract binding for a layout made of a SearchBarView and a RecyclerView. It declares no
 * bindable variables, and its constructor only stores the two views after passing the first three
 * arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.utils.SearchBarView;

public abstract class SearchBarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final SearchBarView searchBar;
    @NonNull
    public final RecyclerView recyclerView;

    public SearchBarRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SearchBarView searchBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
    }
}
