/*
 * Abstract data-binding base for a material form. It holds references to eleven views: text views,
 * edit fields, a voice input and a search field. It also declares one bindable value of type
 * CustomMaterialFragment, set through an abstract setter that subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class TextBinding extends ViewDataBinding  {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final EditText plateEdit;
    @NonNull
    public final TextView vinView;
    @NonNull
    public final TextView modelView;
    @NonNull
    public final EvalBdsMicWithIfly voiceInput;
    @NonNull
    public final EditTextWithIfly searchEdit;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView countView;
    /**
     * Bindable, so a subclass setter can notify observers when it changes.
     */
    @Bindable
    public CustomMaterialFragment viewModel;

    public TextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView subtitleView
        , TextView statusView
        , EditText plateEdit
        , TextView vinView
        , TextView modelView
        , EvalBdsMicWithIfly voiceInput
        , EditTextWithIfly searchEdit
        , EditText remarkEdit
        , EditText codeEdit
        , TextView countView
    ) {
        // Each view argument is stored in its field in the same order; the subclass must pass them
        // in this order.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.plateEdit = plateEdit;
        this.vinView = vinView;
        this.modelView = modelView;
        this.voiceInput = voiceInput;
        this.searchEdit = searchEdit;
        this.remarkEdit = remarkEdit;
        this.codeEdit = codeEdit;
        this.countView = countView;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CustomMaterialFragment viewModel);
}
