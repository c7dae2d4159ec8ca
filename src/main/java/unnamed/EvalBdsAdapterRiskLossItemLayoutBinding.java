/*
 * Abstract binding base for a risk item row, holding a RecyclerView, a TextView and two bindable
 * variables, riskBean and activity. EvalBdsAdapterRiskLossItemLayoutBindingImpl resolves both
 * views from its bindings array and fills the text from riskBean, but never reads activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;

import androidx.annotation.NonNull;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class EvalBdsAdapterRiskLossItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @Bindable
    public RiskCommonBean riskBean;

    @Bindable
    public RiskAssessmentActivity activity;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and that subclass passes 0.
     */
    public EvalBdsAdapterRiskLossItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
