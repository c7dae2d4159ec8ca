/*
 * Declares the row binding that generated subclasses complete: they pass the row's LinearLayout to
 * the constructor and keep the bound risk and activity in the two public @Bindable fields, which
 * binding code reads.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;

/**
 * Row of the risk hint list: the row layout; the risk and the activity are bindable.
 */
public abstract class RiskItemBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Starts null and stays null until a setter or caller assigns it.
     */
    @Bindable
    public RiskCommonBean riskBean;

    @Bindable
    public RiskAssessmentActivity activity;

    public RiskItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
    }
}
