/*
 * Holds final references to the views of an input form: seven labels, four plain EditText fields,
 * one EditTextWithIfly and one EvalBdsMicWithIfly. All are assigned once in the constructor, after
 * ViewDataBinding is set up with the root. The form's single bindable variable, a
 * CustomPartFragment, is set through the abstract setPresenter.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull

    public final TextView labelFirst;

    @NonNull

    public final TextView labelSecond;

    @NonNull

    public final TextView labelThird;

    @NonNull

    public final TextView labelFourth;

    @NonNull

    public final TextView labelFifth;

    @NonNull

    public final EditText editFirst;

    /**
     * editIfly sits between editFirst and editSecond in both field and constructor order, so
     * whoever builds this binding must keep that order.
     */
    @NonNull

    public final EditTextWithIfly editIfly;

    @NonNull

    public final EditText editSecond;

    @NonNull

    public final EditText editThird;

    @NonNull

    public final EditText editFourth;

    @NonNull

    public final TextView labelSixth;

    @NonNull

    public final TextView labelSeventh;

    @NonNull

    public final EvalBdsMicWithIfly micView;

    @Bindable
    public CustomPartFragment mPresenter;

    /**
     * Eleven of the view arguments are TextView or EditText, so a swapped pair compiles silently
     * and wires a field to the wrong view.
     */
    public InputFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView labelFirst
        , TextView labelSecond
        , TextView labelThird
        , TextView labelFourth
        , TextView labelFifth
        , EditText editFirst
        , EditTextWithIfly editIfly
        , EditText editSecond
        , EditText editThird
        , EditText editFourth
        , TextView labelSixth
        , TextView labelSeventh
        , EvalBdsMicWithIfly micView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.editFirst = editFirst;
        this.editIfly = editIfly;
        this.editSecond = editSecond;
        this.editThird = editThird;
        this.editFourth = editFourth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.micView = micView;
    }

    /**
     * The annotation permits a null presenter.
     */
    public abstract void setPresenter(@Nullable CustomPartFragment presenter);

}
