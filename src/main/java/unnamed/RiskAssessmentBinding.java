/*
 * Abstract binding base for a risk-assessment screen. It holds nine view references (two images, a
 * RecyclerView, three linear layouts and three text views) and two bindable variables: a
 * RiskNewBean and the RiskAssessmentActivity. No setter is declared here, so subclasses define how
 * these variables are set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.bean.RiskNewBean;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class RiskAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;
  @NonNull
  public final ImageView ivSecond;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final LinearLayout layoutFirst;
  @NonNull
  public final TextView tvFirst;
  @NonNull
  public final TextView tvSecond;
  @NonNull
  public final LinearLayout layoutSecond;
  @NonNull
  public final TextView tvThird;
  @NonNull
  public final LinearLayout layoutThird;
  @Bindable
  public RiskNewBean riskBean;

  /**
   * The activity is bindable too, so layout expressions can call into it.
   */
  @Bindable
  public RiskAssessmentActivity riskActivity;

  public RiskAssessmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFirst, ImageView ivSecond, RecyclerView recyclerView,
      LinearLayout layoutFirst, TextView tvFirst, TextView tvSecond, LinearLayout layoutSecond,
      TextView tvThird, LinearLayout layoutThird) {
    // View references are final and assigned once here, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.recyclerView = recyclerView;
    this.layoutFirst = layoutFirst;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.layoutSecond = layoutSecond;
    this.tvThird = tvThird;
    this.layoutThird = layoutThird;
  }
}
