/*
 * Holds three views of a bound layout (a title text, an editable input and a unit text) plus a
 * presenter property; the constructor hands the component, root and field count to ViewDataBinding
 * and keeps the views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class EditTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final TextView unitView;

    /**
     * Public and assigned directly, so setting it does not by itself refresh the bound views.
     */
    @Bindable
    public EditPresenter presenter;

    public EditTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView, EditText inputView, TextView unitView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.inputView = inputView;
        this.unitView = unitView;
    }

}
