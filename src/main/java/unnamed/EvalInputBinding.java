/*
 * Declares the binding for an evaluation input form: price, amount and remark edit fields with
 * their labels, a remark field and a mic control from the iflylib package, and a viewModel of type
 * OutRepairCustomFragment. The constructor stores every view it is given in a public final field,
 * and a concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class EvalInputBinding extends ViewDataBinding {
    /**
     * Views arrive already found, in a fixed parameter order. Two arguments of the same type that
     * are swapped would still compile and would bind the wrong view.
     */
    public EvalInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText evalPriceEdit, EditText assPriceEdit, TextView evalPriceLabel, TextView assPriceLabel, TextView evalAmountLabel, EditText evalAmountEdit, TextView evalRemarkLabel, EditTextWithIfly evalRemarkEdit, EditText remarkEdit, TextView remarkLabel, EvalBdsMicWithIfly micInput, TextView micLabel) {
        super(bindingComponent, root, localFieldCount);
        this.evalPriceEdit = evalPriceEdit;
        this.assPriceEdit = assPriceEdit;
        this.evalPriceLabel = evalPriceLabel;
        this.assPriceLabel = assPriceLabel;
        this.evalAmountLabel = evalAmountLabel;
        this.evalAmountEdit = evalAmountEdit;
        this.evalRemarkLabel = evalRemarkLabel;
        this.evalRemarkEdit = evalRemarkEdit;
        this.remarkEdit = remarkEdit;
        this.remarkLabel = remarkLabel;
        this.micInput = micInput;
        this.micLabel = micLabel;
    }

    @NonNull public final EditText evalPriceEdit;
    @NonNull public final EditText assPriceEdit;
    @NonNull public final TextView evalPriceLabel;
    @NonNull public final TextView assPriceLabel;
    @NonNull public final TextView evalAmountLabel;
    @NonNull public final EditText evalAmountEdit;
    @NonNull public final TextView evalRemarkLabel;
    @NonNull public final EditTextWithIfly evalRemarkEdit;
    @NonNull public final EditText remarkEdit;
    @NonNull public final TextView remarkLabel;
    @NonNull public final EvalBdsMicWithIfly micInput;
    @NonNull public final TextView micLabel;
    @Bindable
    public OutRepairCustomFragment viewModel;

    public abstract void setViewModel(@Nullable OutRepairCustomFragment viewModel);
}
