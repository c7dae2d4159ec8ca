/*
 * Abstract data binding that holds a name label, a value label and a RecyclerView for one record
 * layout; it declares no bindable variable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class PartRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the three views it is given after the base class has set up the root view.
     */
    public PartRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView valueText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.recyclerView = recyclerView;
    }
}
