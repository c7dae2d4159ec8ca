/*
 * Abstract data-binding base for the order-risk layout. It keeps the risk layout, content layout
 * and title view, and declares setters for the fragment and the risk count that a concrete binding
 * implements.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.bean.RiskCount;
import com.jy.eval.bds.order.view.OrderRiskFragment;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OrderRiskBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout riskLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView riskTitle;

    @Bindable
    public OrderRiskFragment riskFragment;
    @Bindable
    public RiskCount riskCount;

    /**
     * Stores the views that the concrete binding resolved from the inflated layout;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public OrderRiskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout riskLayout,
                                LinearLayout contentLayout, TextView riskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.riskLayout = riskLayout;
        this.contentLayout = contentLayout;
        this.riskTitle = riskTitle;
    }

    public abstract void bindRiskFragment(@Nullable OrderRiskFragment riskFragment);

    public abstract void bindRiskCount(@Nullable RiskCount count);
}
