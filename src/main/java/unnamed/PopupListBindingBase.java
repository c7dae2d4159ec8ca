/*
 * Abstract data-binding base that holds a recycler view and two text views as final fields,
 * assigned once in the constructor after the root and local field count are passed to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

abstract public class PopupListBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass the views in the order hintText, itemList, titleText, which differs
     * from the field declaration order.
     */
    public PopupListBindingBase(DataBindingComponent component, View root, int localFieldCount
        , TextView hintText
        , RecyclerView itemList
        , TextView titleText
    ) {
        super(component, root, localFieldCount);
        this.hintText = hintText;
        this.itemList = itemList;
        this.titleText = titleText;
    }
}
