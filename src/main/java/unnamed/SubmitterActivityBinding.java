/*
 * Abstract data-binding base for a submitter list screen. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding and stores the bottom layout, search bar and
 * recycler view. The bindable activity field is written through setActivity, which a concrete
 * subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.task.view.SubmitterActivity;
import com.jy.eval.utils.SearchBarView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SubmitterActivityBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final SearchBarView searchBar;
    @Bindable
    public SubmitterActivity activity;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Accepts null, so code that reads activity has to check it first.
     */
    public abstract void setActivity(@Nullable SubmitterActivity activity);

    public SubmitterActivityBinding(DataBindingComponent component, View root, int localFieldCount, LinearLayout linearLayout, SearchBarView searchBarView, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.bottomLayout = linearLayout;
        this.searchBar = searchBarView;
        this.recyclerView = recyclerView;
    }
}
