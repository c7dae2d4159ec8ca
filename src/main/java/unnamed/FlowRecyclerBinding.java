/*
 * Declares the data-binding view holder for a layout with an empty-state view, a tag row (a
 * FlowLayout inside a LinearLayout) and a RecyclerView list, all bound to a PartStructureFragment
 * model. A generated subclass must supply the setModel body.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.view.FlowLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FlowRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    @NonNull
    public final FlowLayout tagFlow;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final RecyclerView list;

    @Bindable
    public PartStructureFragment model;

    public FlowRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                View emptyView, FlowLayout tagFlow, LinearLayout tagContainer, RecyclerView list) {
        // The base class receives the component, root and local field count before the four view
        // references are stored as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.tagFlow = tagFlow;
        this.tagContainer = tagContainer;
        this.list = list;
    }

    public abstract void setModel(@Nullable PartStructureFragment model);

}
