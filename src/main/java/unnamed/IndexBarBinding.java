/*
 * Holds the views of a layout that pairs a list with an IndexBar and a hint TextView, as a
 * data-binding class whose fields are fixed by its constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.view.indexBar.widget.IndexBar;

public abstract class IndexBarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final TextView hintView;

    /**
     * Passes the root view and the int to ViewDataBinding before storing the list, index bar and
     * hint views.
     */
    public IndexBarBinding(final DataBindingComponent dataBindingComponent, final View view, final int n, final RecyclerView listView, final IndexBar indexBar, final TextView hintView) {
        super(dataBindingComponent, view, n);
        this.listView = listView;
        this.indexBar = indexBar;
        this.hintView = hintView;
    }
}
