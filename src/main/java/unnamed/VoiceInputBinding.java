/*
 * Abstract binding base for a voice-input layout. It exposes eleven views as public final fields,
 * among them an EvalBdsMicWithIfly, an EditTextWithIfly and a plain EditText, and it declares one
 * bindable presenter of type CustomFragment. The constructor passes component, root and fieldCount
 * to ViewDataBinding and stores the views in parameter order. setPresenter is abstract, so how the
 * presenter reaches the views is decided by the subclass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: databinding生成的xml属性辅助类
 */
public abstract class VoiceInputBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final EvalBdsMicWithIfly micInput;

    @NonNull
    public final EditTextWithIfly textInput;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final TextView hintText;

    /**
     * Assigning this field directly bypasses setPresenter and whatever that subclass method does
     * on change.
     */
    @Bindable
    public CustomFragment presenter;

    /**
     * The views are stored in this parameter order, so a subclass must pass them in the same
     * order.
     */
    public VoiceInputBinding(DataBindingComponent component, View root, int fieldCount,
                             LinearLayout rootLayout, TextView titleText, TextView nameText, TextView priceText,
                             TextView countText, TextView unitText, TextView tagText, EvalBdsMicWithIfly micInput,
                             EditTextWithIfly textInput, EditText remarkEdit, TextView hintText) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.unitText = unitText;
        this.tagText = tagText;
        this.micInput = micInput;
        this.textInput = textInput;
        this.remarkEdit = remarkEdit;
        this.hintText = hintText;
    }

    public abstract void setPresenter(@Nullable CustomFragment presenter);


}
