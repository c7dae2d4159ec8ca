/*
 * Abstract base for a part tree child row binding: it holds the title view and the three bindable
 * values (position, tree and listener) that the subclass sets and reads.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.PartChildTree;

public abstract class EvalBdsAdapterPartChildTreeItemLayoutBinding extends ViewDataBinding {
    @Bindable
    public int position;
    @Bindable
    public PartChildTree partTree;
    /**
     * Holds the PartTreeListener that setListener stores and the click handler calls.
     */
    @Bindable
    public PartTreeListener partInfo;

    @NonNull
    public final TextView titleView;

    /**
     * n is the number of observable local fields the subclass tracks.
     */
    public EvalBdsAdapterPartChildTreeItemLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final int n, final TextView titleView) {
        super(dataBindingComponent, view, n);
        this.titleView = titleView;
    }
}
