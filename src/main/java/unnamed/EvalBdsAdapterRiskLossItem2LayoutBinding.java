/*
 * Declares the binding type for a risk loss item layout: one root LinearLayout plus two bindable
 * variables, the RiskAssessmentActivity and the LossItemBean it shows. A concrete subclass assigns
 * these fields and binds them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.bean.LossItemBean;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class EvalBdsAdapterRiskLossItem2LayoutBinding extends ViewDataBinding
{

  @Bindable
  public RiskAssessmentActivity activity;

  @Bindable
  public LossItemBean lossItem;

  @NonNull
  public final LinearLayout rootLayout;

  public EvalBdsAdapterRiskLossItem2LayoutBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, LinearLayout paramLinearLayout)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.rootLayout = paramLinearLayout;
  }
}
