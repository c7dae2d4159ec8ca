/*
 * Abstract data-binding base that holds references to four views of a list layout: a frame
 * container, two plain views and a RecyclerView. A subclass constructor supplies the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class ListLayoutBinding extends ViewDataBinding  {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final RecyclerView recyclerList;

    public ListLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameContainer
        , View firstView
        , View secondView
        , RecyclerView recyclerList
    ) {
        // localFieldCount is passed straight to ViewDataBinding; the four views are stored in the
        // order given.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.firstView = firstView;
        this.secondView = secondView;
        this.recyclerList = recyclerList;
    }

}
